package com.galtedex.ship_cargo.mine;

import org.junit.Test;
import java.io.File;
import java.time.Duration;

public class TmpShotTest extends MineTestBase {
    @Test
    public void shots() throws Exception {
        homeTab(CARGO_OWNER, MINE_TAB);
        driver.screenshot(new File("/tmp/mine-shots"), "mine");
        ((android.view.ViewGroup) driver.current.findViewById(com.galtedex.ship_cargo.R.id.tab_main)).getChildAt(LEADERBOARDS_TAB).performClick();
        driver.idle(Duration.ofMillis(300));
        driver.screenshot(new File("/tmp/mine-shots"), "boards");
        homeTab(CARGO_OWNER, MINE_TAB);
        personal(CARGO_OWNER);
        open(com.galtedex.ship_cargo.R.id.personal_my_qr_code);
        driver.screenshot(new File("/tmp/mine-shots"), "qr");
    }
}
