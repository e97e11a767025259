/*
 * Base for binder objects that live in this process. The constructor registers the object under
 * its descriptor, so queryLocalInterface with that descriptor returns it. User transactions must
 * carry a matching interface token and then go to dispatchRequest, which subclasses override; the
 * default handles no code.
 */
package location.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
    public BinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override // android.os.Binder, android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    public boolean dispatchRequest(int code, Parcel data) {
        return false;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the last user transaction go to the system handler first.
        if (code <= IBinder.LAST_CALL_TRANSACTION) {
            // A parcel whose token differs from this descriptor is rejected here, before
            // dispatchRequest reads any payload.
            data.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(code, data, reply, flags)) {
            return true;
        }
        return dispatchRequest(code, data);
    }
}
