/*
 * Drives the company onboarding pages end to end under Robolectric, against the backend state that
 * AppTestBase provides. Each test first seeds or edits tables of that state (invites, companyAcs,
 * joinFlows). It then logs in and clicks through the pages with the shared driver, and checks both
 * what the screen shows and what the state recorded. Pages are advanced one at a time through
 * driver.current and driver.follow, so the helpers do that work: they walk view trees, pick items
 * from dialog lists, write a photo onto the device and hand an activity result back to the page
 * that asked for it. Most actions are followed by a driver.idle call so the page's follow-up work
 * runs before the next assertion.
 */
package com.galtedex.ship_cargo.company;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.galtedex.backend.CompanyEndpoints;
import com.galtedex.backend.State;
import com.galtedex.backend.UserEndpoints;
import com.galtedex.ship_cargo.AppTestBase;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.ui.activity.HomeActivity;
import com.galtedex.ship_cargo.ui.activity.IntroduceActivity;
import com.galtedex.ship_cargo.ui.activity.user.CompanyInfoEditActivity;
import com.galtedex.ship_cargo.ui.activity.user.CompanyJoinActivity;
import com.galtedex.ship_cargo.ui.activity.user.InviteUserInfoActivity;
import com.galtedex.ship_cargo.ui.activity.user.JoinOrCreateCompanyGuideActivity;
import com.galtedex.ship_cargo.ui.activity.user.UploadBusinessLicenseActivity;
import com.galtedex.ship_cargo.ui.activity.user.UploadIDCardActivity;
import com.galtedex.ship_cargo.ui.widget.TitleBar;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Company onboarding: the join-or-create guide, invitations, certification and join requests. */
public class CompanyTest extends AppTestBase {

    /**
     * Short accessor for the backend's shared state, which both the seeding steps and the
     * assertions read and write.
     */
    private State state() {
        return backend.state;
    }

    /** Logs in as the seeded user without a company, with the seeded invitation taken away. */
    private JoinOrCreateCompanyGuideActivity guideWithoutInvite() throws Exception {
        // Clearing invites stops the invitation dialog from appearing, so login lands on the bare
        // guide page. If login ended elsewhere, the assertion message prints the actual activity.
        state().table("invites").clear();
        Activity guide = logIn(NO_COMPANY, PASSWORD);
        assertTrue(String.valueOf(guide), guide instanceof JoinOrCreateCompanyGuideActivity);
        return (JoinOrCreateCompanyGuideActivity) guide;
    }

    /**
     * Presses the action text of the first TitleBar found depth-first in the current window. A
     * zero-length idle then runs the click's immediate follow-up.
     */
    private void clickAction() {
        TitleBar bar = find(driver.current.getWindow().getDecorView(), TitleBar.class);
        bar.getActionText().performClick();
        driver.idle(Duration.ZERO);
    }

    /**
     * Depth-first, pre-order search that returns the first view of the given type, the root itself
     * included. It returns null when nothing matches, so a caller that dereferences the result
     * fails with a NullPointerException rather than an assertion.
     */
    private static <V extends View> V find(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Depth-first search for a TextView whose whole text equals the string. A longer label that
     * merely contains it does not count.
     */
    private static boolean shows(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Hands the finished page's result back to the page that asked for it, as Android does. */
    private Activity returnTo(Activity requester) {
        // The finished page must be the current one and must already be finishing. Its result code
        // and intent go to the requester, which then becomes current again, so later driver calls
        // act on it.
        ShadowActivity finished = Shadows.shadowOf(driver.current);
        assertTrue(driver.current.isFinishing());
        // receiveResult pairs the result with the requester's pending start request through the
        // intent that launched the finished page, which is why getIntent is passed first.
        Shadows.shadowOf(requester).receiveResult(driver.current.getIntent(), finished.getResultCode(), finished.getResultIntent());
        driver.current = requester;
        driver.idle(Duration.ZERO);
        return requester;
    }

    /** A photo on the device's Pictures folder, which the photo picker lists. */
    private File photoOnDevice(String name) throws Exception {
        // mkdirs is called because the Pictures folder may not exist yet. Its return value is
        // ignored, since it is also false when the folder already exists.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, name);
        // A small solid bitmap is enough to give the picker a real JPEG to list. The
        // try-with-resources closes the stream, so the file is complete before anything reads it.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** On an upload page: 上传 -> 相册 -> pick the only photo -> 完成, back on the upload page. */
    private void pickPhoto(int uploadButton) throws Exception {
        // The upload page is remembered so returnTo can hand the picker's result back to it once
        // the picker finishes.
        Activity upload = driver.current;
        driver.click(uploadButton);
        // getLatestDialog returns the most recently created dialog, so this relies on the upload
        // button's chooser being the last dialog opened.
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.openPhoto).performClick();
        driver.idle(Duration.ZERO);
        Activity picker = driver.follow();
        ListView list = find(picker.getWindow().getDecorView(), ListView.class);
        // Row 0 is clicked on the assumption that the picker lists exactly one photo, the one
        // photoOnDevice wrote.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // the picker's bar: 返回, title, 完成
        ViewGroup bar = (ViewGroup) ((ViewGroup) list.getParent()).getChildAt(0);
        bar.getChildAt(2).performClick();
        driver.idle(Duration.ZERO);
        // The picker must have finished itself after 完成. returnTo asserts that and delivers the
        // picker's result to the upload page.
        returnTo(upload);
    }

    /**
     * Compares String.valueOf of each adapter item with the label and clicks the first match,
     * passing its index as both position and id. A missing label fails the test with the label in
     * the message.
     */
    private void pickFromDialogList(String item) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.listItems);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                driver.idle(Duration.ZERO);
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }

    /** The user's latest certification application in the stand-in. */
    private JsonObject latestApplication(String phone) {
        // Scans the whole table and keeps the last matching row, so if a user has several
        // applications the most recently added one wins. The result is null if the user has none.
        JsonObject latest = null;
        for (JsonObject ac : state().table("companyAcs")) {
            if (ac.get("userId").getAsLong() == state().userByPhone(phone).id) {
                latest = ac;
            }
        }
        return latest;
    }

    /**
     * Reads the text of a view on the current page. It throws if the id is missing or the view is
     * not a TextView.
     */
    private String text(int id) {
        return ((TextView) driver.current.findViewById(id)).getText().toString();
    }

    @Test
    public void invitationIsOfferedAndAcceptingMakesAMember() throws Exception {
        // The seeded invite is left in place, so the invitation alert is expected once 300 ms have
        // been idled.
        Activity guide = logIn(NO_COMPANY, PASSWORD);
        assertTrue(String.valueOf(guide), guide instanceof JoinOrCreateCompanyGuideActivity);
        driver.idle(Duration.ofMillis(300));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals("皖江化工物流有限公司邀您成为该企业用户！", message.getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        driver.idle(Duration.ofMillis(300));

        Activity info = driver.follow();
        assertTrue(String.valueOf(info), info instanceof InviteUserInfoActivity);
        assertEquals("皖江化工物流有限公司", text(R.id.register_user_info_company));
        assertEquals("13900000004", text(R.id.register_user_info_phone));
        // Membership is checked on the user record in the state, not only through the page that
        // follows acceptance.
        assertEquals(Long.valueOf(4), state().userByPhone(NO_COMPANY).companyId);

        driver.click(R.id.register_user_info_ok_btn);
        assertTrue(driver.follow() instanceof HomeActivity);

        // the next start: past the first-run introduction, straight home
        driver.launch();
        // The two-second idles give the launch page time to move on before follow reads the next
        // page.
        driver.idle(Duration.ofSeconds(2));
        driver.follow();
        driver.launch();
        driver.idle(Duration.ofSeconds(2));
        assertTrue(driver.follow() instanceof HomeActivity);
    }

    @Test
    public void certificationWithUploadsCreatesAPendingApplication() throws Exception {
        // The photo is written before login so the picker can list it. That one photo serves all
        // three uploads, because pickPhoto always takes the first row.
        photoOnDevice("licence.jpg");
        guideWithoutInvite();
        driver.click(R.id.tv_certification);
        Activity form = driver.follow();
        assertTrue(String.valueOf(form), form instanceof CompanyInfoEditActivity);

        driver.click(R.id.company_info_edit_btn);
        // An empty form is rejected first on the name field.
        assertEquals("请输入正确的本人姓名", lastToast());

        type(R.id.company_info_edit_username, "李新人");
        type(R.id.company_info_edit_name, "新港货运有限公司");
        driver.click(R.id.rl_company_info_type_layout);
        pickFromDialogList("货主企业");
        type(R.id.company_info_edit_company_phone, "02788886666");
        type(R.id.company_info_edit_address, "武汉市江岸区");
        type(R.id.company_info_edit_legal_person_phone, "13812345678");
        type(R.id.company_info_edit_business_license_num, "91420100MA4K12345X");
        driver.click(R.id.ll_company_info_edit_validity);
        pickFromDialogList("长期有效");
        driver.click(R.id.company_info_edit_btn);
        // With every text field and both dialog choices filled, the next missing item reported is
        // the licence, so uploads are checked after the fields.
        assertEquals("请上传营业执照", lastToast());

        driver.click(R.id.tv_business_license);
        assertTrue(driver.follow() instanceof UploadBusinessLicenseActivity);
        pickPhoto(R.id.upload_business_license);
        clickAction();
        // The upload page finishes on its title-bar action. Its result is handed to the form,
        // whose licence button then reads 重新上传.
        returnTo(form);
        assertEquals("重新上传", text(R.id.tv_business_license));

        driver.click(R.id.tv_idcard);
        assertTrue(driver.follow() instanceof UploadIDCardActivity);
        pickPhoto(R.id.upload_idcard_faced_btn);
        clickAction();
        returnTo(form);

        // The back of the ID card reuses UploadIDCardActivity, reached from another button and
        // using a different upload button id.
        driver.click(R.id.tv_back_id_card);
        assertTrue(driver.follow() instanceof UploadIDCardActivity);
        pickPhoto(R.id.upload_idcard_Identity_btn);
        clickAction();
        returnTo(form);

        driver.click(R.id.company_info_edit_btn);
        driver.idle(Duration.ofMillis(300));
        assertTrue(driver.follow() instanceof HomeActivity);
        JsonObject ac = latestApplication(NO_COMPANY);
        assertEquals("新港货运有限公司", ac.get("companyName").getAsString());
        // Status 0 is the value this test expects for a new, unreviewed application.
        assertEquals(0, ac.get("status").getAsInt());
        for (String url : new String[]{"businessLicenseUrl", "frontIdcardUrl", "backIdcardUrl"}) {
            assertTrue(url, state().files.containsKey(ac.get(url).getAsString().replaceAll("^https?://[^/]+", "")));
        }
    }

    @Test
    public void refusingTheInvitationKeepsTheGuide() throws Exception {
        logIn(NO_COMPANY, PASSWORD);
        driver.idle(Duration.ofMillis(300));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // With the seeded invite kept, the negative button is the refusal.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        driver.idle(Duration.ofMillis(300));
        // A null follow shows that no new page was opened, so the guide stays current.
        assertNull(driver.follow());
        assertTrue(driver.current instanceof JoinOrCreateCompanyGuideActivity);
        // The refusal is recorded on the seeded invite with status 2, and the user still has no
        // company.
        assertEquals(2, state().find("invites", "id", 8201L).get("status").getAsInt());
        assertNull(state().userByPhone(NO_COMPANY).companyId);
    }

    /** A certification application of the user as the stand-in keeps it. */
    private JsonObject application(String phone, int status, String failMessage) {
        // Builds a row with a fresh id from the state, fixed company details and the given status
        // and fail message, then appends it. Because it is added last, latestApplication returns
        // it for this user.
        JsonObject ac = new JsonObject();
        ac.addProperty("acId", state().newId());
        ac.addProperty("userId", state().userByPhone(phone).id);
        ac.addProperty("companyName", "新港货运有限公司");
        ac.addProperty("companyTypeItemValue", "0");
        ac.addProperty("userName", "李新人");
        ac.addProperty("companyPhone", "02788886666");
        ac.addProperty("orgnazationCode", "91420100MA4K12345X");
        ac.addProperty("validTime", "2099-12-31");
        ac.addProperty("status", status);
        ac.addProperty("failMessage", failMessage);
        state().table("companyAcs").add(ac);
        return ac;
    }

    @Test
    public void refusedCertificationShowsTheReasonOnTheGuideAndTheForm() throws Exception {
        // The refused application must exist before login, since the guide reports its reason as
        // soon as it opens. The form then pre-fills from the same row.
        application(NO_COMPANY, 1, "营业执照不清晰");
        guideWithoutInvite();
        driver.idle(Duration.ofMillis(300));
        assertEquals("您的认证信息未通过，原因是：营业执照不清晰", lastToast());

        driver.click(R.id.tv_certification);
        driver.follow();
        driver.idle(Duration.ofMillis(300));
        assertEquals("拒绝原因：营业执照不清晰", text(R.id.company_fail_message));
        assertEquals("新港货运有限公司", text(R.id.company_info_edit_name));
        assertEquals("重新提交", text(R.id.company_info_edit_btn));
    }

    @Test
    public void pendingCertificationGoesHomeAndApprovalMakesTheCompany() throws Exception {
        // This fresh launch must first show the introduction page, before the pending application
        // is seeded.
        driver.launch();
        driver.idle(Duration.ofSeconds(2));
        assertTrue(driver.follow() instanceof IntroduceActivity);
        application(NO_COMPANY, 0, "");
        guideWithoutInvite();
        driver.idle(Duration.ofMillis(300));
        // With a pending application, the guide moves straight on to the home page.
        assertTrue(String.valueOf(driver.current), driver.follow() instanceof HomeActivity);

        // The review is approved directly on the state, without the UI. It is expected to create
        // the company and attach the user, which the next line checks through the user's
        // companyId.
        CompanyEndpoints.review(state(), NO_COMPANY, true, null);
        assertEquals("新港货运有限公司", state().companyById(state().userByPhone(NO_COMPANY).companyId).companyName);
        driver.launch();
        driver.idle(Duration.ofSeconds(2));
        assertTrue(driver.follow() instanceof HomeActivity);
    }

    @Test
    public void applyingToJoinACompanyIsStoredAsPending() throws Exception {
        guideWithoutInvite();
        driver.click(R.id.tv_join);
        Activity join = driver.follow();
        assertTrue(String.valueOf(join), join instanceof CompanyJoinActivity);
        driver.idle(Duration.ofMillis(300));

        // The company lookup runs as the admin phone is typed, so each entry is followed by an
        // idle before its toast or fields are read.
        type(R.id.company_join_admin_phone, "13800000009");
        driver.idle(Duration.ofMillis(300));
        assertEquals("没有查到匹配公司，你可以换一个号码", lastToast());
        type(R.id.company_join_admin_phone, "13900000004");
        driver.idle(Duration.ofMillis(300));
        assertEquals("皖江化工物流有限公司", text(R.id.company_join_company_name));
        assertEquals("货主", text(R.id.tv_company_join_type));

        type(R.id.company_join_username, "李新人");
        driver.click(R.id.btn_submit_invite_code);
        // Submitting without a chosen role is rejected before anything is stored.
        assertEquals("请选择权限", lastToast());
        ListView roles = driver.current.findViewById(R.id.lv_permissions_company_join);
        // Clicks the second role row, which later shows up as "2" in the stored roleIds.
        roles.performItemClick(roles.getAdapter().getView(1, null, roles), 1, 1);
        driver.click(R.id.btn_submit_invite_code);
        driver.idle(Duration.ofMillis(300));
        assertTrue(driver.follow() instanceof HomeActivity);
        // A one-second idle and then a zero idle let the home page load and run its follow-up
        // before its views are searched for the pending-join text.
        driver.idle(Duration.ofSeconds(1));
        driver.idle(Duration.ZERO);
        assertTrue(shows(driver.current.getWindow().getDecorView(), "加入皖江化工物流有限公司的申请审核中"));

        // The newest joinFlows row is taken as the one this submission added.
        JsonObject flow = state().table("joinFlows").get(state().table("joinFlows").size() - 1);
        assertEquals(4, flow.get("companyId").getAsLong());
        assertEquals(0, flow.get("status").getAsInt());
        assertEquals("2", flow.get("roleIds").getAsJsonArray().get(0).getAsString());
    }

    /** Logs in as the cargo owner and opens a row of the Mine tab. */
    private Activity mineRow(int row) throws Exception {
        // After login, the tab at index 4 of the home bar is opened before the requested row is
        // clicked.
        Activity home = logIn(CARGO_OWNER, PASSWORD);
        assertTrue(home instanceof HomeActivity);
        ((ViewGroup) home.findViewById(R.id.tab_main)).getChildAt(4).performClick();
        driver.idle(Duration.ofMillis(300));
        driver.click(row);
        Activity page = driver.follow();
        // lists load through a pull-to-refresh started after 400 ms: let it start, then answer
        driver.idle(Duration.ofSeconds(1));
        driver.idle(Duration.ZERO);
        return page;
    }

    @Test
    public void myAuthorityListsTheUsersRoles() throws Exception {
        mineRow(R.id.mine_Jurisdiction);
        ListView list = driver.current.findViewById(R.id.slv_authority_listview);
        // The seeded cargo owner has exactly one role.
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("管理员", ((TextView) row.findViewById(R.id.item_authority_name)).getText().toString());
    }

    @Test
    public void myCompanyDetailsShowTheCertifiedCompany() throws Exception {
        mineRow(R.id.mine_user_mycompany);
        assertEquals("长江货运有限公司", text(R.id.my_company_name));
        assertEquals(state().companyById(1L).companyPhone, text(R.id.my_company_phone));
        // For an already certified company the certification block is hidden.
        assertEquals(View.GONE, driver.current.findViewById(R.id.ll_company_certification).getVisibility());
    }

    @Test
    public void userManagementListsAndDeletesAMember() throws Exception {
        mineRow(R.id.mine_good_friend_management);
        ListView list = driver.current.findViewById(R.id.user_manager_listview);
        assertEquals(2, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("钱调度", ((TextView) first.findViewById(R.id.item_user_manege_name)).getText().toString());

        // The long-click listener is called directly with the first row's view. Confirming the
        // dialog removes that member from the company in the state and from the list.
        list.getOnItemLongClickListener().onItemLongClick(list, first, 0, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        driver.idle(Duration.ofMillis(300));
        assertNull(state().userByPhone("13800000005").companyId);
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void addAccountInvitesAColleagueWithChosenRoles() throws Exception {
        mineRow(R.id.mine_good_friend_management);
        // On user management the title-bar action opens the add-account page, and on that page the
        // same action submits.
        clickAction();
        Activity add = driver.follow();
        driver.idle(Duration.ofMillis(300));
        clickAction();
        assertEquals("姓名不能为空", lastToast());

        type(R.id.et_add_account_name, "陈业务");
        type(R.id.et_add_account_phone, "13800000005");
        type(R.id.et_add_account_positon, "业务员");
        ViewGroup roles = add.findViewById(R.id.flex_addaccount_join);
        // Ticks the CheckBox of the second role, which is expected to become "2" in the stored
        // invite's roleIds.
        find(roles.getChildAt(1), android.widget.CheckBox.class).setChecked(true);
        clickAction();
        driver.idle(Duration.ofMillis(300));
        // The number of a listed member is refused, and no invite is sent.
        assertEquals("该用户已是企业成员", lastToast());

        type(R.id.et_add_account_phone, "13800000002");
        clickAction();
        driver.idle(Duration.ofMillis(300));
        assertEquals("邀请发送成功", lastToast());
        // A successful invite closes the page, and the newest invites row holds the phone, company
        // 1 and the chosen role.
        assertTrue(add.isFinishing());
        JsonObject invite = state().table("invites").get(state().table("invites").size() - 1);
        assertEquals("13800000002", invite.get("phone").getAsString());
        assertEquals(1, invite.get("companyId").getAsLong());
        assertEquals("2", invite.get("roleIds").getAsJsonArray().get(0).getAsString());
    }

    @Test
    public void invitationCodeOfAJoinRequestIsSentAndChecked() throws Exception {
        // Seeds a pending join request for the user, which makes login go on to the home page
        // rather than stopping at the guide.
        JsonObject flow = new JsonObject();
        flow.addProperty("joinCompanyFlowId", 9901L);
        flow.addProperty("userId", state().userByPhone(NO_COMPANY).id);
        flow.addProperty("companyId", 4L);
        flow.addProperty("companyName", "皖江化工物流有限公司");
        flow.addProperty("userName", "李新人");
        flow.add("roleIds", new com.google.gson.JsonArray());
        flow.addProperty("status", 0);
        state().table("joinFlows").add(flow);
        guideWithoutInvite();
        driver.idle(Duration.ofMillis(300));
        Activity home = driver.follow();
        assertTrue(String.valueOf(home), home instanceof HomeActivity);

        // nothing in the app opens this page: it is opened as PageManager would for the request
        PageManager.openInvitationCodePage(home, 9901L, "皖江化工物流有限公司");
        driver.follow();
        assertEquals("您申请加入皖江化工物流有限公司", text(R.id.tv_company_title));
        driver.click(R.id.btn_submit_invite_code);
        assertEquals("请输入邀请码", lastToast());

        driver.click(R.id.bt_invitation);
        driver.idle(Duration.ofMillis(300));
        assertEquals("验证码发送成功", lastToast());
        // The code actually issued is read from the backend. The wrong code typed next always
        // differs from it: "111111" if the real code is "000000", otherwise "000000".
        String code = UserEndpoints.lastInviteCode(state(), state().userByPhone(NO_COMPANY).id);
        type(R.id.et_invitation_code, code.equals("000000") ? "111111" : "000000");
        driver.click(R.id.btn_submit_invite_code);
        driver.idle(Duration.ofMillis(300));
        assertEquals("邀请码错误", lastToast());
        // A wrong code leaves the user without a company.
        assertNull(state().userByPhone(NO_COMPANY).companyId);

        type(R.id.et_invitation_code, code);
        driver.click(R.id.btn_submit_invite_code);
        driver.idle(Duration.ofMillis(300));
        assertEquals("验证成功", lastToast());
        // The correct code closes the page and joins the user to company 4.
        assertTrue(driver.current.isFinishing());
        assertEquals(Long.valueOf(4), state().userByPhone(NO_COMPANY).companyId);
    }
}
