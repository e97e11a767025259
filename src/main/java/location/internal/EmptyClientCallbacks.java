package location.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;

/**
 * Status callback that ignores the status.
 */
public final class EmptyClientCallbacks extends IStatusCallback.Stub {
    @Override
    public void onResult(Status status) {
    }
}
