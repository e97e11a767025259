package app.message;

public interface f6_2 extends MessageLite {
    /** The default instance of this message's type. */
    f6_2 zzs();
}
