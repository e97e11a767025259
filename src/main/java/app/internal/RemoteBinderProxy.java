package app.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of the client proxies: holds the remote binder and its interface descriptor. A failed
 * transaction is rethrown unchecked, so the proxies' calls declare no RemoteException.
 */
public class RemoteBinderProxy {
    private final IBinder remote;
    private final String descriptor;

    protected RemoteBinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    /** A parcel that already holds the interface token. */
    protected final Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends data under code and returns the reply, past its exception header; the caller recycles it. */
    protected final Parcel transactForReply(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException e) {
            reply.recycle();
            throw e.rethrowAsRuntimeException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /** Sends data under code and waits for the service to finish; the reply is only checked. */
    protected final void transactVoid(int code, Parcel data) {
        transactForReply(code, data).recycle();
    }
}
