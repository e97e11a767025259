package location.internal;

/**
 * Stored in listenerRegistrations per listener key. It is reused for repeat requests and removed
 * on unregister.
 */
public final class ListenerRegistration extends p7.m_2 {
    public final q6.i_2 listenerHolder;

    public ListenerRegistration(q6.i_2 result) {
        this.listenerHolder = result;
    }
}
