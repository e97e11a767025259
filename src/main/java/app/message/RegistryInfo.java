package app.message;

/** A message type of which ProtoMessageB reads the default instance. */
public final class RegistryInfo {
    private static final RegistryInfo DEFAULT_INSTANCE = new RegistryInfo();

    public static RegistryInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
