package com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.helpInfoActivity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserAppGuideScreenTest {
    private static boolean shows(View view, CharSequence text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void threeSlidesInOrderThenFinishes_firstRunCleared() {
        UserAppGuideScreen guide = Robolectric.buildActivity(UserAppGuideScreen.class).setup().get();
        View root = guide.getWindow().getDecorView();
        int[][] slides = {{R.string.title_1, R.string.description_1},
                {R.string.title_canteen_intro2, R.string.description_canteen_intro2},
                {R.string.title_canteen_intro3, R.string.description_canteen_intro3}};
        for (int[] slide : slides) {
            assertTrue(shows(root, guide.getString(slide[0])) && shows(root, guide.getString(slide[1])));
            assertFalse(guide.isFinishing());
            guide.Q.performClick();
        }
        assertTrue(guide.isFinishing());
        assertFalse(guide.getSharedPreferences("Screen Mirroring Shared Preferences", 0).getBoolean("IS_FIRST_RUN", true));
    }
}
