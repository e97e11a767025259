package data;

import b2.e_2;

public abstract class LayoutTypeBase extends e_2 {
    /**
     * Every subclass reports 9, and final stops any subclass from changing it.
     */
    @Override
    public final int c() {
        return 9;
    }
}
