/*
 * Reads a StatusResult from a safe-parcel. If field 1 is missing, the status stays null.
 */
package location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusResultCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      Status status = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The low 16 bits hold the field id, and every id other than 1 is skipped.
         if ((char)header != 1) {
            SafeParcelReader.skipUnknownField(parcel, header);
         } else {
            status = SafeParcelReader.createParcelable(parcel, header, Status.CREATOR);
         }
      }

      // Fails if reading went past the object's end.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new StatusResult(status);
   }

   @Override
   public final Object[] newArray(int size) {
      return new StatusResult[size];
   }
}
