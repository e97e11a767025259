package app.message;

import android.os.IInterface;

/** A callback interface passed to RemoteService.resolveItems. */
public interface ResolveItemsCallback extends IInterface {}
