/*
 * Safe-parcel Result that holds a single Status as field 1. StatusResultCreator reads it back.
 */
package location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StatusResult extends AbstractSafeParcelable implements Result {
   public static final Parcelable.Creator<StatusResult> CREATOR;
   public final Status status;

   static {
      // The creator matches field id 1 written in writeToParcel.
      CREATOR = new StatusResultCreator();
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      int beginObjectHeader = SafeParcelWriter.beginObjectHeader(out);
      SafeParcelWriter.writeParcelable(out, 1, this.status, flags, false);
      SafeParcelWriter.finishObjectHeader(out, beginObjectHeader);
   }

   public StatusResult(Status status) {
      this.status = status;
   }

   @Override
   public final Status getStatus() {
      return this.status;
   }
}
