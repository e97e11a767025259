package app.mirror;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/** A context in the language the user chose (SAVED_LOCALE, "en" when none is saved). */
public final class MirrorContextWrapper extends ContextWrapper {

    public MirrorContextWrapper(Context base) {
        super(base);
    }

    /** Applies the saved language to the context's resources and the default locale, and wraps it. */
    public static Context wrap(Context context) {
        Locale locale = new Locale(new MirrorPrefs(context).preferences.getString("SAVED_LOCALE", "en"));
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return new MirrorContextWrapper(context);
    }
}
