package location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusResultCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int validateObjectHeader = t6.b_2.u(parcel);
      Status status = null;

      // Reads fields until the end position. The low 16 bits of each header are the field id, and
      // unknown ids are skipped.
      while(parcel.dataPosition() < validateObjectHeader) {
         int readHeader = parcel.readInt();
         if ((char)readHeader != 1) {
            t6.b_2.t(parcel, readHeader);
         } else {
            status = t6.b_2.e(parcel, readHeader, Status.CREATOR);
         }
      }

      t6.b_2.k(parcel, validateObjectHeader);
      // status stays null when field 1 is absent.
      return new StatusResult(status);
   }

   @Override
   public final Object[] newArray(int size) {
      return new StatusResult[size];
   }
}
