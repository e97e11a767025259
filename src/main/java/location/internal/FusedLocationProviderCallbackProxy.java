/*
 * Caller-side proxy for a remote binder. Its requests carry the IFusedLocationProviderCallback
 * token.
 */
package location.internal;

import android.os.IBinder;

public final class FusedLocationProviderCallbackProxy extends InterfaceProxy implements FusedLocationCallback {
   public FusedLocationProviderCallbackProxy(IBinder binder) {
      super(binder, "com.google.android.gms.location.internal.IFusedLocationProviderCallback");
   }
}
