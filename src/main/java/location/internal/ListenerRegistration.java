package location.internal;

import com.google.android.gms.common.api.internal.ListenerHolder;

/**
 * Stored in listenerRegistrations per listener key. It is reused for repeat requests and removed
 * on unregister.
 */
public final class ListenerRegistration extends p7.m_2 {
    public final ListenerHolder listenerHolder;

    public ListenerRegistration(ListenerHolder result) {
        this.listenerHolder = result;
    }
}
