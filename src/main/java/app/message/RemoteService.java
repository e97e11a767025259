/*
 * Android IInterface declaring five remote calls that take wrapped objects, Cast options, strings,
 * ranges or a callback. Every call can throw RemoteException when the remote side fails.
 */
package app.message;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.Map;

public interface RemoteService extends IInterface {
    h6.q createSession(IObjectWrapper first, IObjectWrapper second, IObjectWrapper third) throws RemoteException;
    h6.t_2 requestToken(String clientId, String secret, h6.z_2 request) throws RemoteException;
    h6.l_2 queryState(CastOptions castOptions, IObjectWrapper wrapper, h6.n0_2 options) throws RemoteException;
    j6.g_2 fetchBlock(IObjectWrapper first, j6.h_2 request, int offset, int length) throws RemoteException;
    h6.q0_2 resolveItems(IObjectWrapper wrapper, CastOptions castOptions, ResolveItemsCallback callback, Map extras) throws RemoteException;
}
