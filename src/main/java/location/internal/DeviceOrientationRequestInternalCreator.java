package location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;

import java.util.List;

public final class DeviceOrientationRequestInternalCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int validateObjectHeader = t6.b_2.u(parcel);
      // Fields absent from the parcel keep these defaults, and tag stays null.
      p7.w_2 request = DeviceOrientationRequestInternal.DEFAULT_REQUEST;
      List clients = DeviceOrientationRequestInternal.DEFAULT_CLIENTS;
      String tag = null;

      while(parcel.dataPosition() < validateObjectHeader) {
         int readHeader = parcel.readInt();
         // The low 16 bits of the header carry the field id. Unknown ids are skipped instead of
         // failing.
         char fieldId = (char)readHeader;
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  t6.b_2.t(parcel, readHeader);
               } else {
                  tag = t6.b_2.f(parcel, readHeader);
               }
            } else {
               clients = t6.b_2.j(parcel, readHeader, ClientIdentity.CREATOR);
            }
         } else {
            request = t6.b_2.e(parcel, readHeader, p7.w_2.CREATOR);
         }
      }

      t6.b_2.k(parcel, validateObjectHeader);
      return new DeviceOrientationRequestInternal(request, clients, tag);
   }

   @Override
   public final Object[] newArray(int size) {
      return new DeviceOrientationRequestInternal[size];
   }
}
