/*
 * Rebuilds DeviceOrientationRequestInternal from a safe-parcel by reading headers until the
 * object's end offset and switching on each field id. Fields that never appear keep the class
 * defaults, and the tag stays null.
 */
package location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.DeviceOrientationRequest;

import java.util.List;

public final class DeviceOrientationRequestInternalCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      DeviceOrientationRequest request = DeviceOrientationRequestInternal.DEFAULT_REQUEST;
      List clients = DeviceOrientationRequestInternal.DEFAULT_CLIENTS;
      String tag = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The field id is the low 16 bits of the header. The rest of the header describes the
         // field's size.
         char fieldId = (char)header;
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  // Fields with other ids are skipped, so a parcel with extra fields still reads.
                  SafeParcelReader.skipUnknownField(parcel, header);
               } else {
                  tag = SafeParcelReader.createString(parcel, header);
               }
            } else {
               clients = SafeParcelReader.createTypedList(parcel, header, ClientIdentity.CREATOR);
            }
         } else {
            request = SafeParcelReader.createParcelable(parcel, header, DeviceOrientationRequest.CREATOR);
         }
      }

      // Fails if the reads ran past the end offset given by the object header.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new DeviceOrientationRequestInternal(request, clients, tag);
   }

   @Override
   public final Object[] newArray(int size) {
      return new DeviceOrientationRequestInternal[size];
   }
}
