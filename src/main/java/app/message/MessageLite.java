package app.message;

public interface MessageLite {
    /** The default instance of this message's type. */
    MessageLite getDefaultInstanceForType();
}
