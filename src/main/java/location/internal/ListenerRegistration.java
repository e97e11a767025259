/*
 * Binder location listener that holds the ListenerHolder for one LocationListener. It is stored
 * per listener key in the client's listenerRegistrations map.
 */
package location.internal;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.ILocationListener;

public final class ListenerRegistration extends ILocationListener.Stub {
    public final ListenerHolder listenerHolder;

    public ListenerRegistration(ListenerHolder result) {
        this.listenerHolder = result;
    }
}
