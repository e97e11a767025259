package app.message;

public final class EmptyList {
    public static final o6_2 EMPTY_LIST = o6_2.s;
}
