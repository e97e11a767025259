/*
 * Receives IFusedLocationProviderCallback transactions. Code 1 carries a StatusResult whose status
 * completes the adapter's result holder. Code 2 is accepted without reading anything, and other
 * codes are unhandled.
 */
package location.internal;

import android.os.Parcel;

public abstract class FusedLocationProviderCallbackStub extends BinderStub implements FusedLocationCallback {
   public FusedLocationProviderCallbackStub() {
      super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
   }

   @Override
   public final boolean dispatchRequest(int code, Parcel data) {
      if (code != 1) {
         if (code != 2) {
            return false;
         }
      } else {
         // The cast assumes this stub is a FusedLocationCallbackAdapter.
         StatusResult statusResult = (StatusResult)ParcelUtils.readParcelable(data, StatusResult.CREATOR);
         ((FusedLocationCallbackAdapter)this).listener.setResult(statusResult.status);
      }

      return true;
   }
}
