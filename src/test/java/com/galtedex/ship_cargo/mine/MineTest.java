/*
 * Robolectric tests for the mine tab and the profile editors. Helpers such as homeTab, personal
 * and open log in and reach a page, and type, clickAction and clickInDialog act on it. Each change
 * is checked three ways: the toast, the user record in backend.state read through user(), and the
 * page again after logInAgain. The link test reads started intents from the ShadowActivity instead
 * of opening the pages. The avatar test plays the photo picker and the system crop screen itself,
 * handing their results back with receiveResult.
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
 * The mine tab and the profile pages (personal info, name, position, e-mail, QR code), each
 * reached from the login page the way a user gets there.
 */
public class MineTest extends MineTestBase {

    // ---- mine tab ----

    @Test
    public void mineTabShowsTheUserAndOpensItsPages() throws Exception {
        // Logs in as the cargo owner and opens the mine tab, whose header shows the login name and
        // position.
        HomeActivity home = homeTab(CARGO_OWNER, MINE_TAB);
        assertEquals(CARGO_OWNER, text(R.id.tv_mine_fragment_username));
        assertEquals("经理", text(R.id.tv_mine_fragment_position));
        // The owner account shows both user management and the pallet entry.
        assertEquals(View.VISIBLE, home.findViewById(R.id.mine_good_friend_management).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_mine_my_pallet).getVisibility());

        // Each row pairs a view id with the activity that clicking the view must start.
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
        // getNextStartedActivity removes and returns the oldest unread started intent, or null if
        // there is none. Each click must therefore start exactly one page for the pairs to line
        // up.
        ShadowActivity shadow = Shadows.shadowOf(home);
        for (Object[] link : links) {
            home.findViewById((Integer) link[0]).performClick();
            // Duration.ZERO runs only work that is already due, enough for the click to start its
            // page.
            driver.idle(Duration.ZERO);
            Intent next = shadow.getNextStartedActivity();
            assertEquals(((Class<?>) link[1]).getName(), next.getComponent().getClassName());
            driver.idle(Duration.ofMillis(600)); // the links are debounced
        }
    }

    @Test
    public void mineTabHidesUserManagementFromSubAccounts() throws Exception {
        HomeActivity home = homeTab(SUB_ACCOUNT, MINE_TAB);
        // A sub-account sees its own position and no user management, but the company entry stays
        // visible.
        assertEquals("调度员", text(R.id.tv_mine_fragment_position));
        assertEquals(View.GONE, home.findViewById(R.id.mine_good_friend_management).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_user_mycompany).getVisibility());
    }

    // ---- personal info ----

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
        // An 800-pixel red JPEG in the app's pictures directory is the photo the picker is
        // expected to list first.
        File photo = writeJpeg(new File(driver.app().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "me.jpg"), 800, Color.RED);
        PersonalActivity personal = personal(CARGO_OWNER);

        driver.click(R.id.personal_head_portrait);
        // The avatar dialog's open-photo button starts the picker, which driver.follow then brings
        // up.
        clickInDialog(ShadowDialog.getLatestDialog(), R.id.openPhoto);
        Activity picker = driver.follow();
        // The picker's first ListView holds the photos, and clicking row 0 selects the one written
        // above.
        ListView photos = views(picker.getWindow().getDecorView(), ListView.class, new ArrayList<>()).get(0);
        photos.performItemClick(photos.getAdapter().getView(0, null, photos), 0, 0);
        // Any text starting with the done label is clicked to confirm the selection.
        for (TextView t : views(picker.getWindow().getDecorView(), TextView.class, new ArrayList<>())) {
            if (t.getText().toString().startsWith("完成")) {
                t.performClick();
            }
        }
        ShadowActivity pickerShadow = Shadows.shadowOf(picker);
        // The picker returns the chosen path under SELECTED_PHOTOS.
        assertEquals(photo.getAbsolutePath(), pickerShadow.getResultIntent().getStringArrayListExtra("SELECTED_PHOTOS").get(0));
        // The picker's result is handed to the personal page as if the picker had finished.
        Shadows.shadowOf(personal).receiveResult(picker.getIntent(), pickerShadow.getResultCode(), pickerShadow.getResultIntent());
        driver.idle(Duration.ZERO);

        // the system crop screen: reads the picked photo, writes a square where it is told
        Intent crop = Shadows.shadowOf(personal).getNextStartedActivity();
        // The page next asks the system crop action to crop the picked photo.
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        Bitmap source;
        try (InputStream in = personal.getContentResolver().openInputStream(crop.getData())) {
            source = BitmapFactory.decodeStream(in);
        }
        // The crop input is the full 800-pixel photo, read back through the content resolver.
        assertEquals(800, source.getWidth());
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The page names an output file under external storage.
        assertTrue(output.getPath(), output.getPath().startsWith(Environment.getExternalStorageDirectory().getPath()));
        // The test writes the cropped square there, at the outputX size that the page requested.
        writeJpeg(new File(output.getPath()), crop.getIntExtra("outputX", 0), Color.RED);
        // The result intent is empty, so the page must take the crop from the output file it
        // named.
        Shadows.shadowOf(personal).receiveResult(crop, Activity.RESULT_OK, new Intent());
        driver.idle(Duration.ofMillis(500));

        assertEquals("提交成功", lastToast());
        String headUrl = user(CARGO_OWNER).headUrl;
        assertTrue(headUrl, headUrl.startsWith("http") && headUrl.endsWith(".jpg"));
        // Stored file bytes are keyed by the URL path. A width of 300 shows that the uploaded
        // image is the cropped square and not the original photo.
        byte[] stored = backend.state.files.get(Uri.parse(headUrl).getPath());
        Bitmap uploaded = BitmapFactory.decodeByteArray(stored, 0, stored.length);
        assertEquals(300, uploaded.getWidth());
        // Uploading an avatar leaves the user's name unchanged.
        assertEquals("张货主", user(CARGO_OWNER).userName);

        logInAgain(CARGO_OWNER);
        // After logging in again, the user manager holds the stored avatar URL.
        assertEquals(headUrl, UserManager.getInstance().getHeadUrl());
    }

    @Test
    public void nameChangeIsStoredAndShownAfterLoggingInAgain() throws Exception {
        personal(CARGO_OWNER);
        UserNameActivity page = (UserNameActivity) open(R.id.personal_username);
        assertEquals("张货主", text(R.id.user_name_edittext));
        // A name of only spaces is rejected.
        type(R.id.user_name_edittext, "  ");
        clickAction();
        assertEquals("用户名不能为空！", lastToast());

        // The name is stored without its surrounding spaces.
        type(R.id.user_name_edittext, " 张大货主 ");
        clickAction();
        assertEquals("提交成功", lastToast());
        // On success the name page closes itself.
        assertTrue(page.isFinishing());
        assertEquals("张大货主", user(CARGO_OWNER).userName);
        // Changing the name leaves the position as it was.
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
        // An empty position is rejected with its own toast.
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
        // Submitting with the field untouched gives the empty-field toast.
        clickAction();
        assertEquals("邮箱格式不能为空", lastToast());
        type(R.id.email_edittext, "li@example");
        clickAction();
        assertEquals("邮箱格式不正确", lastToast());
        // Neither rejected submission reaches the backend, so the stored e-mail stays an empty
        // string.
        assertEquals("", user(SUB_ACCOUNT).email);

        type(R.id.email_edittext, "li@example.com");
        clickAction();
        assertEquals("提交成功", lastToast());
        assertEquals("li@example.com", user(SUB_ACCOUNT).email);

        logInAgain(SUB_ACCOUNT);
        assertEquals("li@example.com", UserManager.getInstance().getEmail());
    }

    // ---- QR code ----

    @Test
    public void myQrCodeShowsTheCardAndSavesIt() throws Exception {
        personal(CARGO_OWNER);
        MyQRCodeActivity qr = (MyQRCodeActivity) open(R.id.personal_my_qr_code);
        assertEquals("张货主", text(R.id.tv_qrcode_username));
        assertEquals("长江货运有限公司", text(R.id.tv_qocode_company_name));
        assertNotNull(((ImageView) qr.findViewById(R.id.my_qrcode_imageview)).getDrawable());

        // The saved card is written to this directory under external storage, and the test expects
        // it to hold exactly one file.
        File saved = new File(Environment.getExternalStorageDirectory(), "examplecorp/cargo/image");
        TitleBar bar = qr.findViewById(R.id.mytitlebar);
        List<ImageView> barImages = views(bar, ImageView.class, new ArrayList<>());
        // The last ImageView in the title bar is the more button, which opens the save and share
        // dialog.
        View more = barImages.get(barImages.size() - 1);
        more.performClick();
        clickInDialog(ShadowDialog.getLatestDialog(), R.id.save_picture);
        File[] files = saved.listFiles();
        assertEquals(1, files.length);
        // The file name starts with the user name and the qrcode suffix.
        assertTrue(files[0].getName().startsWith("张货主_qrcode"));
        byte[] card = java.nio.file.Files.readAllBytes(files[0].toPath());
        // The saved image is as wide as the card layout, so the whole card is what gets saved.
        assertEquals(qr.findViewById(R.id.ll_my_qrcode_map).getLayoutParams().width, BitmapFactory.decodeByteArray(card, 0, card.length).getWidth());

        // Waiting 600 ms before the second click keeps it from being dropped as a repeat.
        driver.idle(Duration.ofMillis(600));
        more.performClick();
        clickInDialog(ShadowDialog.getLatestDialog(), R.id.share_qr_code);
        Dialog share = ShadowDialog.getLatestDialog();
        clickInDialog(share, R.id.iv_share_friends);
        // Choosing a share target closes the share dialog.
        assertFalse(share.isShowing());
    }
}
