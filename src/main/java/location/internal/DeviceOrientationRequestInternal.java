/*
 * Parcelable bundle of an orientation request, a client list and a tag, written as a safe-parcel
 * with field ids 1 to 3. DeviceOrientationRequestInternalCreator reads it back and falls back to
 * the static defaults for missing fields. Equality compares all three values, while the hash uses
 * only the request.
 */
package location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.location.DeviceOrientationRequest;

import java.util.Collections;
import java.util.List;

public final class DeviceOrientationRequestInternal extends AbstractSafeParcelable {
   /**
    * The creator uses this when the parcel has no field 2.
    */
   public static final List DEFAULT_CLIENTS = Collections.emptyList();
   /**
    * The creator uses this when the parcel has no field 1.
    */
   public static final DeviceOrientationRequest DEFAULT_REQUEST = new DeviceOrientationRequest();
   public static final Parcelable.Creator<DeviceOrientationRequestInternal> CREATOR = new DeviceOrientationRequestInternalCreator();
   public final DeviceOrientationRequest deviceOrientationRequest;
   public final List clients;
   public final String tag;

   public DeviceOrientationRequestInternal(DeviceOrientationRequest deviceOrientationRequest, List clients, String tag) {
      this.deviceOrientationRequest = deviceOrientationRequest;
      this.clients = clients;
      this.tag = tag;
   }

   @Override
   public final boolean equals(Object o) {
      if (!(o instanceof DeviceOrientationRequestInternal)) {
         return false;
      } else {
         DeviceOrientationRequestInternal other = (DeviceOrientationRequestInternal)o;
         return Objects.equal(this.deviceOrientationRequest, other.deviceOrientationRequest) && Objects.equal(this.clients, other.clients) && Objects.equal(this.tag, other.tag);
      }
   }

   @Override
   public final int hashCode() {
      // Equal objects have equal requests, so hashing the request alone still agrees with equals.
      return this.deviceOrientationRequest.hashCode();
   }

   @Override
   public final String toString() {
      String deviceOrientationRequest = String.valueOf(this.deviceOrientationRequest);
      String clients = String.valueOf(this.clients);
      String tag = this.tag;
      // The 77 is the total length of the fixed text: 58 for the prefix up to "=", 10 for ",
      // clients=", 7 for ", tag='" and 2 for the closing "'}". The variable parts are added on
      // top.
      StringBuilder sb = new StringBuilder(deviceOrientationRequest.length() + 77 + clients.length() + String.valueOf(tag).length());
      sb.append("DeviceOrientationRequestInternal{deviceOrientationRequest=");
      sb.append(deviceOrientationRequest);
      sb.append(", clients=");
      sb.append(clients);
      sb.append(", tag='");
      sb.append(tag);
      sb.append("'}");
      return sb.toString();
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      int beginObjectHeader = SafeParcelWriter.beginObjectHeader(out);
      // The ids 1, 2 and 3 must match the cases in DeviceOrientationRequestInternalCreator.
      SafeParcelWriter.writeParcelable(out, 1, this.deviceOrientationRequest, flags, false);
      SafeParcelWriter.writeTypedList(out, 2, this.clients, false);
      SafeParcelWriter.writeString(out, 3, this.tag, false);
      SafeParcelWriter.finishObjectHeader(out, beginObjectHeader);
   }
}
