package com.galtedex.ship_cargo;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * Drives the app as a user would under Robolectric: starts the manifest's launcher activity,
 * grants what the app asks for, lets time pass and follows each page the app opens.
 */
public class AppDriver {

    public Activity current;

    public Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Grants every permission the manifest asks for, as a user tapping Allow would. */
    public void grantRequestedPermissions() throws PackageManager.NameNotFoundException {
        PackageInfo info = app().getPackageManager().getPackageInfo(app().getPackageName(), PackageManager.GET_PERMISSIONS);
        Shadows.shadowOf(app()).grantPermissions(info.requestedPermissions);
    }

    /** Launches the activity the manifest names as launcher. */
    public Activity launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        ResolveInfo info = app().getPackageManager().queryIntentActivities(main, 0).get(0);
        main.setClassName(app(), info.activityInfo.name);
        return start(main);
    }

    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        current = Robolectric.buildActivity(type, intent).setup().get();
        idle(Duration.ZERO);
        return current;
    }

    /** Lets the main looper run for the given time, waiting for the backend's answers on the way. */
    public void idle(Duration time) {
        for (int i = 0; i < 20; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(time);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page the current one opened, started as Android would; null when it opened none. */
    public Activity follow() throws ClassNotFoundException {
        Intent next = Shadows.shadowOf(current).getNextStartedActivity();
        if (next == null) {
            next = Shadows.shadowOf(app()).getNextStartedActivity();
        }
        return next == null || next.getComponent() == null ? null : start(next);
    }

    public void click(int id) {
        View view = current.findViewById(id);
        view.performClick();
        idle(Duration.ZERO);
    }

    /**
     * Taps the view as a finger would: scrolls it into sight, then a touch at its centre, sent to its
     * window, so whatever shows there takes it. Fails when the view shows nothing a finger can hit
     * (under 48dp tall) or stays out of sight.
     */
    public void tap(View view) {
        float minimum = 48 * view.getResources().getDisplayMetrics().density;
        if (!view.isShown() || view.getHeight() < minimum - 1) {
            throw new AssertionError(view + " shows nothing to tap: " + view.getWidth() + "x" + view.getHeight());
        }
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle(Duration.ZERO);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        if (x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight()) {
            throw new AssertionError(view + " is out of sight at " + x + "," + y);
        }
        long time = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(Duration.ofMillis(300));
    }

    /** Draws the page's decor view on a bitmap and saves it as a PNG. */
    public File screenshot(File dir, String name) throws IOException {
        View decor = current.getWindow().getDecorView();
        int width = decor.getWidth() > 0 ? decor.getWidth() : 1080;
        int height = decor.getHeight() > 0 ? decor.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
