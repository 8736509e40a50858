/*
 * Checks where the app goes from its launcher: nothing at once, then after the splash delay the
 * introduce page on a first launch, or, once a login has stored a session, the home page for the
 * cargo owner account and the company guide for the other account.
 */
package com.galtedex.ship_cargo;

import android.app.Activity;

import com.galtedex.ship_cargo.ui.activity.HomeActivity;
import com.galtedex.ship_cargo.ui.activity.IntroduceActivity;
import com.galtedex.ship_cargo.ui.activity.LauncherActivity;
import com.galtedex.ship_cargo.ui.activity.user.JoinOrCreateCompanyGuideActivity;
import com.galtedex.ship_cargo.ui.activity.user.LoginActivity;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTestBase {

    /**
     * Expects the launcher page, idles two seconds so its delay can end, and returns the page it
     * then opened, or null.
     */
    private Activity launchAndWait() throws Exception {
        Activity launcher = driver.launch();
        assertTrue(launcher instanceof LauncherActivity);
        driver.idle(Duration.ofSeconds(2));
        return driver.follow();
    }

    @Test
    public void firstLaunchShowsIntroduceThenLogin() throws Exception {
        assertTrue(driver.app() instanceof MyApplication);
        Activity intro = launchAndWait();
        assertTrue(String.valueOf(intro), intro instanceof IntroduceActivity);
        driver.click(R.id.btn_introduce_next);
        assertTrue(driver.follow() instanceof LoginActivity);
    }

    @Test
    public void launcherWaitsForTheSplashDelay() throws Exception {
        driver.launch();
        assertNull(driver.follow());
    }

    @Test
    public void storedSessionOpensHomeOrTheCompanyGuide() throws Exception {
        // The first launch runs before any login; the next launch then finds the stored session.
        launchAndWait();
        logIn(CARGO_OWNER, PASSWORD);
        assertTrue(launchAndWait() instanceof HomeActivity);

        logIn(NO_COMPANY, PASSWORD);
        assertTrue(launchAndWait() instanceof JoinOrCreateCompanyGuideActivity);
    }
}
