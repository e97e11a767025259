package j6;

import android.os.IInterface;

/** Stands for a binder interface of the Google Cast framework's media part (not served); only named as a type by app.message.RemoteService. */
public interface g_2 extends IInterface {}
