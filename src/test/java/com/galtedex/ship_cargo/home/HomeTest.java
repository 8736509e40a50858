/*
 * Tests the home shell and its home tab for the seeded cargo owner: tab switching, opening home at
 * a page index, a double back press to leave, the home tab's content, and the pages its buttons
 * start. Each test logs in through home(), edits the backend state first where it needs particular
 * data, and then acts on views directly. Started activities are read from the Robolectric shadow
 * rather than followed.
 */
package com.galtedex.ship_cargo.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.galtedex.ship_cargo.AppTestBase;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.ui.activity.HomeActivity;
import com.galtedex.ship_cargo.ui.activity.panel.FindShipActivity;
import com.galtedex.ship_cargo.ui.activity.panel.PanelHomeActivity;
import com.galtedex.ship_cargo.ui.activity.publish.PublishPanelActivity;
import com.galtedex.ship_cargo.ui.activity.setting.WebViewActivity;
import com.galtedex.ship_cargo.ui.activity.waybill.WaybillActivity;
import com.galtedex.ship_cargo.ui.fragment.home.HomeFragment;
import com.galtedex.ship_cargo.ui.fragment.message.MessagePageFragment;
import com.galtedex.ship_cargo.ui.fragment.smartchart.MapFragment;
import com.galtedex.ship_cargo.ui.fragment.user.LeaderboardsFragment;
import com.galtedex.ship_cargo.ui.fragment.user.MineFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The home shell (five tabs, page index, back to leave) and the home tab. */
public class HomeTest extends AppTestBase {

    /**
     * Logs in, then idles 300 ms so the home page's delayed loading has run before tests read its
     * views.
     */
    private HomeActivity home() throws Exception {
        Activity home = logIn(CARGO_OWNER, PASSWORD);
        assertTrue(String.valueOf(home), home instanceof HomeActivity);
        driver.idle(Duration.ofMillis(300));
        return (HomeActivity) home;
    }

    @Test
    public void theFiveTabsShowTheirFragments() throws Exception {
        HomeActivity home = home();
        ViewPager pager = home.findViewById(R.id.home_viewpager);
        ViewGroup tabs = home.findViewById(R.id.tab_main);
        Class<?>[] expected = {HomeFragment.class, MapFragment.class, MessagePageFragment.class,
                LeaderboardsFragment.class, MineFragment.class};
        String[] titles = {"首页", "海图", "消息", "江湖", "我的"};
        // Tabs are visited from last to first, so every click, including tab 0 at the end, comes
        // after a click on another tab.
        for (int i = expected.length - 1; i >= 0; i--) {
            View tab = tabs.getChildAt(i);
            assertTrue(allText(tab).contains(titles[i]));
            tab.performClick();
            driver.idle(Duration.ZERO);
            assertEquals(i, pager.getCurrentItem());
            // instantiateItem is used to get the fragment at position i so its type and visibility
            // can be checked.
            Object shown = pager.getAdapter().instantiateItem(pager, i);
            assertTrue(shown.getClass().getName(), expected[i].isInstance(shown));
            assertTrue(((android.support.v4.app.Fragment) shown).getView().isShown());
        }
    }

    @Test
    public void pageIndexOpensThatTabAndASecondBackPressLeaves() throws Exception {
        home();
        // Opening home with MINE_INDEX starts a new HomeActivity, and follow returns it.
        PageManager.openHomePage(driver.current, HomeActivity.MINE_INDEX);
        HomeActivity home = (HomeActivity) driver.follow();
        assertEquals(HomeActivity.MINE_INDEX, ((ViewPager) home.findViewById(R.id.home_viewpager)).getCurrentItem());

        // The first back press only warns with a toast, and the second one finishes the page.
        home.onBackPressed();
        assertEquals("再次返回退出", lastToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void homeTabShowsBannerHeadlineWaybillsAndTheToDoDot() throws Exception {
        // a node of the running waybill waits for this user
        List<JsonObject> nodes = backend.state.findAll("nodes", "waybillId", 7001L);
        // Takes the last node of waybill 7001, assigns it to user 1 and sets status "0", which the
        // home tab is expected to show as the to-do red dot.
        JsonObject open = nodes.get(nodes.size() - 1);
        open.addProperty("assigneeUserId", 1);
        open.addProperty("nodeStatus", "0");

        HomeActivity home = home();
        // one indicator dot per banner of the stand-in
        assertEquals(2, ((ViewGroup) home.findViewById(R.id.viewGroup)).getChildCount());
        assertEquals("长江干线本周运价小幅上涨", ((TextView) home.findViewById(R.id.tv_shipping_headline_title)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.img_home_red_spot).getVisibility());

        ListView list = home.findViewById(R.id.lv_home_list);
        // Row 1 is built from the adapter; the test expects it to hold the running waybill and its
        // last and next nodes.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("江汉化2号", text(row, R.id.tv_ship_name));
        assertEquals("南京港", text(row, R.id.tv_originating_time));
        assertEquals("武汉港", text(row, R.id.tv_route_name));
        assertEquals("苯", text(row, R.id.tv_goods_name));
        assertEquals("南京港靠泊", text(row, R.id.tv_home_lastnode));
        assertEquals("南京港商检", text(row, R.id.tv_home_nextnode));

        // the headline opens its page
        home.findViewById(R.id.ll_shipping_headline_small).performClick();
        // getNextStartedActivity removes the intent it returns from the queue, so each started
        // page is read exactly once.
        Intent web = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
    }

    @Test
    public void homeButtonsOpenTheirPages() throws Exception {
        HomeActivity home = home();
        Object[][] buttons = {{R.id.ll_ship_schedule, PublishPanelActivity.class}, {R.id.ll_find_ship, FindShipActivity.class},
                {R.id.ll_panel_home, PanelHomeActivity.class}, {R.id.ll_task, WaybillActivity.class},
                {R.id.ll_partner, null}};
        for (Object[] b : buttons) {
            // Resetting current before every tap keeps the driver on home, whatever an earlier tap
            // did.
            driver.current = home;
            driver.tap(home.findViewById((Integer) b[0]));
            Intent next = Shadows.shadowOf(home).getNextStartedActivity();
            if (b[1] != null) {
                assertEquals(((Class<?>) b[1]).getName(), next.getComponent().getClassName());
            } else {
                // For the partner entry, only "Partner" in the target's class name is checked.
                assertTrue(next.getComponent().getClassName().contains("Partner"));
            }
        }
    }

    /**
     * Reads text from a list row built through the adapter rather than from the activity.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Joins the text of every TextView under v, depth-first, each followed by a newline, so
     * contains can match a tab title.
     */
    private static String allText(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(allText(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
