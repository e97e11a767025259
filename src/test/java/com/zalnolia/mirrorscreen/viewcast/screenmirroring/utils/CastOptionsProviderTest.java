package com.zalnolia.mirrorscreen.viewcast.screenmirroring.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import h6.c_2;

@RunWith(RobolectricTestRunner.class)
public class CastOptionsProviderTest {

    @Test
    public void buildsTheOptionsWithTheAppIdAndTheManifestNamesIt() {
        Context context = RuntimeEnvironment.getApplication();
        c_2 options = new CastOptionsProvider().getCastOptions(context);
        assertEquals(context.getString(R.string.app_id), options.getReceiverApplicationId());
        assertNotNull(options.getCastMediaOptions());
        // The Cast context finds the provider through the manifest's meta-data.
        assertEquals(context.getString(R.string.app_id), h6.b_2.getSharedInstance(context).getCastOptions().getReceiverApplicationId());
    }
}
