/*
 * Robolectric tests of the account flows against the test backend. They cover login field checks,
 * a ship-owner account being refused, registration with the SMS code the backend recorded, the
 * sixty-second resend countdown across a reopened page, password reset, the session ending on an
 * unknown token or on log-out, and the hidden page that switches host type.
 * backend.state.lastSmsCode gives the code that was sent, so tests can type the right one; other()
 * derives a wrong one from it. restoreHost runs after every test and resets the host type to
 * RELEASE and the record of killed processes, because the test-page test changes both.
 */
package com.galtedex.ship_cargo.user;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.galtedex.backend.BackendServer;
import com.galtedex.ship_cargo.AppTestBase;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.manager.HostManager;
import com.galtedex.ship_cargo.manager.SPManager;
import com.galtedex.ship_cargo.manager.UserManager;
import com.galtedex.ship_cargo.ui.activity.HomeActivity;
import com.galtedex.ship_cargo.ui.activity.LauncherActivity;
import com.galtedex.ship_cargo.ui.activity.setting.SettingActivity;
import com.galtedex.ship_cargo.ui.activity.user.JoinOrCreateCompanyGuideActivity;
import com.galtedex.ship_cargo.ui.activity.user.LoginActivity;
import com.galtedex.ship_cargo.ui.activity.user.RegisteredActivity;
import com.galtedex.ship_cargo.ui.activity.user.ResetPwdActivity;
import com.galtedex.ship_cargo.ui.activity.user.TestActivity;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Register, reset a forgotten password, the session's end (token refused, log-out) and the test page. */
public class AccountTest extends AppTestBase {

    /**
     * A mobile number with no seeded user; the refused registration expects none to exist
     * afterwards.
     */
    private static final String NEW_MOBILE = "13911112222";

    @After
    public void restoreHost() {
        // Puts the host back to RELEASE so the host choice saved by one test cannot carry into the
        // next.
        HostManager.getInstance().setHostType(HostManager.HostType.RELEASE);
        ShadowProcess.clearKilledProcesses();
    }

    private String text(int id) {
        return ((TextView) driver.current.findViewById(id)).getText().toString();
    }

    /** A six-digit code that is not the one the stand-in sent. */
    private static String other(String code) {
        // Swaps the first digit between 1 and 2 and keeps the rest, e.g. "482913" → "182913" and
        // "123456" → "223456". The result always differs from the input and has the same length.
        return (code.charAt(0) == '1' ? "2" : "1") + code.substring(1);
    }

    /** Taps the login page's link and returns the page it opened. */
    private Activity fromLogin(int link) throws Exception {
        open(LoginActivity.class);
        driver.click(link);
        return driver.follow();
    }

    private void clickDialogButton(int which) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Fails at once when no alert has been shown. After the click, 300 ms of idle lets its
        // effects run.
        assertNotNull(dialog);
        Button button = dialog.getButton(which);
        button.performClick();
        driver.idle(Duration.ofMillis(300));
    }

    private SettingActivity openSettings() throws Exception {
        Activity home = logIn(CARGO_OWNER, PASSWORD);
        assertTrue(String.valueOf(home), home instanceof HomeActivity);
        driver.click(R.id.mine_settings);
        Activity settings = driver.follow();
        assertTrue(String.valueOf(settings), settings instanceof SettingActivity);
        return (SettingActivity) settings;
    }

    @Test
    public void emptyOrWrongLoginFieldsShowThePagesOwnMessages() throws Exception {
        // logIn returns null while the app stays on the login page. Each case checks the toast
        // that the page shows for it.
        assertNull(logIn("", PASSWORD));
        assertEquals("请输入手机号", lastToast());
        // Seven digits fail the phone number format check.
        assertNull(logIn("1380000", PASSWORD));
        assertEquals("请输入正确的手机号", lastToast());
        assertNull(logIn(CARGO_OWNER, ""));
        assertEquals("请输入密码", lastToast());
        assertFalse(UserManager.getInstance().isLogin());
    }

    @Test
    public void shipOwnerAccountIsToldToUseTheShipOwnersAppAndStaysLoggedOut() throws Exception {
        assertNull(logIn(SHIP_OWNER, PASSWORD));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("您的这个帐号为船东端身份，请到船东端APP登陆或者换个帐号重新登录！",
                Shadows.shadowOf(dialog).getMessage().toString());
        // Refusing the ship-owner account leaves no session behind, and closing the dialog leaves
        // the login page open.
        assertFalse(UserManager.getInstance().isLogin());
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(driver.current instanceof LoginActivity);
    }

    @Test
    public void registerWithTheSmsCodeThenLogIn() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        // The number typed on the login page is carried over to the register page.
        type(R.id.et_login_username, NEW_MOBILE);
        driver.click(R.id.tv_login_register);
        Activity register = driver.follow();
        assertTrue(String.valueOf(register), register instanceof RegisteredActivity);
        assertEquals(NEW_MOBILE, text(R.id.et_register_phone_no));

        driver.click(R.id.timeBtn_register_msg_code_get);
        assertEquals("验证码发送成功", lastToast());
        // Right after sending, the button turns into a 60-second countdown.
        assertEquals("60s", text(R.id.timeBtn_register_msg_code_get));
        type(R.id.et_register_msg_code, backend.state.lastSmsCode(NEW_MOBILE));
        type(R.id.et_register_pwd, "newpass123");
        type(R.id.et_register_pwd_repeat, "newpass123");
        driver.click(R.id.bt_registered_carryout);
        assertEquals("注册成功,请前往登录", lastToast());
        assertTrue(register.isFinishing());
        assertNotNull(backend.state.userByPhone(NEW_MOBILE));

        // The login page gets the number back as the register page's result.
        Shadows.shadowOf(login).receiveResult(register.getIntent(), Shadows.shadowOf(register).getResultCode(),
                Shadows.shadowOf(register).getResultIntent());
        // The driver's current page is set back to login so that text() and logIn read the login
        // page.
        driver.current = login;
        assertEquals(NEW_MOBILE, text(R.id.et_login_username));

        Activity next = logIn(NEW_MOBILE, "newpass123");
        // A freshly registered account with no company is sent to the company guide.
        assertTrue(String.valueOf(next), next instanceof JoinOrCreateCompanyGuideActivity);
    }

    @Test
    public void registerRefusesAWrongSmsCode() throws Exception {
        fromLogin(R.id.tv_login_register);
        type(R.id.et_register_phone_no, NEW_MOBILE);
        type(R.id.et_register_msg_code, "123456");
        type(R.id.et_register_pwd, "newpass123");
        type(R.id.et_register_pwd_repeat, "newpass123");
        driver.click(R.id.bt_registered_carryout);
        // A code typed before any was requested is refused without sending the form.
        assertEquals("请先获取验证码", lastToast());

        driver.click(R.id.timeBtn_register_msg_code_get);
        type(R.id.et_register_msg_code, other(backend.state.lastSmsCode(NEW_MOBILE)));
        driver.click(R.id.bt_registered_carryout);
        assertEquals("验证码错误", lastToast());
        assertFalse(driver.current.isFinishing());
        // A wrong code keeps the page open and creates no user.
        assertNull(backend.state.userByPhone(NEW_MOBILE));
    }

    @Test
    public void reopenedRegisterPageCountsDownTheTimeLeft() throws Exception {
        Activity register = fromLogin(R.id.tv_login_register);
        type(R.id.et_register_phone_no, NEW_MOBILE);
        driver.click(R.id.timeBtn_register_msg_code_get);
        register.finish();
        // as if that was 45 s ago (the page reads the wall clock)
        String sentAt = RegisteredActivity.class.getCanonicalName();
        // The sent time is stored under the register class's canonical name, in milliseconds.
        // Subtracting 45000 backdates it by 45 s, leaving at most 60 − 45 = 15 s.
        SPManager.getInstance().saveLong(sentAt, SPManager.getInstance().getLong(sentAt, 0) - 45000);

        // Reopened 45 s later: at most 15 s of the minute are left, and the button stays disabled.
        fromLogin(R.id.tv_login_register);
        TextView button = driver.current.findViewById(R.id.timeBtn_register_msg_code_get);
        String label = button.getText().toString();
        // The label must be digits followed by "s", showing 15 or less.
        assertTrue(label, label.matches("\\d+s") && Integer.parseInt(label.replace("s", "")) <= 15);
        assertFalse(button.isEnabled());
    }

    @Test
    public void resetForgottenPasswordReplacesTheOldOne() throws Exception {
        Activity reset = fromLogin(R.id.tv_login_forget_pwd);
        assertTrue(String.valueOf(reset), reset instanceof ResetPwdActivity);
        type(R.id.et_resetpwd_phone_no, CARGO_OWNER);
        driver.click(R.id.timeBtn_resetpwd_msg_code_get);
        assertEquals("验证码发送成功", lastToast());
        type(R.id.et_resetpwd_msg_code, backend.state.lastSmsCode(CARGO_OWNER));
        type(R.id.et_resetpwd_password, "changed789");
        type(R.id.et_resetpwd_password_second, "changed789");
        driver.click(R.id.find_psw_next);
        assertEquals("修改密码成功", lastToast());
        // After a reset the app returns to the login page.
        assertTrue(driver.follow() instanceof LoginActivity);

        // The old password is now refused, and the new one logs in.
        assertNull(logIn(CARGO_OWNER, PASSWORD));
        assertEquals("用户名或密码错误", lastToast());
        assertTrue(logIn(CARGO_OWNER, "changed789") instanceof HomeActivity);
    }

    @Test
    public void resetChecksItsFieldsBeforeSending() throws Exception {
        fromLogin(R.id.tv_login_forget_pwd);
        driver.click(R.id.find_psw_next);
        assertEquals("请输入手机号", lastToast());
        type(R.id.et_resetpwd_phone_no, CARGO_OWNER);
        // Five digits fail the code format check before any request is made.
        type(R.id.et_resetpwd_msg_code, "12345");
        driver.click(R.id.find_psw_next);
        assertEquals("请输入正确的短信验证码", lastToast());
        // A well-formed code is still refused until one has been requested.
        type(R.id.et_resetpwd_msg_code, "123456");
        driver.click(R.id.find_psw_next);
        assertEquals("请先获取验证码", lastToast());
        driver.click(R.id.timeBtn_resetpwd_msg_code_get);
        type(R.id.et_resetpwd_password, "abc");
        driver.click(R.id.find_psw_next);
        // "abc" has three characters, outside the allowed 6 to 12.
        assertEquals("请输入6到12位新密码", lastToast());
        type(R.id.et_resetpwd_password, "changed789");
        // The two entries differ only in their last character.
        type(R.id.et_resetpwd_password_second, "changed780");
        driver.click(R.id.find_psw_next);
        assertEquals("两次密码不同，请重新输入", lastToast());
    }

    /** Launches the app from its launcher and returns the page it moves on to. */
    private Activity launchAndWait() throws Exception {
        driver.launch();
        driver.idle(Duration.ofSeconds(2));
        return driver.follow();
    }

    @Test
    public void tokenUnknownToARestartedServerLogsOutAndOpensLogin() throws Exception {
        launchAndWait();
        assertTrue(logIn(CARGO_OWNER, PASSWORD) instanceof HomeActivity);
        // The field is replaced by a freshly started server that knows none of the earlier tokens;
        // the later helpers use the new backend.
        backend = BackendServer.startForApp();

        // The app starts again with its stored session; the stand-in answers its user-info request -1001.
        Activity next = launchAndWait();
        assertTrue(String.valueOf(next), next instanceof LoginActivity);
        assertFalse(UserManager.getInstance().isLogin());
        assertTrue(logIn(CARGO_OWNER, PASSWORD) instanceof HomeActivity);
    }

    @Test
    public void logOutFromSettingsClearsTheSession() throws Exception {
        launchAndWait();
        openSettings();
        driver.click(R.id.set_Cancellation);
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        // Confirming log-out leads to login with no session.
        assertTrue(driver.follow() instanceof LoginActivity);
        assertFalse(UserManager.getInstance().isLogin());

        // A new start finds no stored session.
        Activity next = launchAndWait();
        assertTrue(String.valueOf(next), next instanceof LoginActivity);
    }

    @Test
    public void testPageStoresTheHostTypeAndRestartsTheApp() throws Exception {
        SettingActivity settings = openSettings();
        TitleBar titleBar = settings.findViewById(R.id.mytitlebar);
        // A long press on the settings title's action text opens the hidden test page.
        titleBar.getActionText().performLongClick();
        Activity test = driver.follow();
        assertTrue(String.valueOf(test), test instanceof TestActivity);
        // RELEASE is preselected, matching the value restoreHost sets.
        assertTrue(((android.widget.RadioButton) test.findViewById(R.id.rb_release)).isChecked());

        driver.click(R.id.rb_test);
        ((TitleBar) test.findViewById(R.id.mytitlebar)).getActionText().performClick();
        driver.idle(Duration.ZERO);

        // The chosen host type is stored by its name under HOST_TYPE_KEY.
        assertEquals("TEST", SPManager.getInstance().getString(HostManager.HOST_TYPE_KEY, ""));
        // ShadowProcess records the kill of the app's own process instead of ending it. Together
        // with the LauncherActivity intent started next, this shows the app restarts to apply the
        // new host.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        assertTrue(test.isFinishing());
        Intent restart = Shadows.shadowOf(driver.app()).getNextStartedActivity();
        assertNotNull(restart);
        assertEquals(LauncherActivity.class.getName(), restart.getComponent().getClassName());
    }
}
