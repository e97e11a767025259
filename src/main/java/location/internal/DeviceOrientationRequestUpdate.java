package location.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class DeviceOrientationRequestUpdate extends AbstractSafeParcelable {
   public static final Parcelable.Creator<DeviceOrientationRequestUpdate> CREATOR = new DeviceOrientationRequestUpdateCreator();
   public final int version;
   public final DeviceOrientationRequestInternal request;
   public final p7.h_2 orientationListener;
   public final FusedLocationCallback callback;

   /**
    * Either binder may be null, which leaves the matching field null.
    */
   public DeviceOrientationRequestUpdate(int version, DeviceOrientationRequestInternal request, IBinder orientationListener, IBinder locationCallback) {
      this.version = version;
      this.request = request;
      FusedLocationCallback callback = null;
      p7.h_2 listener;
      if (orientationListener == null) {
         listener = null;
      } else {
         // Reading the static field loads the listener stub class.
         int stubField = p7.g_2.p;
         // queryLocalInterface returns the object itself when the binder lives in this process.
         // Otherwise a new p7.f is built around the binder.
         IInterface localInterface = orientationListener.queryLocalInterface("com.google.android.gms.location.IDeviceOrientationListener");
         listener = localInterface instanceof p7.h_2 ? (p7.h_2)localInterface : new p7.f(orientationListener);
      }

      this.orientationListener = listener;
      if (locationCallback != null) {
         IInterface localInterface = locationCallback.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
         // Same rule here: a local callback is used directly, and a remote one is wrapped in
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
      IInterface orientationListener = this.orientationListener;
      // Interfaces go back out as binders, with null staying null, so the creator can rebuild
      // them.
      SafeParcelWriter.writeIBinder(out, 3, orientationListener == null ? null : orientationListener.asBinder(), false);
      IInterface callback = this.callback;
      SafeParcelWriter.writeIBinder(out, 4, callback != null ? callback.asBinder() : null, false);
      SafeParcelWriter.finishObjectHeader(out, beginObjectHeader);
   }
}
