// Stand-in for material-intro's SimpleSlide (obfuscated ib.c_2) and its Builder (c_2.b_2), a
// library not served here. The builder's fields are the callers' obfuscated setters; a() builds.
package ib;

public class c_2 {
    public final int background;
    public final int backgroundDark;
    public final int title;
    public final int description;
    public final int image;
    public final int layout;

    c_2(b_2 builder) {
        background = builder.a;
        backgroundDark = builder.b;
        title = builder.c;
        description = builder.d;
        image = builder.e;
        layout = builder.f;
    }

    public static class b_2 {
        // background colour resource
        public int a;
        // dark background (status bar) colour resource
        public int b;
        // title string resource
        public int c;
        // description string resource
        public int d;
        // image drawable resource
        public int e;
        // slide layout resource (stored; the stand-in builds its views in code)
        public int f;

        // build
        public c_2 a() {
            return new c_2(this);
        }
    }
}
