// Stand-in for the Google Cast framework's SessionProvider, which cannot run here. The app names
// it only as a list element type and provides none.
package com.google.android.gms.cast.framework;

public abstract class SessionProvider {
}
