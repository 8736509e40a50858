/*
 * Checks where logging in leads: logIn returns the page the app moves to, or null when it stays,
 * and each test then checks that page's type, the last toast or UserManager's login flag.
 */
package com.galtedex.ship_cargo.user;

import android.app.Activity;

import com.galtedex.ship_cargo.AppTestBase;
import com.galtedex.ship_cargo.manager.UserManager;
import com.galtedex.ship_cargo.ui.activity.HomeActivity;
import com.galtedex.ship_cargo.ui.activity.user.JoinOrCreateCompanyGuideActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LoginTest extends AppTestBase {

    @Test
    public void cargoOwnerWithCompanyLogsInToHome() throws Exception {
        // The message of assertTrue is the page that was reached, so a failure names where the
        // login went instead.
        Activity next = logIn(CARGO_OWNER, PASSWORD);
        assertTrue(String.valueOf(next), next instanceof HomeActivity);
        assertTrue(UserManager.getInstance().isLogin());
    }

    @Test
    public void userWithoutCompanyIsGuidedToJoinOrCreate() throws Exception {
        Activity next = logIn(NO_COMPANY, PASSWORD);
        assertTrue(String.valueOf(next), next instanceof JoinOrCreateCompanyGuideActivity);
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() throws Exception {
        assertNull(logIn(CARGO_OWNER, "wrong-password"));
        assertEquals("用户名或密码错误", lastToast());
        assertFalse(UserManager.getInstance().isLogin());
    }
}
