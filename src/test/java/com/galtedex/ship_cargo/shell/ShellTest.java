/*
 * Robolectric tests drive the app's shell flows: the launcher's move on to the introduction pages,
 * login or home, the version check and its update dialog, the download a forced update starts, the
 * crash handler, and the wxapi alias activity. Each test first arranges the test backend's state
 * (backend.state), then calls driver.launch(). It advances the main looper and clock with
 * driver.idle and reads the next started page with driver.follow(). publishVersion must run before
 * the launch so the version check made after it sees the new values. updateDialog then finds and
 * checks the dialog that check opened.
 */
package com.galtedex.ship_cargo.shell;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galtedex.commonlib.CrashHandler;
import com.galtedex.ship_cargo.AppTestBase;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.manager.HostManager;
import com.galtedex.ship_cargo.ui.activity.HomeActivity;
import com.galtedex.ship_cargo.ui.activity.IntroduceActivity;
import com.galtedex.ship_cargo.ui.activity.LauncherActivity;
import com.galtedex.ship_cargo.ui.activity.WXEntryActivity;
import com.galtedex.ship_cargo.ui.activity.user.LoginActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The app's shell: first-run introduction, app update, crash report, WeChat callback entry. */
public class ShellTest extends AppTestBase {

    /**
     * Edits the seeded appVersion object in place. The tests use type 2 for an update the user may
     * put off, and type 1 for a forced one whose negative button reads as an exit.
     */
    private void publishVersion(int type, String version, String downloadUrl) {
        JsonObject published = backend.state.seed.getAsJsonObject("appVersion");
        published.addProperty("type", type);
        published.addProperty("clientVersion", version);
        // The remark is fixed so that updateDialog can recognise the update dialog by its message
        // text.
        published.addProperty("remark", "修复若干问题");
        published.addProperty("downloadUrl", downloadUrl);
    }

    /**
     * Returns the latest dialog only after asserting that it is a showing AlertDialog whose
     * message is the remark set in publishVersion; any other dialog fails the test.
     */
    private AlertDialog updateDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // String.valueOf keeps the failure message readable when no dialog was shown, since it
        // prints "null" instead of throwing.
        assertTrue(String.valueOf(dialog), dialog instanceof AlertDialog && dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals("修复若干问题", message.getText().toString());
        return (AlertDialog) dialog;
    }

    @Test
    public void introduceShowsThreePagesWithAMovingDotThenGoesHome() throws Exception {
        // The session is set up before launch, so the introduction's last button is expected to
        // lead to HomeActivity rather than to login.
        logIn(CARGO_OWNER, PASSWORD);
        driver.launch();
        // Two seconds of idle lets the launcher's delayed move to the next page run; the other
        // launches in these tests wait the same amount.
        driver.idle(Duration.ofSeconds(2));
        Activity intro = driver.follow();
        assertTrue(String.valueOf(intro), intro instanceof IntroduceActivity);

        ViewPager pager = intro.findViewById(R.id.vp_introduce);
        assertEquals(3, pager.getAdapter().getCount());
        RelativeLayout.LayoutParams dot = (RelativeLayout.LayoutParams) intro.findViewById(R.id.iv_selected_dot).getLayoutParams();
        android.view.ViewGroup dots = intro.findViewById(R.id.ll_indicator);
        // step is the horizontal distance between the first two indicator dots. The selected dot's
        // left margin is expected to be page index × step, e.g. page 1 → step and page 2 → 2 ×
        // step.
        int step = dots.getChildAt(1).getLeft() - dots.getChildAt(0).getLeft();
        // A zero step would mean the dots were not laid out, and the margin checks below would
        // prove nothing.
        assertTrue(step > 0);

        // Tapping the second dot should turn the pager to page 1 and slide the selected dot one
        // step.
        dots.getChildAt(1).performClick();
        driver.idle(Duration.ZERO);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(step, dot.leftMargin);
        // The next button stays hidden on every page but the last of the three.
        assertEquals(android.view.View.GONE, intro.findViewById(R.id.btn_introduce_next).getVisibility());

        // Turning the pager directly, without a dot click, checks that the dot also follows the
        // pager's own page changes.
        pager.setCurrentItem(2);
        driver.idle(Duration.ZERO);
        assertEquals(2 * step, dot.leftMargin);
        assertEquals(android.view.View.VISIBLE, intro.findViewById(R.id.btn_introduce_next).getVisibility());
        driver.click(R.id.btn_introduce_next);
        assertTrue(driver.follow() instanceof HomeActivity);
    }

    @Test
    public void optionalUpdateCanBePutOffForThatVersion() throws Exception {
        publishVersion(2, "9.1.0", "");
        driver.launch();
        driver.idle(Duration.ofSeconds(2));
        AlertDialog dialog = updateDialog();
        // While the dialog shows, no page has been started; the launcher waits for the user's
        // answer.
        assertNull(driver.follow());

        // The negative button of an optional update puts it off.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        driver.idle(Duration.ZERO);
        assertTrue(driver.follow() instanceof IntroduceActivity);

        // put off: the next start asks no more about 9.1.0
        Activity launcher = driver.launch();
        driver.idle(Duration.ofSeconds(2));
        // The second start skips the introduction and, with no session, goes straight to login.
        assertTrue(driver.follow() instanceof LoginActivity);
        assertTrue(launcher instanceof LauncherActivity);
        Dialog latest = ShadowDialog.getLatestDialog();
        // No new alert was shown on the second start: the latest dialog is either the old one or
        // not an AlertDialog.
        assertTrue(latest == dialog || !(latest instanceof AlertDialog));
    }

    @Test
    public void forcedUpdateShowsProgressAndDownloadsTheServedFile() throws Exception {
        // as on a device, the public folders (Download) lie under the external storage root, which
        // the app's FileProvider shares; Robolectric keeps the two apart unless told
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        // The backend serves these bytes at the given path, and the published downloadUrl points
        // at it through the current host, so the download can be compared byte for byte.
        byte[] apk = "the new version".getBytes(StandardCharsets.UTF_8);
        backend.state.files.put("/files/ship_cargo-9.2.0.apk", apk);
        publishVersion(1, "9.2.0", HostManager.getInstance().getHost() + "/files/ship_cargo-9.2.0.apk");
        driver.launch();
        driver.idle(Duration.ofSeconds(2));
        AlertDialog dialog = updateDialog();
        // A forced update offers only exit as the negative choice.
        assertEquals("退出", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the main looper without moving the clock lets the progress dialog appear before
        // the small download can finish and close it.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // the download's progress dialog (it closes as soon as the small file is in)
        Dialog progress = ShadowDialog.getLatestDialog();
        assertNotNull(progress.findViewById(R.id.seek_progress_dialog));

        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ship_cargo-9.2.0.apk");
        Intent install = null;
        // The download runs off the main thread, so the install intent is polled for up to 5 × 100
        // ms.
        for (int i = 0; i < 5 && install == null; i++) {
            driver.idle(Duration.ofMillis(100));
            install = Shadows.shadowOf(driver.app()).getNextStartedActivity();
        }
        assertNotNull(install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The install intent views the file with the Android package archive MIME type.
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file lands in the public Downloads folder under the URL's last path segment, with
        // exactly the served bytes.
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
        assertTrue(!progress.isShowing());
    }

    @Test
    public void aFailedDownloadClosesItsProgressAndSaysSo() throws Exception {
        // This path is not among backend.state.files, so the download fails.
        publishVersion(1, "9.2.0", HostManager.getInstance().getHost() + "/files/missing-9.2.0.apk");
        driver.launch();
        driver.idle(Duration.ofSeconds(2));
        updateDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertNotNull(progress.findViewById(R.id.seek_progress_dialog));

        // The failure is handled off the main thread, so the loop gives the progress dialog up to
        // 500 ms to close.
        for (int i = 0; i < 5 && progress.isShowing(); i++) {
            driver.idle(Duration.ofMillis(100));
        }
        assertFalse(progress.isShowing());
        assertEquals("下载出错啦，请重试", lastToast());
        NotificationManager notifications = (NotificationManager) driver.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // A failed download leaves no notification behind.
        assertEquals(0, Shadows.shadowOf(notifications).size());
    }

    @Test
    public void uncaughtExceptionIsCopiedToTheClipboard() throws Exception {
        // MyApplication set the crash handler up when the app started
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertSame(CrashHandler.getInstance(), handler);
        // the platform's own handler, which ends the process, stands behind it on a device
        final List<Throwable> passedOn = new ArrayList<>();
        // This replacement is installed before init, and the test expects CrashHandler to pass the
        // exception on to it. That is why it must come first: one exception should reach passedOn.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> passedOn.add(e));
        CrashHandler.getInstance().init(driver.app());

        // The exception is thrown on a separate thread, so the default handler runs and the test
        // thread survives.
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("boom in worker");
        });
        worker.start();
        // join returns only after the worker and its uncaught-exception handling have finished.
        worker.join();
        // Lets any clipboard work posted to the main thread run before the clip is read.
        driver.idle(Duration.ZERO);

        ClipboardManager clipboard = (ClipboardManager) driver.app().getSystemService(Context.CLIPBOARD_SERVICE);
        String text = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The clip starts with the exception message and a newline. The stack trace follows, and
        // it names this test class because the lambda was defined here.
        assertTrue(text, text.startsWith("boom in worker\n"));
        assertTrue(text, text.contains("ShellTest"));
        assertEquals(1, passedOn.size());
        assertEquals("boom in worker", passedOn.get(0).getMessage());
    }

    @Test
    public void wechatCallsBackThroughTheAliasInTheWxapiPackage() throws Exception {
        String pkg = driver.app().getPackageName();
        // The callback page is looked up as an activity-alias named package +
        // ".wxapi.WXEntryActivity". Its targetActivity must be the real WXEntryActivity, and it
        // must be exported so another app can start it.
        ActivityInfo alias = driver.app().getPackageManager()
                .getActivityInfo(new ComponentName(pkg, pkg + ".wxapi.WXEntryActivity"), 0);
        assertEquals(WXEntryActivity.class.getName(), alias.targetActivity);
        assertTrue(alias.exported);

        // Started with an empty intent, the entry page finishes at once.
        Activity entry = driver.start(new Intent().setClassName(pkg, WXEntryActivity.class.getName()));
        assertTrue(entry.isFinishing());
    }
}
