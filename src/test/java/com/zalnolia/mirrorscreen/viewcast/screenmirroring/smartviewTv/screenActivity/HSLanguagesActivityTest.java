/*
 * Checks the language picker end to end. HSLanguagesActivity lists 17 languages. A tap on the
 * second row saves its code under SAVED_LOCALE in MirrorPrefs and starts MainHomeScreen. A later
 * SplashScreen then applies the saved locale both to its resources and to the JVM default locale.
 */
package com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.mirror.MirrorPrefs;

@RunWith(RobolectricTestRunner.class)
public class HSLanguagesActivityTest {
    @Test
    public void tapSavesTheLanguageOpensHomeAndTheNextStartShowsIt() {
        HSLanguagesActivity languages = Robolectric.buildActivity(HSLanguagesActivity.class).setup().get();
        assertEquals(17, languages.languageAdapter.getItemCount());
        // measure(0, 0) passes UNSPECIFIED specs; the tall manual layout creates the row views
        // that findViewHolderForAdapterPosition needs.
        languages.recyclerView.measure(0, 0);
        languages.recyclerView.layout(0, 0, 1000, 3000);
        View urdu = languages.recyclerView.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Urdu", ((TextView) urdu.findViewById(R.id.languageTextView)).getText().toString());

        urdu.performClick();
        // Runs anything the click posted before the preferences are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ur", new MirrorPrefs(languages).preferences.getString("SAVED_LOCALE", null));
        assertEquals(MainHomeScreen.class.getName(), shadowOf(languages).getNextStartedActivity().getComponent().getClassName());

        // Setting English first shows that the splash screen itself switches the default back to
        // the saved language.
        java.util.Locale.setDefault(java.util.Locale.ENGLISH);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertEquals("ur", splash.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("ur", java.util.Locale.getDefault().getLanguage());
    }
}
