/*
 * start() opens every declared content provider and resolves the launcher activity from the
 * package manager. It then hands each intent to start(Intent), which builds the activity with
 * Robolectric's setup() and advances the main looper five seconds so delayed posts can run. The
 * walk follows each next started activity while that intent has an explicit component in this
 * package; an implicit or foreign intent ends it. The captured screen is a showing dialog if any,
 * else the activity window, and collectTexts gathers visible TextView texts depth-first from both.
 */
package com.zalnolia.mirrorscreen.viewcast.screenmirroring;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command (not a test): Robolectric creates the manifest's Application, this
 * starts the launcher activity as Android does, lets the main looper run, follows the screens the
 * app starts, prints where it ends up with the texts on screen, and saves target/start.png.
 * -Dstart.location=granted starts with the location permission granted.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if ("granted".equals(System.getProperty("start.location"))) {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        // Android creates the manifest's content providers at process start; Robolectric creates
        // one when its authority is resolved.
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            // The client is closed at once; only the side effect of creating the provider is
            // needed.
            app.getContentResolver().acquireContentProviderClient(provider.authority).close();
        }
        // An implicit MAIN/LAUNCHER intent limited to this package; the first match is taken, and
        // get(0) throws if none is declared.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
        // Making the intent explicit lets start(Intent) read the class name from its component.
        launch.setClassName(app, launcher.activityInfo.name);
        Activity activity = start(launch);
        // getNextStartedActivity removes each recorded intent as it returns it, so every started
        // screen is followed once.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null
                && next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName()); ) {
            activity = start(next);
        }
        // The latest dialog may already be dismissed, hence the isShowing checks.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View screen = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        // Activity texts come first, then a showing dialog's, so nothing is listed twice when the
        // screen is the activity itself.
        collectTexts(activity.getWindow().getDecorView(), texts);
        if (screen != activity.getWindow().getDecorView()) collectTexts(screen, texts);
        System.out.println("App ended up in: " + activity.getClass().getName()
                + (dialog != null && dialog.isShowing() ? " (with a dialog showing)" : ""));
        System.out.println("Texts on screen: " + texts);
        // The view is measured and laid out at exactly 720 by 1280 before drawing, so the drawing
        // fills the bitmap at a known size.
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 720, 1280);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream throws FileNotFoundException if the target directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // Throws ClassNotFoundException, or ClassCastException from asSubclass, if the component
        // is not an Activity class on the classpath.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Advances the main looper's clock five seconds and runs every post due by then, so
        // screens opened on a delay are recorded before the caller looks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return activity;
    }

    private static void collectTexts(View view, List<String> texts) {
        // An invisible or gone view hides its whole subtree, so recursion stops here.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
