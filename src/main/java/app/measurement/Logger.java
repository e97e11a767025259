package app.measurement;

import android.util.Log;

/** Writes the measurement client's status messages to the log. */
public final class Logger {
    public void log(String message) {
        Log.v("Measurement", message);
    }
}
