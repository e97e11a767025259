/*
 * Checks that CastOptionsProvider builds Cast options that carry the app's receiver id from the
 * string resources and include media options, and that the shared CastContext ends up with the
 * same id.
 */
package com.zalnolia.mirrorscreen.viewcast.screenmirroring.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastOptions;
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CastOptionsProviderTest {

    @Test
    public void buildsTheOptionsWithTheAppIdAndTheManifestNamesIt() {
        Context context = RuntimeEnvironment.getApplication();
        CastOptions options = new CastOptionsProvider().getCastOptions(context);
        // The provider is called directly here and reached through the shared context below; both
        // paths must give the app_id string.
        assertEquals(context.getString(R.string.app_id), options.getReceiverApplicationId());
        assertNotNull(options.getCastMediaOptions());
        // The Cast context finds the provider through the manifest's meta-data.
        assertEquals(context.getString(R.string.app_id), CastContext.getSharedInstance(context).getCastOptions().getReceiverApplicationId());
    }
}
