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
 * The mine tab, the profile pages, settings, web pages and the leaderboards tab, each reached from
 * the login page the way a user gets there.
 */
public class MineTest extends AppTestBase {

    private static final int LEADERBOARDS_TAB = 3;
    private static final int MINE_TAB = 4;
    /** A sub-account (accountType 0) of the cargo owner's company, with no e-mail. */
    private static final String SUB_ACCOUNT = "13800000005";

    // ---- helpers ----

    /** Logs in and taps the home page's tab at the given index. */
    private HomeActivity homeTab(String mobile, int index) throws Exception {
        Activity home = logIn(mobile, PASSWORD);
        assertTrue(String.valueOf(home), home instanceof HomeActivity);
        ViewGroup tabs = home.findViewById(R.id.tab_main);
        tabs.getChildAt(index).performClick();
        driver.idle(Duration.ofMillis(300));
        return (HomeActivity) home;
    }

    /** Clicks a view of the current page and follows the page it opens. */
    private Activity open(int id) throws Exception {
        driver.click(id);
        return driver.follow();
    }

    /** Logs in, opens the mine tab and from there the personal page. */
    private PersonalActivity personal(String mobile) throws Exception {
        homeTab(mobile, MINE_TAB);
        return (PersonalActivity) open(R.id.tv_mine_personal);
    }

    /** Logs in, opens the mine tab and from there the settings page. */
    private SettingActivity settings(String mobile) throws Exception {
        homeTab(mobile, MINE_TAB);
        return (SettingActivity) open(R.id.mine_settings);
    }

    /** Logs out and in again, so what pages show comes from the stand-in, not from the app's cache. */
    private void logInAgain(String mobile) throws Exception {
        UserManager.getInstance().onLogout();
        logIn(mobile, PASSWORD);
    }

    private String text(int id) {
        return ((TextView) driver.current.findViewById(id)).getText().toString();
    }

    private void clickAction() {
        TitleBar bar = driver.current.findViewById(R.id.mytitlebar);
        bar.getActionText().performClick();
        driver.idle(Duration.ofMillis(300));
    }

    private void clickInDialog(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        driver.idle(Duration.ofMillis(300));
    }

    private State.User user(String mobile) {
        return backend.state.userByPhone(mobile);
    }

    private <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The rows a list shows: each row's texts, by view id. */
    private List<String> rows(ListView list, int... ids) {
        List<String> rows = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, list);
            StringBuilder line = new StringBuilder();
            for (int id : ids) {
                line.append(line.length() == 0 ? "" : " ").append(((TextView) row.findViewById(id)).getText());
            }
            rows.add(line.toString());
        }
        return rows;
    }

    private static <V extends View> List<V> views(View root, Class<V> type, List<V> out) {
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

    private static File writeJpeg(File file, int size, int color) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    // ---- J13 mine tab ----

    @Test
    public void mineTabShowsTheUserAndOpensItsPages() throws Exception {
        HomeActivity home = homeTab(CARGO_OWNER, MINE_TAB);
        assertEquals(CARGO_OWNER, text(R.id.tv_mine_fragment_username));
        assertEquals("经理", text(R.id.tv_mine_fragment_position));
        assertEquals(View.VISIBLE, home.findViewById(R.id.mine_good_friend_management).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_mine_my_pallet).getVisibility());

        Object[][] links = {
                {R.id.tv_mine_personal, PersonalActivity.class},
                {R.id.mine_settings, SettingActivity.class},
                {R.id.mine_Jurisdiction, MyAuthorityActivity.class},
                {R.id.mine_cooperative_partner, PartnerActivity.class},
                {R.id.mine_user_mycompany, MyCompanyDetailsActivity.class},
                {R.id.mine_good_friend_management, UserManagementActivity.class},
                {R.id.rl_mine_my_pallet, PanelHomeActivity.class},
                {R.id.rl_mine_my_waybill, com.galtedex.ship_cargo.ui.activity.waybill.WaybillActivity.class},
                {R.id.rl_setting_secretary, com.galtedex.ship_cargo.ui.activity.chat.ChatActivity.class},
        };
        ShadowActivity shadow = Shadows.shadowOf(home);
        for (Object[] link : links) {
            home.findViewById((Integer) link[0]).performClick();
            driver.idle(Duration.ZERO);
            Intent next = shadow.getNextStartedActivity();
            assertEquals(((Class<?>) link[1]).getName(), next.getComponent().getClassName());
            driver.idle(Duration.ofMillis(600)); // the links are debounced
        }
    }

    @Test
    public void mineTabHidesUserManagementFromSubAccounts() throws Exception {
        HomeActivity home = homeTab(SUB_ACCOUNT, MINE_TAB);
        assertEquals("调度员", text(R.id.tv_mine_fragment_position));
        assertEquals(View.GONE, home.findViewById(R.id.mine_good_friend_management).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_user_mycompany).getVisibility());
    }

    // ---- J14-J17 personal info ----

    @Test
    public void personalPageShowsTheProfile() throws Exception {
        personal(CARGO_OWNER);
        assertEquals("张货主", text(R.id.tv_user_name));
        assertEquals(CARGO_OWNER, text(R.id.tv_personal_name));
        assertEquals("经理", text(R.id.tv_personal_position));
        assertEquals("cargo@example.com", text(R.id.tv_email));
        assertEquals("长江货运有限公司", text(R.id.tv_personal_the_company));
        assertEquals("货主", text(R.id.tv_personal_account_category));
    }

    @Test
    public void avatarPickedCroppedAndUploadedIsStoredAndShownAfterLoggingInAgain() throws Exception {
        File photo = writeJpeg(new File(driver.app().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "me.jpg"), 800, Color.RED);
        PersonalActivity personal = personal(CARGO_OWNER);

        driver.click(R.id.personal_head_portrait);
        clickInDialog(ShadowDialog.getLatestDialog(), R.id.openPhoto);
        Activity picker = driver.follow();
        ListView photos = views(picker.getWindow().getDecorView(), ListView.class, new ArrayList<>()).get(0);
        photos.performItemClick(photos.getAdapter().getView(0, null, photos), 0, 0);
        for (TextView t : views(picker.getWindow().getDecorView(), TextView.class, new ArrayList<>())) {
            if (t.getText().toString().startsWith("完成")) {
                t.performClick();
            }
        }
        ShadowActivity pickerShadow = Shadows.shadowOf(picker);
        assertEquals(photo.getAbsolutePath(), pickerShadow.getResultIntent().getStringArrayListExtra("SELECTED_PHOTOS").get(0));
        Shadows.shadowOf(personal).receiveResult(picker.getIntent(), pickerShadow.getResultCode(), pickerShadow.getResultIntent());
        driver.idle(Duration.ZERO);

        // the system crop screen: reads the picked photo, writes a square where it is told
        Intent crop = Shadows.shadowOf(personal).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        Bitmap source;
        try (InputStream in = personal.getContentResolver().openInputStream(crop.getData())) {
            source = BitmapFactory.decodeStream(in);
        }
        assertEquals(800, source.getWidth());
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertTrue(output.getPath(), output.getPath().startsWith(Environment.getExternalStorageDirectory().getPath()));
        writeJpeg(new File(output.getPath()), crop.getIntExtra("outputX", 0), Color.RED);
        Shadows.shadowOf(personal).receiveResult(crop, Activity.RESULT_OK, new Intent());
        driver.idle(Duration.ofMillis(500));

        assertEquals("提交成功", lastToast());
        String headUrl = user(CARGO_OWNER).headUrl;
        assertTrue(headUrl, headUrl.startsWith("http") && headUrl.endsWith(".jpg"));
        byte[] stored = backend.state.files.get(Uri.parse(headUrl).getPath());
        Bitmap uploaded = BitmapFactory.decodeByteArray(stored, 0, stored.length);
        assertEquals(300, uploaded.getWidth());
        assertEquals("张货主", user(CARGO_OWNER).userName);

        logInAgain(CARGO_OWNER);
        assertEquals(headUrl, UserManager.getInstance().getHeadUrl());
    }

    @Test
    public void nameChangeIsStoredAndShownAfterLoggingInAgain() throws Exception {
        personal(CARGO_OWNER);
        UserNameActivity page = (UserNameActivity) open(R.id.personal_username);
        assertEquals("张货主", text(R.id.user_name_edittext));
        type(R.id.user_name_edittext, "  ");
        clickAction();
        assertEquals("用户名不能为空！", lastToast());

        type(R.id.user_name_edittext, " 张大货主 ");
        clickAction();
        assertEquals("提交成功", lastToast());
        assertTrue(page.isFinishing());
        assertEquals("张大货主", user(CARGO_OWNER).userName);
        assertEquals("经理", user(CARGO_OWNER).position);

        logInAgain(CARGO_OWNER);
        personal(CARGO_OWNER);
        assertEquals("张大货主", text(R.id.tv_user_name));
    }

    @Test
    public void positionChangeIsStoredAndShownAfterLoggingInAgain() throws Exception {
        personal(CARGO_OWNER);
        open(R.id.rl_personal_position);
        assertTrue(driver.current instanceof PositionActivity);
        type(R.id.position_edittext, "");
        clickAction();
        assertEquals("职位不能为空！", lastToast());

        type(R.id.position_edittext, "总经理");
        clickAction();
        assertEquals("提交成功", lastToast());
        assertEquals("总经理", user(CARGO_OWNER).position);

        logInAgain(CARGO_OWNER);
        homeTab(CARGO_OWNER, MINE_TAB);
        assertEquals("总经理", text(R.id.tv_mine_fragment_position));
    }

    @Test
    public void emailChangeIsCheckedStoredAndShownAfterLoggingInAgain() throws Exception {
        personal(SUB_ACCOUNT);
        open(R.id.ll_personal_email);
        assertTrue(driver.current instanceof EmaiActivity);
        clickAction();
        assertEquals("邮箱格式不能为空", lastToast());
        type(R.id.email_edittext, "li@example");
        clickAction();
        assertEquals("邮箱格式不正确", lastToast());
        assertEquals("", user(SUB_ACCOUNT).email);

        type(R.id.email_edittext, "li@example.com");
        clickAction();
        assertEquals("提交成功", lastToast());
        assertEquals("li@example.com", user(SUB_ACCOUNT).email);

        logInAgain(SUB_ACCOUNT);
        assertEquals("li@example.com", UserManager.getInstance().getEmail());
    }

    // ---- J18 QR code ----

    @Test
    public void myQrCodeShowsTheCardAndSavesIt() throws Exception {
        personal(CARGO_OWNER);
        MyQRCodeActivity qr = (MyQRCodeActivity) open(R.id.personal_my_qr_code);
        assertEquals("张货主", text(R.id.tv_qrcode_username));
        assertEquals("长江货运有限公司", text(R.id.tv_qocode_company_name));
        assertNotNull(((ImageView) qr.findViewById(R.id.my_qrcode_imageview)).getDrawable());

        File saved = new File(Environment.getExternalStorageDirectory(), "examplecorp/cargo/image");
        TitleBar bar = qr.findViewById(R.id.mytitlebar);
        List<ImageView> barImages = views(bar, ImageView.class, new ArrayList<>());
        View more = barImages.get(barImages.size() - 1);
        more.performClick();
        clickInDialog(ShadowDialog.getLatestDialog(), R.id.save_picture);
        File[] files = saved.listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().startsWith("张货主_qrcode"));
        byte[] card = java.nio.file.Files.readAllBytes(files[0].toPath());
        assertEquals(qr.findViewById(R.id.ll_my_qrcode_map).getLayoutParams().width, BitmapFactory.decodeByteArray(card, 0, card.length).getWidth());

        driver.idle(Duration.ofMillis(600));
        more.performClick();
        clickInDialog(ShadowDialog.getLatestDialog(), R.id.share_qr_code);
        Dialog share = ShadowDialog.getLatestDialog();
        clickInDialog(share, R.id.iv_share_friends);
        assertFalse(share.isShowing());
    }

    // ---- J24-J28 settings ----

    @Test
    public void settingsRowsOpenTheirPages() throws Exception {
        SettingActivity settings = settings(CARGO_OWNER);
        Object[][] links = {
                {R.id.ll_set_account, PasswordModifyActivity.class},
                {R.id.ll_set_notice, NoticeActivity.class},
                {R.id.ll_set_help, HelpActivity.class},
                {R.id.ll_set_about, AboutOurActivity.class},
                {R.id.ll_set_protocol, WebViewActivity.class},
        };
        for (Object[] link : links) {
            settings.findViewById((Integer) link[0]).performClick();
            Intent next = Shadows.shadowOf(settings).getNextStartedActivity();
            assertEquals(((Class<?>) link[1]).getName(), next.getComponent().getClassName());
            driver.idle(Duration.ofMillis(600));
        }
    }

    @Test
    public void logOutAsksThenReturnsToLogin() throws Exception {
        SettingActivity settings = settings(CARGO_OWNER);
        driver.click(R.id.set_Cancellation);
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定退出？", Shadows.shadowOf(dialog).getTitle().toString());
        dialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(UserManager.getInstance().isLogin());

        driver.click(R.id.set_Cancellation);
        dialog = (android.app.AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        driver.idle(Duration.ZERO);
        assertFalse(UserManager.getInstance().isLogin());
        assertTrue(settings.isFinishing());
        assertTrue(driver.follow() instanceof LoginActivity);
    }

    @Test
    public void passwordChangedWithAnSmsCodeLetsTheUserLogInWithTheNewOne() throws Exception {
        settings(CARGO_OWNER);
        open(R.id.ll_set_account);
        assertTrue(driver.current instanceof PasswordModifyActivity);
        assertEquals(CARGO_OWNER, text(R.id.et_account_phone));

        driver.click(R.id.tv_account_getverified);
        assertEquals("验证码发送成功", lastToast());
        assertFalse(driver.current.findViewById(R.id.tv_account_getverified).isEnabled());
        String code = backend.state.lastSmsCode(CARGO_OWNER);

        type(R.id.et_account_verification, code);
        type(R.id.et_account_newpassword, "newpass789");
        type(R.id.et_account_confirmpassword, "newpass788");
        clickAction();
        assertEquals("两次密码不一致，请重新输入", lastToast());

        type(R.id.et_account_confirmpassword, "newpass789");
        clickAction();
        assertEquals("密码修改成功", lastToast());
        assertTrue(driver.current.isFinishing());

        UserManager.getInstance().onLogout();
        assertNull(logIn(CARGO_OWNER, PASSWORD));
        assertTrue(logIn(CARGO_OWNER, "newpass789") instanceof HomeActivity);
    }

    @Test
    public void notificationSettingIsStoredAndShownAgain() throws Exception {
        settings(CARGO_OWNER);
        NoticeActivity notice = (NoticeActivity) open(R.id.ll_set_notice);
        assertEquals(View.VISIBLE, notice.findViewById(R.id.rl_notice_img1).getVisibility());
        driver.click(R.id.rl_notice_atnight);
        assertEquals(View.VISIBLE, notice.findViewById(R.id.rl_notice_img3).getVisibility());
        assertEquals(View.GONE, notice.findViewById(R.id.rl_notice_img1).getVisibility());
        clickAction();
        assertTrue(notice.isFinishing());
        assertEquals(2, user(CARGO_OWNER).messageSetting);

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
        assertEquals(View.GONE, web.findViewById(R.id.tv_share).getVisibility());
        String url = Shadows.shadowOf((android.webkit.WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/static/qa/cargo.html"));
        // the page the web view loads is served (the JVM's proxy settings send it to the stand-in)
        try (InputStream in = new java.net.URL(url).openStream()) {
            String html = new String(in.readAllBytes(), "UTF-8");
            assertTrue(html, html.contains("<title>货主攻略</title>"));
        }
    }

    @Test
    public void aboutShowsTheAppVersion() throws Exception {
        settings(CARGO_OWNER);
        AboutOurActivity about = (AboutOurActivity) open(R.id.ll_set_about);
        String version = about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName;
        assertFalse(version.isEmpty());
        assertEquals(version, text(R.id.us_app_versions));
    }

    // ---- J29 web page and share ----

    @Test
    public void webPageSharesThroughTheShareServiceWhichCannotBeReached() throws Exception {
        homeTab(CARGO_OWNER, 0);
        String url = com.galtedex.ship_cargo.config.HttpUrlConstants.PAGE_URL.QUESTION_URL;
        com.galtedex.ship_cargo.manager.PageManager.openWebViewPage(driver.current, "常见问题", url);
        WebViewActivity web = (WebViewActivity) driver.follow();
        assertEquals("常见问题", text(R.id.tv_title));
        assertEquals(url, Shadows.shadowOf((android.webkit.WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        driver.click(R.id.tv_share);
        driver.idle(Duration.ofMillis(300));
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        clickInDialog(share, R.id.iv_share_friends);
        assertEquals("尚未安装微信，请先安装微信", lastToast());
    }

    // ---- J38-J41 leaderboards ----

    private static final int[] RANK_ROW = {R.id.leaderboards_id, R.id.leaderboards_name, R.id.leaderboards_carry_out, R.id.leaderboards_num};

    /** Taps the tab with the given title in a ranking page's tab strip; returns the list the page then shows. */
    private ListView rankingTab(Fragment page, int tabs, int pager, String title) {
        for (TextView tab : views(page.getView().findViewById(tabs), TextView.class, new ArrayList<>())) {
            if (tab.getText().toString().equals(title)) {
                tab.performClick();
            }
        }
        android.support.v4.view.ViewPager viewPager = page.getView().findViewById(pager);
        assertEquals(title, viewPager.getAdapter().getPageTitle(viewPager.getCurrentItem()));
        Fragment shown = ((android.support.v4.app.FragmentPagerAdapter) viewPager.getAdapter()).getItem(viewPager.getCurrentItem());
        return shown.getView().findViewById(R.id.listview_fragmnet_owner);
    }

    @Test
    public void cargoOwnerRankingsShowCompletedWaybillsAndPublishedVolume() throws Exception {
        HomeActivity home = homeTab(CARGO_OWNER, LEADERBOARDS_TAB);
        assertEquals("货主", ((TextView) home.findViewById(R.id.tv_leaderboards_name2)).getText().toString());
        android.support.v4.view.ViewPager boards = home.findViewById(R.id.leaderboards_viewpager);
        assertEquals("货主", boards.getAdapter().getPageTitle(boards.getCurrentItem()));
        OwnerFragmnet owner = fragment(home, OwnerFragmnet.class);

        List<String> waybills = rows(rankingTab(owner, R.id.tab_owner, R.id.owner_viewpager, "完成运单"), RANK_ROW);
        assertEquals("[1 长江货运有限公司 完成运单 36, 2 皖江化工物流有限公司 完成运单 29, 3 九江石化贸易有限公司 完成运单 17]", waybills.toString());
        // seeded 52000 t plus the company's three seeded panels (2000 + 1500 + 2400 t)
        List<String> volume = rows(rankingTab(owner, R.id.tab_owner, R.id.owner_viewpager, "发布货量"), RANK_ROW);
        assertEquals("1 长江货运有限公司 发布货量 57900", volume.get(0));
        assertEquals(3, volume.size());
    }

    @Test
    public void shipOwnerAndSalesmanRankings() throws Exception {
        HomeActivity home = homeTab(CARGO_OWNER, LEADERBOARDS_TAB);
        android.support.v4.view.ViewPager boards = home.findViewById(R.id.leaderboards_viewpager);
        assertEquals("船东", ((TextView) home.findViewById(R.id.tv_leaderboards_name1)).getText().toString());
        driver.click(R.id.ll_leaderboards_avatar1);
        assertEquals("船东", boards.getAdapter().getPageTitle(boards.getCurrentItem()));
        ShipownersFragmnet ships = fragment(home, ShipownersFragmnet.class);
        List<String> waybills = rows(rankingTab(ships, R.id.tab_ship_owner, R.id.owner_ship_viewpager, "完成运单"), RANK_ROW);
        assertEquals("[1 江汉船务有限公司 完成运单 48, 2 汉江航运有限公司 完成运单 21, 3 渝州航运有限公司 完成运单 12]", waybills.toString());
        List<String> volume = rows(rankingTab(ships, R.id.tab_ship_owner, R.id.owner_ship_viewpager, "承运货量"), RANK_ROW);
        assertEquals("1 江汉船务有限公司 承运货量 61000", volume.get(0));

        driver.click(R.id.ll_leaderboards_avatar3);
        assertEquals("业务员", boards.getAdapter().getPageTitle(boards.getCurrentItem()));
        ListView salesmen = fragment(home, SalesmanFragmnet.class).getView().findViewById(R.id.lv_negotiation);
        assertEquals("[1 张货主 2, 2 钱调度 0]", rows(salesmen, R.id.leaderboards_id_salesman, R.id.leaderboards_name_salesman, R.id.leaderboards_num_salesman).toString());
    }
}
