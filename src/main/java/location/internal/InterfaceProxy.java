/*
 * Wraps a remote binder with its interface descriptor. Subclasses start each request with
 * newRequestParcel and send it with transactAndRead, or handle the reply themselves.
 */
package location.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxies for a remote binder/interface.
 */
public class InterfaceProxy implements IInterface {

    public final IBinder binder;
    public final String descriptor;

    public InterfaceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Parcel newRequestParcel() {
        Parcel request = Parcel.obtain();
        // The token lets the receiving stub check that the request is meant for this interface.
        request.writeInterfaceToken(this.descriptor);
        return request;
    }

    /**
     * Both parcels are recycled even when the call throws, so callers must not touch the request
     * afterwards. The reply is thrown away, so this suits only calls that return nothing.
     */
    public final void transactAndRead(int transactionCode, Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(transactionCode, parcel, reply, 0);
            reply.readException();
        } finally {
            parcel.recycle();
            reply.recycle();
        }
    }
}
