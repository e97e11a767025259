package location.internal;

/**
 * FusedLocationProviderCallbackStub casts to this class and passes code-1 status to listener.
 */
public final class FusedLocationCallbackAdapter extends FusedLocationProviderCallbackStub {
    public final q6.c_2 listener;

    public FusedLocationCallbackAdapter(q6.c_2 callback) {
        this.listener = callback;
    }
}
