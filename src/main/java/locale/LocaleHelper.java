package locale;

import android.content.Context;

import app.mirror.MirrorContextWrapper;

/** Applies the saved language (see MirrorContextWrapper). */
public final class LocaleHelper {

    public static Context applyLocale(Context context) {
        return MirrorContextWrapper.wrap(context);
    }
}
