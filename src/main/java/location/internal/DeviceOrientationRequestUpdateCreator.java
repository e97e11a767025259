/*
 * Rebuilds DeviceOrientationRequestUpdate from a safe-parcel. It reads fields 1 to 4 up to the
 * object's end offset and passes the binders unconverted to the constructor, which wraps them.
 */
package location.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DeviceOrientationRequestUpdateCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // The request and both binders stay null when their fields are absent.
      DeviceOrientationRequestInternal request = null;
      IBinder orientationListener = null;
      IBinder callback = null;
      // The version is 1 when field 1 is missing.
      int version = 1;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The field id is the low 16 bits of the header.
         char fieldId = (char)header;
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  if (fieldId != 4) {
                     // Unknown ids are skipped so that newer parcels still decode.
                     SafeParcelReader.skipUnknownField(parcel, header);
                  } else {
                     callback = SafeParcelReader.readIBinder(parcel, header);
                  }
               } else {
                  orientationListener = SafeParcelReader.readIBinder(parcel, header);
               }
            } else {
               request = SafeParcelReader.createParcelable(parcel, header, DeviceOrientationRequestInternal.CREATOR);
            }
         } else {
            version = SafeParcelReader.readInt(parcel, header);
         }
      }

      // Fails if the reads overran the declared end.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new DeviceOrientationRequestUpdate(version, request, orientationListener, callback);
   }

   @Override
   public final Object[] newArray(int size) {
      return new DeviceOrientationRequestUpdate[size];
   }
}
