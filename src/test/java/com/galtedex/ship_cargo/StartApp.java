package com.galtedex.ship_cargo;

import android.app.Activity;

import com.galtedex.backend.BackendServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

/**
 * The start command (mvn -B test -Pstart): starts the backend stand-in, launches the app from its
 * launcher, follows each page it opens, prints each page's class and saves a PNG of each under
 * target/screens/. On the introduce page it swipes to the last page and taps the next button that
 * shows there, the page's only way on.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.startForApp();
    }

    @Test
    public void start() throws Exception {
        File screens = new File(System.getProperty("screens.dir", "target/screens"));
        AppDriver driver = new AppDriver();
        driver.grantRequestedPermissions();
        Activity page = driver.launch();
        for (int step = 0; page != null && step < 10; step++) {
            driver.idle(Duration.ofSeconds(2));
            System.out.println("PAGE " + page.getClass().getName());
            driver.screenshot(screens, step + "-" + page.getClass().getSimpleName());
            Activity next = driver.follow();
            if (next == null && page instanceof com.galtedex.ship_cargo.ui.activity.IntroduceActivity) {
                // the button shows on the last page: the user swipes there, then taps it
                android.support.v4.view.ViewPager pages = page.findViewById(R.id.vp_introduce);
                pages.setCurrentItem(pages.getAdapter().getCount() - 1);
                driver.idle(Duration.ofMillis(500));
                driver.tap(page.findViewById(R.id.btn_introduce_next));
                next = driver.follow();
            }
            page = next;
        }
    }
}
