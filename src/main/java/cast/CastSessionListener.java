package cast;

import android.util.Log;
import android.view.View;

import com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities.ImageActivity;

import h6.d_2;
import h6.i_2;

/**
 * ImageActivity's session listener. A started session is kept (the cast-to-TV icon shows while
 * viewing locally); an ended one hides that icon and goes through ImageActivity.toggleOverlay.
 */
public final class CastSessionListener implements i_2<d_2> {

    public final ImageActivity activity;

    public CastSessionListener(ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void k(d_2 session) {
        Log.i("myLog", "starting");
    }

    @Override
    public void o(d_2 session, String sessionId) {
        activity.castSession = session;
        if (activity.viewLocally) activity.binding.ivCastToTV.setVisibility(View.VISIBLE);
        Log.i("myLog", "started");
    }

    @Override
    public void h(d_2 session, int error) {
        Log.i("myLog", "start failed");
    }

    @Override
    public void c(d_2 session, int error) {
        activity.binding.ivCastToTV.setVisibility(View.GONE);
        ImageActivity.Companion.toggleOverlay(activity);
        Log.i("myLog", "end");
    }

    @Override
    public void n(d_2 session, String sessionId) {
        Log.i("myLog", "resuming");
    }

    @Override
    public void j(d_2 session, boolean wasSuspended) {
        activity.castSession = session;
        Log.i("myLog", "res");
    }

    @Override
    public void g(d_2 session) {
    }

    @Override
    public void i(d_2 session, int error) {
        Log.i("myLog", "resumed failed");
    }

    @Override
    public void q(d_2 session, int reason) {
    }
}
