package h6;

import android.os.IInterface;

/** Stands for a binder interface of the Google Cast framework (not served); only named as a type by app.message.RemoteService. */
public interface z_2 extends IInterface {}
