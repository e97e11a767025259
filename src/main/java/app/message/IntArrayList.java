package app.message;

public final class IntArrayList {
    public static final e5_2 EMPTY_LIST = e5_2.s;
}
