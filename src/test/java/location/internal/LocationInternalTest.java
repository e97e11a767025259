/*
 * Drives the location client classes against an in-process Binder that answers as the location
 * service. Calls made through GoogleLocationManagerServiceProxy and LocationClientImpl reach
 * Service.onTransact as parcels. The service records each transaction code, decodes the parts the
 * tests check and answers on the callback binder found in the request, all on the calling thread,
 * so results are ready when each call returns. updateFields reads the fields of an update request,
 * and roundTrip writes a Parcelable and reads it back to check its creator.
 */
package location.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.DeviceOrientationRequest;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationInternalTest {
    /** Stands for the location service: checks the token, records each code, answers as the service would. */
    static class Service extends Binder {
        /**
         * Transaction codes in order of arrival; the tests compare them with the sequence of calls
         * they made.
         */
        final List<Integer> codes = new ArrayList<>();
        /**
         * For each code 59 transaction, collects field 1 here and field 8 in the next list.
         */
        final List<Integer> operations = new ArrayList<>();
        final List<String> listenerIds = new ArrayList<>();
        /**
         * Returned for code 7 and sent through the status callback for code 82, so the tests set
         * its latitude to trace it.
         */
        final Location location = new Location("gps");

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // enforceInterface throws if the parcel doesn't start with this descriptor, so a proxy
            // that writes the wrong token fails the test.
            data.enforceInterface("com.google.android.gms.location.internal.IGoogleLocationManagerService");
            codes.add(code);
            // Every code, known or not, gets a reply with no exception; only code 7 also writes a
            // value into it.
            reply.writeNoException();
            if (code == 7) {
                // A 1 marks a non-null Parcelable ahead of its contents, the AIDL layout the proxy
                // reads.
                reply.writeInt(1);
                location.writeToParcel(reply, 0);
            } else if (code == 82) {
                // Skips the presence flag in front of the request, reads the request, then takes
                // the callback binder that follows it.
                data.readInt();
                LastLocationRequest.CREATOR.createFromParcel(data);
                callBack(data.readStrongBinder(), "ILocationStatusCallback", Status.RESULT_SUCCESS, location);
            } else if (code == 59) {
                data.readInt();
                Map<Integer, Object> fields = updateFields(data);
                operations.add((Integer) fields.get(1));
                listenerIds.add((String) fields.get(8));
                // Field 6 holds the callback binder, and it is answered with a successful
                // StatusResult.
                callBack((IBinder) fields.get(6), "IFusedLocationProviderCallback", new StatusResult(Status.RESULT_SUCCESS));
            }
            // Returning true for every code tells Binder the transaction was handled.
            return true;
        }

        /**
         * Calls method 1 on the given binder with the named interface token and each argument
         * behind a non-null flag. With no reply parcel and flags 0 the call is synchronous, so the
         * callee has run by the time transact returns.
         */
        void callBack(IBinder binder, String name, Parcelable... args) throws RemoteException {
            Parcel p = Parcel.obtain();
            p.writeInterfaceToken("com.google.android.gms.location.internal." + name);
            for (Parcelable arg : args) {
                p.writeInt(1);
                arg.writeToParcel(p, 0);
            }
            binder.transact(1, p, null, 0);
            // The parcel is recycled only after transact returns, because the callee reads it
            // during the call.
            p.recycle();
        }
    }

    /** The fields of a location update request, by the numbers that Play services' own reader (zzdf) takes them from. */
    static Map<Integer, Object> updateFields(Parcel data) {
        // A repeated field id would overwrite the earlier value in this map.
        Map<Integer, Object> fields = new HashMap<>();
        // validateObjectHeader returns the position where the object ends, and the loop reads
        // fields until it reaches that position.
        int end = SafeParcelReader.validateObjectHeader(data);
        while (data.dataPosition() < end) {
            int header = data.readInt();
            // One header int carries both the field id and its length, and each reader uses that
            // header to consume exactly one field.
            int id = SafeParcelReader.getFieldId(header);
            if (id == 1) fields.put(id, SafeParcelReader.readInt(data, header));
            else if (id == 3 || id == 5 || id == 6) fields.put(id, SafeParcelReader.readIBinder(data, header));
            else if (id == 4) fields.put(id, SafeParcelReader.createParcelable(data, header, PendingIntent.CREATOR));
            else if (id == 8) fields.put(id, SafeParcelReader.createString(data, header));
            else SafeParcelReader.skipUnknownField(data, header);
        }
        return fields;
    }

    @Test
    public void proxyWritesEachRequestAndStatusStubDeliversLocation() throws Exception {
        Service service = new Service();
        service.location.setLatitude(42);
        GoogleLocationManagerServiceProxy proxy = new GoogleLocationManagerServiceProxy(service);
        // getLastLocation goes through code 7 and comes back with latitude 42.
        assertEquals(42, proxy.getLastLocation().getLatitude(), 0);
        AtomicReference<Location> found = new AtomicReference<>();
        CountDownLatch latch = new CountDownLatch(1);
        proxy.requestLocationUpdates(new LastLocationRequest.Builder().build(), new LocationResultHolder(found, latch));
        // The service answers before requestLocationUpdates returns, so the latch is already at
        // zero without any waiting.
        assertEquals(0, latch.getCount());
        assertEquals(42, found.get().getLatitude(), 0);
        proxy.requestDeviceOrientationUpdates(new DeviceOrientationRequestUpdate(1,
                new DeviceOrientationRequestInternal(new DeviceOrientationRequest(), Collections.emptyList(), null), null, null));
        proxy.flushLocations();
        proxy.registerStatusCallback(new EmptyClientCallbacks());
        // One code per call made above, in the same order: last location, last-location request,
        // orientation updates, flush and status callback registration.
        assertEquals(Arrays.asList(7, 82, 75, 12, 84), service.codes);
    }

    @Test
    public void requestAndRemoveUpdatesRegisterListenerAndReportStatus() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The client is never connected here; the operations take it in their constructors.
        GoogleApiClient api = new GoogleApiClient.Builder(context).addApi(LocationServices.API).build();
        Service service = new Service();
        LocationClientImpl client = new LocationClientImpl(context, service);
        LocationListener listener = location -> { };
        RequestLocationUpdatesOperation request =
                new RequestLocationUpdatesOperation(api, new LocationRequest.Builder(1000).build(), listener);
        request.run(client);
        // await with a zero timeout succeeds because run already received the status from the
        // service.
        assertTrue(request.await(0, TimeUnit.SECONDS).getStatus().isSuccess());
        // Requesting updates leaves one registration for the listener, and removing it below
        // empties the collection.
        assertEquals(1, client.listenerRegistrations.size());
        RemoveLocationUpdatesOperation remove = new RemoveLocationUpdatesOperation(api, listener);
        remove.run(client);
        assertTrue(remove.await(0, TimeUnit.SECONDS).getStatus().isSuccess());
        assertTrue(client.listenerRegistrations.isEmpty());
        assertEquals(Arrays.asList(59, 59), service.codes);
        // Request and removal both use code 59 and differ in field 1: 1 for the request, 2 for the
        // removal.
        assertEquals(Arrays.asList(1, 2), service.operations);
        // The request names its listener by class name and identity hash code; the removal gives
        // no id, so the lookup yields null.
        assertEquals(Arrays.asList("LocationListener@" + System.identityHashCode(listener), null), service.listenerIds);
    }

    @Test
    public void parcelablesComeBackEqualThroughTheirCreators() {
        DeviceOrientationRequestInternal internal = new DeviceOrientationRequestInternal(new DeviceOrientationRequest(),
                Collections.singletonList(new ClientIdentity(7, "pkg")), "tag");
        // Equality after the round trip covers the request, the client identity list and the tag.
        assertEquals(internal, roundTrip(internal, DeviceOrientationRequestInternal.CREATOR));
        EmptyDeviceOrientationListener listener = new EmptyDeviceOrientationListener();
        FusedLocationCallbackAdapter callback = new FusedLocationCallbackAdapter(null);
        DeviceOrientationRequestUpdate update = roundTrip(
                new DeviceOrientationRequestUpdate(3, internal, listener, callback), DeviceOrientationRequestUpdate.CREATOR);
        assertEquals(3, update.version);
        assertEquals(internal, update.request);
        // The listener and callback binders come back as the same in-process objects, not copies.
        assertSame(listener, update.orientationListener);
        assertSame(callback, update.callback);
        update = roundTrip(new DeviceOrientationRequestUpdate(2, null, null, null), DeviceOrientationRequestUpdate.CREATOR);
        assertNull(update.orientationListener);
        // Null listener and callback come back as null.
        assertNull(update.callback);
        PendingIntent intent = PendingIntent.getBroadcast(RuntimeEnvironment.getApplication(), 0, new Intent("updates"), PendingIntent.FLAG_IMMUTABLE);
        Parcel parcel = Parcel.obtain();
        // Written by LocationRequestUpdateData and read by the same field reader the service uses,
        // so its field numbers are checked against what updateFields expects.
        new LocationRequestUpdateData(1, null, null, callback, intent, null, "id").writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Map<Integer, Object> fields = updateFields(parcel);
        assertEquals(intent, fields.get(4));
        assertSame(callback, fields.get(5));
        assertEquals("id", fields.get(8));
        parcel.recycle();
        Status status = new Status(8, "busy");
        // A non-success Status with its message comes back equal through StatusResult's creator.
        assertEquals(status, roundTrip(new StatusResult(status), StatusResult.CREATOR).status);
    }

    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Rewinds to the start so the creator reads what was just written.
        parcel.setDataPosition(0);
        T back = creator.createFromParcel(parcel);
        parcel.recycle();
        return back;
    }
}
