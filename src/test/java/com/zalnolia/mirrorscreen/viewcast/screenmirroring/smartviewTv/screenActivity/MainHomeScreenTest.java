/*
 * Opens MainHomeScreen and clicks each card through click(), which idles the main looper and
 * returns the next intent the activity started. Each intent is checked for its target screen,
 * extra, action or data. Then the exit path runs: back shows a sheet holding a native ad, whose
 * cancel button finishes the activity. Cancelling the sheet brings up an exit dialog whose rate
 * button opens the store listing, or, once SplashScreenTest.noStoreApp has run, the address it
 * returns. The yes button finishes the activity.
 */
package com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.FrameLayout;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.helpInfoActivity.UserAppGuideScreen;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.ImageFolderScreen;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.VideoMainActivity;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.WebViewActivity;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.screenAudioActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainHomeScreenTest {
    private MainHomeScreen home;

    /**
     * Needs home to be set up first; each call takes one recorded intent, so it returns null when
     * the click started nothing.
     */
    private Intent click(int id) {
        home.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void cardsOpenTheirScreens_backShowsTheSheetThenTheExitDialog() {
        home = Robolectric.buildActivity(MainHomeScreen.class).setup().get();
        // The media server is expected to exist once the activity is set up.
        assertNotNull(home.mediaServer);
        assertTrue(((FrameLayout) home.findViewById(R.id.topNativeAds)).getChildCount() > 0);

        assertEquals(ImageFolderScreen.class.getName(), click(R.id.imageBtn).getComponent().getClassName());
        assertEquals(VideoMainActivity.class.getName(), click(R.id.videosBtn).getComponent().getClassName());
        assertEquals(screenAudioActivity.class.getName(), click(R.id.audiosBtn).getComponent().getClassName());
        assertEquals(HSSettingActivity.class.getName(), click(R.id.settingCardView).getComponent().getClassName());
        assertEquals(UserAppGuideScreen.class.getName(), click(R.id.openhelp).getComponent().getClassName());
        assertEquals(HSLanguagesActivity.class.getName(), click(R.id.languages).getComponent().getClassName());
        // The Google and YouTube cards both open WebViewActivity and differ by their boolean
        // extra.
        Intent google = click(R.id.googleCardView);
        assertEquals(WebViewActivity.class.getName(), google.getComponent().getClassName());
        assertTrue(google.getBooleanExtra("googleLink", false));
        assertTrue(click(R.id.youtubeCardView).getBooleanExtra("youtubeLink", false));
        // The casting and games cards start intents carrying an action or a data URI instead of a
        // component.
        assertEquals(Settings.ACTION_CAST_SETTINGS, click(R.id.castingCardView).getAction());
        assertEquals("https://play.google.com/store/apps/category/GAME", click(R.id.games).getDataString());

        home.onBackPressed();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(((FrameLayout) sheet.findViewById(R.id.native_ad_container)).getChildCount() > 0);
        sheet.findViewById(R.id.tv_cancel).performClick();
        assertTrue(home.isFinishing());
        // isFinishing is reset so the yes button can be checked on its own later.
        shadowOf(home).resetIsFinishing();
        // Cancelling the sheet is expected to post the exit dialog, hence the idle before reading
        // the latest dialog.
        sheet.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit != sheet && exit.isShowing());
        exit.findViewById(R.id.cardView_rateUs).performClick();
        assertEquals("market://details?id=" + home.getPackageName(), shadowOf(home).getNextStartedActivity().getDataString());
        // Returns the address the rate button is then expected to open.
        String page = SplashScreenTest.noStoreApp(home.getApplication());
        exit.findViewById(R.id.cardView_rateUs).performClick();
        assertEquals(page, shadowOf(home).getNextStartedActivity().getDataString());
        // The yes button on the exit dialog finishes the activity.
        exit.findViewById(R.id.cardView_yes).performClick();
        assertTrue(home.isFinishing());
    }
}
