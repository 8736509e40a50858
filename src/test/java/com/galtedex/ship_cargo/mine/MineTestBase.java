/*
 * Shared helpers for the mine-area tests, built on AppTestBase's driver, backend and logIn.
 * homeTab logs in and taps one of the home page's bottom tabs. personal and settings go one step
 * further: they click a row on the mine tab and cast whatever page driver.follow returns. text,
 * clickAction and rows act on driver.current, so call them only after the page they target has
 * become current. fragment and views find typed members without knowing their ids: fragment walks
 * the fragment tree level by level, and views walks the view tree depth-first.
 */
package com.galtedex.ship_cargo.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galtedex.backend.State;
import com.galtedex.ship_cargo.AppTestBase;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.manager.UserManager;
import com.galtedex.ship_cargo.ui.activity.HomeActivity;
import com.galtedex.ship_cargo.ui.activity.panel.PanelHomeActivity;
import com.galtedex.ship_cargo.ui.activity.setting.AboutOurActivity;
import com.galtedex.ship_cargo.ui.activity.setting.HelpActivity;
import com.galtedex.ship_cargo.ui.activity.setting.NoticeActivity;
import com.galtedex.ship_cargo.ui.activity.setting.PasswordModifyActivity;
import com.galtedex.ship_cargo.ui.activity.setting.SettingActivity;
import com.galtedex.ship_cargo.ui.activity.setting.WebViewActivity;
import com.galtedex.ship_cargo.ui.activity.user.EmaiActivity;
import com.galtedex.ship_cargo.ui.activity.user.LoginActivity;
import com.galtedex.ship_cargo.ui.activity.user.MyAuthorityActivity;
import com.galtedex.ship_cargo.ui.activity.user.MyCompanyDetailsActivity;
import com.galtedex.ship_cargo.ui.activity.user.MyQRCodeActivity;
import com.galtedex.ship_cargo.ui.activity.user.PartnerActivity;
import com.galtedex.ship_cargo.ui.activity.user.PersonalActivity;
import com.galtedex.ship_cargo.ui.activity.user.PositionActivity;
import com.galtedex.ship_cargo.ui.activity.user.UserManagementActivity;
import com.galtedex.ship_cargo.ui.activity.user.UserNameActivity;
import com.galtedex.ship_cargo.ui.fragment.leaderboards.CompleteTheWaybillFragment;
import com.galtedex.ship_cargo.ui.fragment.leaderboards.OwnerFragmnet;
import com.galtedex.ship_cargo.ui.fragment.leaderboards.ReleaseVolumeFragment;
import com.galtedex.ship_cargo.ui.fragment.leaderboards.SalesmanFragmnet;
import com.galtedex.ship_cargo.ui.fragment.leaderboards.ShipCompleteTheWaybillFragment;
import com.galtedex.ship_cargo.ui.fragment.leaderboards.ShipReleaseVolumeFragment;
import com.galtedex.ship_cargo.ui.fragment.leaderboards.ShipownersFragmnet;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Helpers of the mine area's tests: reach the home page's tabs, the personal and settings pages
 * from the login page, and read what pages and lists show.
 */
public abstract class MineTestBase extends AppTestBase {

    /**
     * Child indexes, counted from 0, in the home page's tab_main group. homeTab clicks
     * getChildAt(index), so these values must follow the layout's child order.
     */
    static final int LEADERBOARDS_TAB = 3;
    static final int MINE_TAB = 4;
    /** A sub-account (accountType 0) of the cargo owner's company, with no e-mail. */
    static final String SUB_ACCOUNT = "13800000005";

    // ---- helpers ----

    /** Logs in and taps the home page's tab at the given index. */
    HomeActivity homeTab(String mobile, int index) throws Exception {
        Activity home = logIn(mobile, PASSWORD);
        // logIn returns the page reached after logging in. The assertion message prints that page,
        // or "null", so a failed login shows what was reached instead of the home page.
        assertTrue(String.valueOf(home), home instanceof HomeActivity);
        ViewGroup tabs = home.findViewById(R.id.tab_main);
        // The click itself runs synchronously. The 300 ms idle afterwards lets work that the tab
        // switch posted or delayed run before the caller inspects the page.
        tabs.getChildAt(index).performClick();
        driver.idle(Duration.ofMillis(300));
        return (HomeActivity) home;
    }

    /** Clicks a view of the current page and follows the page it opens. */
    Activity open(int id) throws Exception {
        driver.click(id);
        // Callers cast the returned page to the type they expect, so a click that opens a
        // different page fails there with a ClassCastException.
        return driver.follow();
    }

    /** Logs in, opens the mine tab and from there the personal page. */
    PersonalActivity personal(String mobile) throws Exception {
        homeTab(mobile, MINE_TAB);
        // Two steps in order: the mine tab must be showing before its personal row can be clicked
        // on the current page.
        return (PersonalActivity) open(R.id.tv_mine_personal);
    }

    /** Logs in, opens the mine tab and from there the settings page. */
    SettingActivity settings(String mobile) throws Exception {
        homeTab(mobile, MINE_TAB);
        return (SettingActivity) open(R.id.mine_settings);
    }

    /** Logs out and in again, so what pages show comes from the stand-in, not from the app's cache. */
    void logInAgain(String mobile) throws Exception {
        UserManager.getInstance().onLogout();
        logIn(mobile, PASSWORD);
    }

    String text(int id) {
        // Throws ClassCastException if the id names a view that is not a TextView, and
        // NullPointerException if the current page has no view with that id.
        return ((TextView) driver.current.findViewById(id)).getText().toString();
    }

    void clickAction() {
        // The title bar's action text is reached through the TitleBar widget rather than by its
        // own id. The idle lets work posted by the action run before the test checks toasts or
        // stored state.
        TitleBar bar = driver.current.findViewById(R.id.mytitlebar);
        bar.getActionText().performClick();
        driver.idle(Duration.ofMillis(300));
    }

    void clickInDialog(Dialog dialog, int id) {
        // A dialog's views are not part of the activity's view tree, so the button is looked up on
        // the dialog itself.
        dialog.findViewById(id).performClick();
        driver.idle(Duration.ofMillis(300));
    }

    State.User user(String mobile) {
        // Reads the user straight from the backend's state, so tests check what was stored rather
        // than what a page shows.
        return backend.state.userByPhone(mobile);
    }

    <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // the pages of a page are held by that page's own manager
        List<Fragment> all = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        // The list grows while it is walked: each visited fragment appends its children at the
        // end. Nested fragments are therefore searched level by level, and the first match at the
        // shallowest depth wins. The copy made above means these appends never touch the manager's
        // own list.
        for (int i = 0; i < all.size(); i++) {
            Fragment f = all.get(i);
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            all.addAll(f.getChildFragmentManager().getFragments());
        }
        // Reached only when no fragment at any depth is an instance of type.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The rows a list shows: each row's texts, by view id. */
    List<String> rows(ListView list, int... ids) {
        List<String> rows = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row is built fresh by getView with no recycled view, so rows that are not laid
            // out on screen are read as well.
            View row = adapter.getView(i, null, list);
            StringBuilder line = new StringBuilder();
            for (int id : ids) {
                // Example: ids {a, b} on a row showing "1" and "X" give "1 X". The space is added
                // only once the line already has text, so an empty first text leaves no space
                // before the second one.
                line.append(line.length() == 0 ? "" : " ").append(((TextView) row.findViewById(id)).getText());
            }
            rows.add(line.toString());
        }
        return rows;
    }

    /**
     * Adds root first if it matches, then recurses into each child in order, giving a depth-first
     * pre-order list. It returns the same out list it was given, so callers can pass a new list
     * and use the result directly.
     */
    static <V extends View> List<V> views(View root, Class<V> type, List<V> out) {
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                views(((ViewGroup) root).getChildAt(i), type, out);
            }
        }
        return out;
    }

    static File writeJpeg(File file, int size, int color) throws Exception {
        // Creates any missing parent directories first; the result of mkdirs is not checked.
        file.getParentFile().mkdirs();
        // Draws a size-by-size bitmap filled with one colour and writes it as a JPEG at quality
        // 90. It returns the same file, so the call can be used inline.
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
