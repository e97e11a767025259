/*
 * Checks the first-run guide's three slides in a fixed order. Each title and description must be
 * found on screen in a text colour readable against its slide background. Next steps through the
 * slides and finishes the screen after the third, leaving the first-run flag stored as false.
 */
package com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.helpInfoActivity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserAppGuideScreenTest {
    /**
     * Depth-first search of the view tree that returns the first TextView whose text equals the
     * given text, or null when none does. A null makes assertShownReadably fail with a
     * NullPointerException rather than an assertion message.
     */
    private static TextView find(View view, CharSequence text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text is shown and reads well on the slide's colour (contrast of at least 4.5:1). */
    private static void assertShownReadably(View root, CharSequence text) {
        TextView view = find(root, text);
        // Takes the colour from the text's direct parent, which must have a plain ColorDrawable
        // background or the cast throws.
        int slide = ((ColorDrawable) ((View) view.getParent()).getBackground()).getColor();
        // calculateContrast gives a ratio from 1 to 21; for example, black text on white gives 21.
        assertTrue(ColorUtils.calculateContrast(view.getCurrentTextColor(), slide) >= 4.5);
    }

    @Test
    public void threeSlidesInOrderThenFinishes_firstRunCleared() {
        UserAppGuideScreen guide = Robolectric.buildActivity(UserAppGuideScreen.class).setup().get();
        View root = guide.getWindow().getDecorView();
        int[][] slides = {{R.string.title_1, R.string.description_1},
                {R.string.title_canteen_intro2, R.string.description_canteen_intro2},
                {R.string.title_canteen_intro3, R.string.description_canteen_intro3}};
        for (int[] slide : slides) {
            assertShownReadably(root, guide.getString(slide[0]));
            assertShownReadably(root, guide.getString(slide[1]));
            assertFalse(guide.isFinishing());
            // Pressed after each slide is checked, so the third press is the one that must finish
            // the screen.
            guide.buttonNext.performClick();
        }
        assertTrue(guide.isFinishing());
        // The default is true, so this passes only if the guide actually stored false.
        assertFalse(guide.getSharedPreferences("Screen Mirroring Shared Preferences", 0).getBoolean("IS_FIRST_RUN", true));
    }
}
