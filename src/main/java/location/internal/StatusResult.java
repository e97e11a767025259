package location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.onesignal.g3_2;

/**
 * Parcelable wrapper around one Status, written as field 1.
 */
public final class StatusResult extends AbstractSafeParcelable implements Result {
   public static final Parcelable.Creator<StatusResult> CREATOR;
   public final Status status;

   static {
      new StatusResult(Status.RESULT_SUCCESS);
      CREATOR = new StatusResultCreator();
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      // Field id 1 must stay in step with StatusResultCreator.
      int beginObjectHeader = g3_2.K(out, 20293);
      g3_2.A(out, 1, this.status, flags);
      g3_2.Q(out, beginObjectHeader);
   }

   public StatusResult(Status status) {
      this.status = status;
   }

   @Override
   public final Status getStatus() {
      return this.status;
   }
}
