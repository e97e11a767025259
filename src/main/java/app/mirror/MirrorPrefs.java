package app.mirror;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A container for the {@link SharedPreferences} object for this app.
 */
public final class MirrorPrefs {

    /**
     * The {@link SharedPreferences} for this app.
     */
    public final SharedPreferences preferences;

    /**
     * Initializes the instance.
     *
     * @param context the current {@link Context}
     */
    public MirrorPrefs(Context context) {
        // The file name is the storage key, so renaming it loses saved values; MODE_PRIVATE limits
        // access to this app.
        preferences = context.getSharedPreferences("Screen Mirroring Shared Preferences", Context.MODE_PRIVATE);
    }
}
