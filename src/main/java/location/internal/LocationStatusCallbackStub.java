/*
 * Receives ILocationStatusCallback code 1. It reads a Status and then a Location, in that order,
 * and passes them to the LocationResultHolder fields.
 */
package location.internal;

import android.location.Location;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public abstract class LocationStatusCallbackStub extends BinderStub implements LocationStatusCallback {
   public LocationStatusCallbackStub() {
      super("com.google.android.gms.location.internal.ILocationStatusCallback");
   }

   @Override
   public final boolean dispatchRequest(int code, Parcel data) {
      if (code != 1) {
         return false;
      }
      Status status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
      Location location = (Location) ParcelUtils.readParcelable(data, Location.CREATOR);
      // Assumes this stub is a LocationResultHolder.
      LocationResultHolder locationResultHolder = (LocationResultHolder) this;
      // On failure the reference keeps its value, but the latch is still released so a waiting
      // thread wakes.
      if (status.isSuccess()) {
         locationResultHolder.locationRef.set(location);
      }
      locationResultHolder.latch.countDown();
      return true;
   }
}
