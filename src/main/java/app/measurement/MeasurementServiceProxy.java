/*
 * Client-side stub that turns each measurement-service call into a Binder transaction on the
 * IBinder it wraps. Every method takes a parcel from obtainParcel, writes its arguments in a fixed
 * order and sends them with a numeric transaction code. Calls with no result go through
 * transactVoid. Calls that return data go through transactForReply, read the result from the reply
 * parcel, then recycle it.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import app.internal.ParcelUtils;
import app.internal.RemoteBinderProxy;

public final class MeasurementServiceProxy extends RemoteBinderProxy implements MeasurementServiceApi {
    public MeasurementServiceProxy(final IBinder iBinder) {
        // The descriptor names the remote interface this proxy talks to; it and every transaction
        // code below must agree with the service side, or calls reach the wrong handler.
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final void initialize(final AppMetadata appMetadata) {
        final Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, appMetadata);
        // Code 4 carries only the app metadata, and no reply is read.
        this.transactVoid(4, data);
    }

    @Override
    public final void logEventToEngine(final EventParcel eventParcel, final AppMetadata appMetadata) {
        final Parcel data = obtainParcel();
        // The write order is part of the wire format: the event goes first and the metadata
        // second, and the remote side reads them in that same order.
        ParcelUtils.writeParcelable(data, eventParcel);
        ParcelUtils.writeParcelable(data, appMetadata);
        this.transactVoid(1, data);
    }

    @Override
    public final void setUserProperty(final UserProperty userProperty, final AppMetadata appMetadata) {
        final Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, userProperty);
        ParcelUtils.writeParcelable(data, appMetadata);
        this.transactVoid(2, data);
    }

    @Override
    public final byte[] performEvent(final EventParcel eventParcel, final String first) {
        final Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, eventParcel);
        data.writeString(first);
        // This is a two-way call: the event and one string go out with code 9, and a byte array
        // comes back.
        final Parcel reply = this.transactForReply(9, data);
        // createByteArray reads a length-prefixed array, so a negative length written by the
        // service gives null here rather than an empty array.
        final byte[] byteArray = reply.createByteArray();
        // The reply is recycled only after its contents have been copied out; reading it after
        // recycle would be invalid.
        reply.recycle();
        return byteArray;
    }

    @Override
    public final void logTimestampedEvent(final long number, final String first, final String second, final String third) {
        final Parcel data = obtainParcel();
        // The long goes first, then the three strings in argument order, so the service must read
        // them in exactly this sequence.
        data.writeLong(number);
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        this.transactVoid(10, data);
    }

    @Override
    public final void setConditionalUserProperty(final ConditionalUserProperty conditionalUserProperty, final AppMetadata appMetadata) {
        final Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, conditionalUserProperty);
        ParcelUtils.writeParcelable(data, appMetadata);
        this.transactVoid(12, data);
    }

    @Override
    public final void resetData(final AppMetadata appMetadata) {
        final Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, appMetadata);
        this.transactVoid(6, data);
    }

    @Override
    public final String getAppInstanceId(final AppMetadata appMetadata) {
        final Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, appMetadata);
        final Parcel reply = this.transactForReply(11, data);
        // readString returns null if the service wrote a null string, so callers can receive null.
        final String string = reply.readString();
        reply.recycle();
        return string;
    }

    @Override
    public final List getUserProperties(final String first, final String second, final String third, final boolean flag) {
        final Parcel data = obtainParcel();
        // The first argument is not sent; null is written in its place.
        data.writeString(null);
        data.writeString(second);
        data.writeString(third);
        // The boolean travels as an int, so true is sent as 1 and false as 0, and the service must
        // read it back as an int.
        data.writeInt(flag ? 1 : 0);
        final Parcel reply = this.transactForReply(15, data);
        // Each element is rebuilt through UserProperty.CREATOR, and a negative count from the
        // service yields null instead of a list.
        final ArrayList createTypedArrayList = reply.createTypedArrayList(UserProperty.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List getUserPropertiesByApp(final String first, final String second, final boolean flag, final AppMetadata appMetadata) {
        final Parcel data = obtainParcel();
        data.writeString(first);
        data.writeString(second);
        data.writeInt(flag ? 1 : 0);
        // Unlike getUserProperties, this variant sends the first string and ends with the app
        // metadata, written after the flag.
        ParcelUtils.writeParcelable(data, appMetadata);
        final Parcel reply = this.transactForReply(14, data);
        final ArrayList createTypedArrayList = reply.createTypedArrayList(UserProperty.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List getConditionalUserPropertiesByOrigin(final String first, final String second, final String third) {
        final Parcel data = obtainParcel();
        // The first argument is not sent; null is written in its place.
        data.writeString(null);
        data.writeString(second);
        data.writeString(third);
        final Parcel reply = this.transactForReply(17, data);
        // The list is rebuilt with ConditionalUserProperty.CREATOR, so the service must write
        // elements of that type.
        final ArrayList createTypedArrayList = reply.createTypedArrayList(ConditionalUserProperty.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final List getConditionalUserPropertiesForApp(final String first, final String second, final AppMetadata appMetadata) {
        final Parcel data = obtainParcel();
        data.writeString(first);
        data.writeString(second);
        ParcelUtils.writeParcelable(data, appMetadata);
        final Parcel reply = this.transactForReply(16, data);
        final ArrayList createTypedArrayList = reply.createTypedArrayList(ConditionalUserProperty.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void logEvent(final Bundle bundle, final AppMetadata appMetadata) {
        final Parcel data = obtainParcel();
        // The Bundle goes through the same ParcelUtils helper as the other parcelables, ahead of
        // the metadata.
        ParcelUtils.writeParcelable(data, bundle);
        ParcelUtils.writeParcelable(data, appMetadata);
        this.transactVoid(19, data);
    }

    @Override
    public final void endAdUnitExposure(final AppMetadata appMetadata) {
        final Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, appMetadata);
        // Codes 20 and 18 each send only the metadata; the code alone tells the service which
        // action to take.
        this.transactVoid(20, data);
    }

    @Override
    public final void setSessionTimeout(final AppMetadata appMetadata) {
        final Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, appMetadata);
        this.transactVoid(18, data);
    }
}
