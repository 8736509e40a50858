/*
 * Drives the settings page, the web page viewer and the leaderboards tab as a logged-in user,
 * using MineTestBase's helpers, and checks both the screen and the backend's stored state. Each
 * test starts with a fresh login and moves on by clicks. It reads results through text and rows,
 * and through Robolectric shadows for started intents, dialogs, web views and log entries. The
 * leaderboard checks go through rankingTab, which taps a tab by its title inside a ranking page.
 * It then reads the list from the fragment that the view pager's adapter holds at the current
 * position.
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

import org.junit.Test;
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
 * Settings (password, notifications, help, about, log out), the web page viewer with its share
 * button, and the leaderboards tab, each reached from the login page the way a user gets there.
 */
public class SettingsTest extends MineTestBase {

    // ---- settings ----

    @Test
    public void settingsRowsOpenTheirPages() throws Exception {
        SettingActivity settings = settings(CARGO_OWNER);
        // Each pair holds a row id and the page class that row should start.
        Object[][] links = {
                {R.id.ll_set_account, PasswordModifyActivity.class},
                {R.id.ll_set_notice, NoticeActivity.class},
                {R.id.ll_set_help, HelpActivity.class},
                {R.id.ll_set_about, AboutOurActivity.class},
                {R.id.ll_set_protocol, WebViewActivity.class},
        };
        for (Object[] link : links) {
            settings.findViewById((Integer) link[0]).performClick();
            // The started intent is read from the settings page's shadow instead of being
            // followed, so settings stays the page clicked on in every pass.
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // page its own click started.
            Intent next = Shadows.shadowOf(settings).getNextStartedActivity();
            assertEquals(((Class<?>) link[1]).getName(), next.getComponent().getClassName());
            // Lets anything the click posted run before the next row is clicked.
            driver.idle(Duration.ofMillis(600));
        }
    }

    @Test
    public void logOutAsksThenReturnsToLogin() throws Exception {
        SettingActivity settings = settings(CARGO_OWNER);
        // First pass: the negative button is pressed, and the session must survive it.
        driver.click(R.id.set_Cancellation);
        // Robolectric keeps the latest AlertDialog shown, so the dialog opened by this click can
        // be read back without any reference from the app.
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定退出？", Shadows.shadowOf(dialog).getTitle().toString());
        dialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(UserManager.getInstance().isLogin());

        driver.click(R.id.set_Cancellation);
        dialog = (android.app.AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work the positive button posted before the login state and the page's finishing
        // are checked.
        driver.idle(Duration.ZERO);
        assertFalse(UserManager.getInstance().isLogin());
        assertTrue(settings.isFinishing());
        // The page the logout started must be the login page.
        assertTrue(driver.follow() instanceof LoginActivity);
    }

    @Test
    public void passwordChangedWithAnSmsCodeLetsTheUserLogInWithTheNewOne() throws Exception {
        settings(CARGO_OWNER);
        open(R.id.ll_set_account);
        assertTrue(driver.current instanceof PasswordModifyActivity);
        assertEquals(CARGO_OWNER, text(R.id.et_account_phone));

        // Requesting a code shows a success toast and disables the button. The code actually sent
        // is read from the backend's record for this number, so the test never has to guess it.
        driver.click(R.id.tv_account_getverified);
        assertEquals("验证码发送成功", lastToast());
        assertFalse(driver.current.findViewById(R.id.tv_account_getverified).isEnabled());
        String code = backend.state.lastSmsCode(CARGO_OWNER);

        type(R.id.et_account_verification, code);
        type(R.id.et_account_newpassword, "newpass789");
        // The confirmation differs by one character, so the first submit must stop at the mismatch
        // toast.
        type(R.id.et_account_confirmpassword, "newpass788");
        clickAction();
        assertEquals("两次密码不一致，请重新输入", lastToast());

        type(R.id.et_account_confirmpassword, "newpass789");
        // Any code other than the one sent must be refused. Choosing between two fixed codes
        // guarantees that the typed value differs from the real one.
        type(R.id.et_account_verification, code.equals("000000") ? "111111" : "000000");
        clickAction();
        assertEquals("验证码错误", lastToast());
        // A refused change leaves the page open, so the next attempt reuses the same form.
        assertFalse(driver.current.isFinishing());

        type(R.id.et_account_verification, code);
        clickAction();
        assertEquals("密码修改成功", lastToast());
        // Only the successful change finishes the page.
        assertTrue(driver.current.isFinishing());

        UserManager.getInstance().onLogout();
        // After logging out, the old password must fail (logIn returns null) and the new one must
        // reach the home page.
        assertNull(logIn(CARGO_OWNER, PASSWORD));
        assertTrue(logIn(CARGO_OWNER, "newpass789") instanceof HomeActivity);
    }

    @Test
    public void notificationSettingIsStoredAndShownAgain() throws Exception {
        settings(CARGO_OWNER);
        NoticeActivity notice = (NoticeActivity) open(R.id.ll_set_notice);
        // The page opens with the first option marked. Tapping the night row moves the mark to the
        // third option.
        assertEquals(View.VISIBLE, notice.findViewById(R.id.rl_notice_img1).getVisibility());
        driver.click(R.id.rl_notice_atnight);
        assertEquals(View.VISIBLE, notice.findViewById(R.id.rl_notice_img3).getVisibility());
        assertEquals(View.GONE, notice.findViewById(R.id.rl_notice_img1).getVisibility());
        clickAction();
        assertTrue(notice.isFinishing());
        // Saving finishes the page and stores 2 on the backend user's messageSetting.
        assertEquals(2, user(CARGO_OWNER).messageSetting);

        // A fresh login and a newly opened page prove that the mark comes from the stored setting,
        // not from the earlier page's state.
        logInAgain(CARGO_OWNER);
        settings(CARGO_OWNER);
        notice = (NoticeActivity) open(R.id.ll_set_notice);
        assertEquals(View.VISIBLE, notice.findViewById(R.id.rl_notice_img3).getVisibility());
        assertEquals(View.GONE, notice.findViewById(R.id.rl_notice_img1).getVisibility());
    }

    @Test
    public void helpRowsOpenTheirWebPages() throws Exception {
        settings(CARGO_OWNER);
        open(R.id.ll_set_help);
        WebViewActivity web = (WebViewActivity) open(R.id.ll_help_raiders);
        assertEquals("货主攻略", text(R.id.tv_title));
        // Pages opened from help hide the share button.
        assertEquals(View.GONE, web.findViewById(R.id.tv_share).getVisibility());
        // The shadow web view records the last URL passed to it. Only the path ending is checked,
        // so the host does not matter.
        String url = Shadows.shadowOf((android.webkit.WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/static/qa/cargo.html"));
        // the page the web view loads is served (the JVM's proxy settings send it to the stand-in)
        try (InputStream in = new java.net.URL(url).openStream()) {
            // Decoded as UTF-8 so that the title's non-ASCII text compares equal.
            String html = new String(in.readAllBytes(), "UTF-8");
            assertTrue(html, html.contains("<title>货主攻略</title>"));
        }
    }

    @Test
    public void aboutShowsTheAppVersion() throws Exception {
        settings(CARGO_OWNER);
        AboutOurActivity about = (AboutOurActivity) open(R.id.ll_set_about);
        // The expected version comes from the package manager, so the test follows whatever
        // versionName the build sets. The isEmpty check keeps an empty label from passing against
        // an empty version.
        String version = about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName;
        assertFalse(version.isEmpty());
        assertEquals(version, text(R.id.us_app_versions));
    }

    // ---- web page and share ----

    @Test
    public void webPageSharesThroughTheShareServiceWhichCannotBeReached() throws Exception {
        homeTab(CARGO_OWNER, 0);
        String url = com.galtedex.ship_cargo.config.HttpUrlConstants.PAGE_URL.QUESTION_URL;
        // The page is opened through PageManager with the question page's URL, starting from
        // whatever page the home tab left current.
        com.galtedex.ship_cargo.manager.PageManager.openWebViewPage(driver.current, "常见问题", url);
        WebViewActivity web = (WebViewActivity) driver.follow();
        assertEquals("常见问题", text(R.id.tv_title));
        assertEquals(url, Shadows.shadowOf((android.webkit.WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        // The share button opens a dialog. The extra idle lets it show before it is fetched as the
        // latest dialog.
        driver.click(R.id.tv_share);
        driver.idle(Duration.ofMillis(300));
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        clickInDialog(share, R.id.iv_share_friends);
        // With the share app's package absent, the tap only produces a toast.
        assertEquals("尚未安装微信，请先安装微信", lastToast());

        // with WeChat on the phone the share goes to the share service, which can't be reached
        android.content.pm.PackageInfo weixin = new android.content.pm.PackageInfo();
        weixin.packageName = "com.tencent.mm";
        // Registering the package with the shadow package manager lets the app's installed check
        // pass on the next attempt.
        Shadows.shadowOf(web.getPackageManager()).installPackage(weixin);
        driver.click(R.id.tv_share);
        clickInDialog(ShadowDialog.getLatestDialog(), R.id.iv_share_circle_of_friends);
        // The result of this share is visible only in the log. The loop looks for a ShareAction
        // entry that names both the WEIXIN_CIRCLE target and this URL. On failure it prints every
        // entry under that tag.
        boolean reported = false;
        for (org.robolectric.shadows.ShadowLog.LogItem item : org.robolectric.shadows.ShadowLog.getLogsForTag("ShareAction")) {
            reported |= item.msg.contains("WEIXIN_CIRCLE not done") && item.msg.contains(url);
        }
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("ShareAction").toString(), reported);
    }

    // ---- leaderboards ----

    private static final int[] RANK_ROW = {R.id.leaderboards_id, R.id.leaderboards_name, R.id.leaderboards_carry_out, R.id.leaderboards_num};

    /** Taps the tab with the given title in a ranking page's tab strip; returns the list the page then shows. */
    private ListView rankingTab(Fragment page, int tabs, int pager, String title) {
        // Every TextView under the tab strip is checked, and each one whose text equals title is
        // clicked. A title shown by more than one view is therefore clicked more than once.
        for (TextView tab : views(page.getView().findViewById(tabs), TextView.class, new ArrayList<>())) {
            if (tab.getText().toString().equals(title)) {
                tab.performClick();
            }
        }
        android.support.v4.view.ViewPager viewPager = page.getView().findViewById(pager);
        // The pager's current title must match, which proves the click switched pages.
        assertEquals(title, viewPager.getAdapter().getPageTitle(viewPager.getCurrentItem()));
        // The list is read from the view of the fragment that the pager's adapter returns for the
        // current position.
        Fragment shown = ((android.support.v4.app.FragmentPagerAdapter) viewPager.getAdapter()).getItem(viewPager.getCurrentItem());
        return shown.getView().findViewById(R.id.listview_fragmnet_owner);
    }

    @Test
    public void cargoOwnerRankingsShowCompletedWaybillsAndPublishedVolume() throws Exception {
        HomeActivity home = homeTab(CARGO_OWNER, LEADERBOARDS_TAB);
        // The cargo owner's board is the pager's current page, and it is named by the middle
        // label.
        assertEquals("货主", ((TextView) home.findViewById(R.id.tv_leaderboards_name2)).getText().toString());
        android.support.v4.view.ViewPager boards = home.findViewById(R.id.leaderboards_viewpager);
        assertEquals("货主", boards.getAdapter().getPageTitle(boards.getCurrentItem()));
        OwnerFragmnet owner = fragment(home, OwnerFragmnet.class);

        // RANK_ROW joins each row's rank, name, metric label and value with spaces, so the whole
        // board compares as one string.
        List<String> waybills = rows(rankingTab(owner, R.id.tab_owner, R.id.owner_viewpager, "完成运单"), RANK_ROW);
        assertEquals("[1 长江货运有限公司 完成运单 36, 2 皖江化工物流有限公司 完成运单 29, 3 九江石化贸易有限公司 完成运单 17]", waybills.toString());
        // seeded 52000 t plus the company's three seeded panels (2000 + 1500 + 2400 t)
        List<String> volume = rows(rankingTab(owner, R.id.tab_owner, R.id.owner_viewpager, "发布货量"), RANK_ROW);
        // Only the top row's total is pinned; the other rows are only counted.
        assertEquals("1 长江货运有限公司 发布货量 57900", volume.get(0));
        assertEquals(3, volume.size());
    }

    @Test
    public void shipOwnerAndSalesmanRankings() throws Exception {
        HomeActivity home = homeTab(CARGO_OWNER, LEADERBOARDS_TAB);
        android.support.v4.view.ViewPager boards = home.findViewById(R.id.leaderboards_viewpager);
        assertEquals("船东", ((TextView) home.findViewById(R.id.tv_leaderboards_name1)).getText().toString());
        // Tapping the first avatar switches the board pager, found before the click, to the
        // ship-owner page.
        driver.click(R.id.ll_leaderboards_avatar1);
        assertEquals("船东", boards.getAdapter().getPageTitle(boards.getCurrentItem()));
        // fragment also walks child fragment managers, so the ranking page is found however deeply
        // it is nested.
        ShipownersFragmnet ships = fragment(home, ShipownersFragmnet.class);
        List<String> waybills = rows(rankingTab(ships, R.id.tab_ship_owner, R.id.owner_ship_viewpager, "完成运单"), RANK_ROW);
        assertEquals("[1 江汉船务有限公司 完成运单 48, 2 汉江航运有限公司 完成运单 21, 3 渝州航运有限公司 完成运单 12]", waybills.toString());
        List<String> volume = rows(rankingTab(ships, R.id.tab_ship_owner, R.id.owner_ship_viewpager, "承运货量"), RANK_ROW);
        assertEquals("1 江汉船务有限公司 承运货量 61000", volume.get(0));

        // The third avatar switches to the salesman board. Its list has its own row ids and shows
        // only rank, name and count.
        driver.click(R.id.ll_leaderboards_avatar3);
        assertEquals("业务员", boards.getAdapter().getPageTitle(boards.getCurrentItem()));
        ListView salesmen = fragment(home, SalesmanFragmnet.class).getView().findViewById(R.id.lv_negotiation);
        assertEquals("[1 张货主 2, 2 钱调度 0]", rows(salesmen, R.id.leaderboards_id_salesman, R.id.leaderboards_name_salesman, R.id.leaderboards_num_salesman).toString());
    }
}
