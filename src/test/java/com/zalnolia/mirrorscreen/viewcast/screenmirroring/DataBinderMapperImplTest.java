/*
 * Checks DataBinderMapperImpl.getDataBinder on a root inflated from cast_option_dialog_layout.
 * With the tag the inflater set, it returns a CastOptionDialogLayoutBinding bound to that root.
 * After the tag is replaced it throws IllegalArgumentException naming the received tag, and with
 * no tag it throws a RuntimeException. The layout id is the same in all three calls, so the
 * outcome is decided by the root view's tag.
 */
package com.zalnolia.mirrorscreen.viewcast.screenmirroring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import databinding.CastOptionDialogLayoutBinding;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    @Test
    public void mapsTheCastOptionDialogRootAndRejectsOtherTags() {
        // A real set-up activity supplies the themed context used for inflation.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View root = LayoutInflater.from(activity).inflate(R.layout.cast_option_dialog_layout, null, false);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // No binding component is passed; the cast fails if the mapper picks another binding
        // class.
        CastOptionDialogLayoutBinding binding = (CastOptionDialogLayoutBinding) mapper.getDataBinder(null, root, R.layout.cast_option_dialog_layout);
        assertNotNull(binding.hereButton);
        assertEquals(root, binding.getRoot());

        // The layout id still matches, but the tag now names another layout.
        root.setTag("layout/other_0");
        try {
            mapper.getDataBinder(null, root, R.layout.cast_option_dialog_layout);
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().endsWith("Received: layout/other_0"));
        }
        // With the tag cleared, a different exception type and message are expected.
        root.setTag(null);
        try {
            mapper.getDataBinder(null, root, R.layout.cast_option_dialog_layout);
            fail();
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
    }
}
