/*
 * Parcelable request to start or change device orientation updates. It carries a version, the
 * internal request, an orientation listener and a fused-location callback. The constructor takes
 * raw binders and turns each into a callable interface, either the local object or a proxy.
 * writeToParcel sends the underlying binders back out under field ids 1 to 4.
 */
package location.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.location.IDeviceOrientationListener;

public final class DeviceOrientationRequestUpdate extends AbstractSafeParcelable {
   public static final Parcelable.Creator<DeviceOrientationRequestUpdate> CREATOR = new DeviceOrientationRequestUpdateCreator();
   public final int version;
   public final DeviceOrientationRequestInternal request;
   public final IDeviceOrientationListener orientationListener;
   public final FusedLocationCallback callback;

   /**
    * The constructor accepts a null binder for either callback and stores null for it.
    */
   public DeviceOrientationRequestUpdate(int version, DeviceOrientationRequestInternal request, IBinder orientationListener, IBinder locationCallback) {
      this.version = version;
      this.request = request;
      FusedLocationCallback callback = null;
      IDeviceOrientationListener listener;
      if (orientationListener == null) {
         listener = null;
      } else {
         // queryLocalInterface returns the object itself when the binder lives in this process.
         // Otherwise a new proxy is built around the binder.
         IInterface localInterface = orientationListener.queryLocalInterface("com.google.android.gms.location.IDeviceOrientationListener");
         listener = localInterface instanceof IDeviceOrientationListener ? (IDeviceOrientationListener)localInterface : new IDeviceOrientationListener.Stub.Proxy(orientationListener);
      }

      this.orientationListener = listener;
      if (locationCallback != null) {
         IInterface localInterface = locationCallback.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
         // This uses the same local-or-proxy choice as the listener, keyed on the
         // IFusedLocationProviderCallback descriptor. A remote binder is wrapped in
         // FusedLocationProviderCallbackProxy.
         callback = localInterface instanceof FusedLocationCallback ? (FusedLocationCallback)localInterface : new FusedLocationProviderCallbackProxy(locationCallback);
      }

      this.callback = callback;
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      int beginObjectHeader = SafeParcelWriter.beginObjectHeader(out);
      SafeParcelWriter.writeInt(out, 1, this.version);
      SafeParcelWriter.writeParcelable(out, 2, this.request, flags, false);
      // asBinder returns the object itself for a local stub and the wrapped binder for a proxy, so
      // the same binder goes back into the parcel.
      SafeParcelWriter.writeIBinder(out, 3, this.orientationListener == null ? null : this.orientationListener.asBinder(), false);
      SafeParcelWriter.writeIBinder(out, 4, this.callback != null ? this.callback.asBinder() : null, false);
      SafeParcelWriter.finishObjectHeader(out, beginObjectHeader);
   }
}
