/*
 * Works the bid pages as the logged-in cargo owner against the backend's seeded state, then checks
 * both what the pages show and what the backend's records hold afterwards. Each test reaches a bid
 * as a user would: openBid logs in, opens the reply page of the bid's panel and taps the bid's
 * row. The test then drives the page with clicks, dialog buttons and simulated pulls. bid() and
 * backend.state read the records directly, and settle lets replies land before each check. The
 * driver's current page must be the one whose views are read, so tests set it by hand where a page
 * was started from elsewhere.
 */
package com.galtedex.ship_cargo.bid;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.galtedex.backend.BidEndpoints;
import com.galtedex.ship_cargo.AppTestBase;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.currency.BidBasicInfoEntity;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.ui.activity.panel.BidDetailsActivity;
import com.galtedex.ship_cargo.ui.activity.panel.BidHistoryActivity;
import com.galtedex.ship_cargo.ui.activity.panel.ReplyActivity;
import com.galtedex.ship_cargo.ui.activity.panel.ReplyAginActivity;
import com.galtedex.ship_cargo.ui.activity.panel.StowageInformationActivity;
import com.galtedex.ship_cargo.ui.activity.waybill.WaybillActivity;
import com.galtedex.ship_cargo.ui.fragment.panel.EndNegotiationFragment;
import com.google.gson.JsonObject;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Bids of a cargo panel: details, giving up, confirming the stowage, renegotiating, the history. */
public class BidTest extends AppTestBase {

    /**
     * Ids of records in the backend's seed state; the tests read their fields through bid() and
     * backend.state.
     */
    private static final long PANEL_QUOTING = 5001;
    private static final long PANEL_STOWED = 5003;
    private static final long BID_ONE_QUOTE = 6001;
    private static final long BID_TWO_QUOTES = 6002;

    @Test
    public void bidDetailsShowTheQuoteAndGivingUpRejectsIt() throws Exception {
        BidDetailsActivity details = openBid(BID_ONE_QUOTE);
        assertEquals("江汉油1号", text(R.id.tv_item_negotiation_ship_name));
        assertEquals("86", text(R.id.bid_details_price));
        assertEquals("首次报价", text(R.id.bid_details_bid_num));
        assertEquals("2000吨±5%", text(R.id.tv_bid_details_total));
        assertEquals("武汉港  2000吨", text(R.id.tv_bid_details_to_port_name_f));
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_bid_btn).getVisibility());

        driver.click(R.id.bid_details_give_up);
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);

        // Once giving up goes through, the test expects the stored status -1000, the success toast
        // and the page closing.
        assertEquals(-1000, bid(BID_ONE_QUOTE).get("status").getAsInt());
        assertEquals("您已放弃该货盘报价", lastToast());
        assertTrue(details.isFinishing());
    }

    @Test
    public void givingUpABidNoLongerOpenShowsTheServersMessageAndStays() throws Exception {
        BidDetailsActivity details = openBid(BID_ONE_QUOTE);
        bid(BID_ONE_QUOTE).addProperty("status", -3000); // meanwhile the panel went to another ship

        // The give-up now meets a bid already at -3000; the test expects the server's message as a
        // toast, the page left open and the status unchanged.
        driver.click(R.id.bid_details_give_up);
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);

        assertEquals("该报价当前不能处理", lastToast());
        assertFalse(details.isFinishing());
        assertEquals(-3000, bid(BID_ONE_QUOTE).get("status").getAsInt());
    }

    @Test
    public void confirmingTheStowageMakesAWaybillThatTheWaybillListShows() throws Exception {
        openBid(BID_TWO_QUOTES);
        driver.click(R.id.bid_details_ok);
        String question = shownDialogMessage();
        // The confirmation dialog quotes the bid's latest volume and price: 1900吨±5% at 83元/吨.
        assertTrue(question, question.contains("报价承运货量: 1900吨±5%"));
        assertTrue(question, question.contains("运费单价:83元/吨"));
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);

        // After confirming, this bid holds status 5000 and the other bid on the same panel holds
        // -3000.
        assertEquals(5000, bid(BID_TWO_QUOTES).get("status").getAsInt());
        assertEquals(-3000, bid(BID_ONE_QUOTE).get("status").getAsInt());
        // Keeps the last of the panel's waybills; finding any proves one was made.
        JsonObject waybill = null;
        for (JsonObject w : backend.state.findAll("waybills", "materialId", PANEL_QUOTING)) {
            waybill = w;
        }
        assertNotNull(waybill);

        clickDialogButton(DialogInterface.BUTTON_POSITIVE); // 马上就去
        // The second dialog's positive button opened the waybill list, which must list the new
        // waybill's number somewhere in the JSON of its rows.
        Activity waybills = driver.follow();
        assertTrue(String.valueOf(waybills), waybills instanceof WaybillActivity);
        settle();
        ListView list = waybills.findViewById(R.id.lv_waybill);
        assertTrue(itemsOf(list).toString(), itemsOf(list).toString().contains(waybill.get("waybillNo").getAsString()));
    }

    @Test
    public void bidHistoryListsEarlierPricesAndLoadsMore() throws Exception {
        // Adds 21 quotes priced 70 to 90 and one price request; with the seed's two quotes that
        // gives 2 + 21 + 1 = 24, as the count line shows.
        for (int i = 0; i < 21; i++) {
            BidEndpoints.quote(backend.state, BID_TWO_QUOTES, String.valueOf(70 + i));
        }
        BidEndpoints.quote(backend.state, BID_TWO_QUOTES, ""); // the owner asks the cargo owner for a price
        openBid(BID_TWO_QUOTES);
        assertEquals("24次报价", text(R.id.bid_details_bid_num));
        clickText("历史报价");
        Activity history = driver.follow();
        assertTrue(String.valueOf(history), history instanceof BidHistoryActivity);
        settle();

        ListView list = history.findViewById(R.id.lv_bid_history);
        // The first page holds 20 logs, newest first: the price request shows as 货主询价, then the
        // last quote, 70 + 20 = 90.
        assertEquals(20, list.getAdapter().getCount());
        assertEquals("货主询价", logPrice(list, 0));
        assertEquals("90", logPrice(list, 1));

        // The pull loads the remaining 4 logs; the oldest, at position 23, is the seeded 88, and
        // 24 distinct rows show the pages do not overlap.
        pullUp(history.findViewById(R.id.srl_bid_history), list);
        assertEquals(24, list.getAdapter().getCount());
        assertEquals("88", logPrice(list, 23));
        assertEquals(24, distinctLogs(list));

        // A third pull gets nothing new: the count stays 24 and the empty page brings the 没有更多数据
        // toast.
        pullUp(history.findViewById(R.id.srl_bid_history), list);
        assertEquals(24, list.getAdapter().getCount());
        assertEquals("没有更多数据", lastToast());
    }

    @Test
    public void aPastBidOpensFromTheHistoryInTheBidPage() throws Exception {
        BidDetailsActivity details = openBid(BID_TWO_QUOTES);
        clickText("历史报价");
        Activity history = driver.follow();
        settle();
        ListView list = history.findViewById(R.id.lv_bid_history);
        // Row 1 is the earlier quote of 88; row 0 is the latest.
        assertEquals("88", logPrice(list, 1));

        row(list, 1).findViewById(R.id.tv_bid_details).performClick();
        Intent next = Shadows.shadowOf(history).getNextStartedActivity();
        assertEquals(BidDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The manifest starts the bid page as singleTask: Android clears the history page above the
        // open bid page and hands the intent to it.
        ActivityInfo info = driver.app().getPackageManager().getActivityInfo(next.getComponent(), 0);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode);
        // The test plays Android's part: finishes the history page, hands the intent to the open
        // bid page through onNewIntent and makes that page the driver's current one.
        history.finish();
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(details, next);
        driver.current = details;
        settle();

        // The bid page now shows the picked past quote, 88, counted as the first.
        assertEquals("88", text(R.id.bid_details_price));
        assertEquals("首次报价", text(R.id.bid_details_bid_num));
    }

    @Test
    public void renegotiatingStoresTheNewPriceRequestOnTheBid() throws Exception {
        BidDetailsActivity details = openBid(BID_ONE_QUOTE);
        driver.click(R.id.bid_details_renegotiation);
        Activity again = driver.follow();
        assertTrue(String.valueOf(again), again instanceof ReplyAginActivity);

        driver.click(R.id.reply_agin_ok); // no reason chosen: nothing is sent
        // Picks a preset reason, then switches to the other reason, whose text box stays empty.
        driver.click(R.id.reply_agin_flow_measurement);
        driver.click(R.id.reply_agin_otner);
        driver.click(R.id.reply_agin_ok); // "other" with no text: the preset left behind is not sent
        settle();
        // Neither empty try sends anything, so the page stays open and the bid keeps status 4500.
        assertFalse(again.isFinishing());
        assertEquals(4500, bid(BID_ONE_QUOTE).get("status").getAsInt());

        type(R.id.reply_agin_feed_back, "请按80元/吨重新报价");
        driver.click(R.id.reply_agin_ok);
        settle();

        // With text typed, the request goes through: status 2000, the text stored as feedback, and
        // both the renegotiation page and the bid page closed.
        assertEquals(2000, bid(BID_ONE_QUOTE).get("status").getAsInt());
        assertEquals("请按80元/吨重新报价", bid(BID_ONE_QUOTE).get("feedback").getAsString());
        assertEquals("提交成功", lastToast());
        assertTrue(again.isFinishing());
        assertTrue(details.isFinishing());
    }

    @Test
    public void stowageInformationOfACompletedPanel() throws Exception {
        Activity home = logIn(CARGO_OWNER, PASSWORD);
        // The panel page opened with 2 holds the finished-negotiation list in a fragment or a
        // child fragment; the loops keep the last one found at either level.
        PageManager.openPanelHomePage(home, 2);
        FragmentActivity panels = (FragmentActivity) driver.follow();
        settle();
        EndNegotiationFragment done = null;
        for (Fragment f : panels.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                done = child instanceof EndNegotiationFragment ? (EndNegotiationFragment) child : done;
            }
            done = f instanceof EndNegotiationFragment ? (EndNegotiationFragment) f : done;
        }
        assertNotNull(done);
        ListView list = done.getView().findViewById(R.id.lv_negotiation);
        // Only one bid there, so row 0 is the stowed panel's bid.
        assertEquals(1, list.getAdapter().getCount());
        row(list, 0).findViewById(R.id.item_end_stowage_information).performClick();
        // The row's button starts the next page from the panel page, so that page must be current
        // before follow reads the started intent.
        driver.current = panels;
        Activity stowage = driver.follow();
        assertTrue(String.valueOf(stowage), stowage instanceof StowageInformationActivity);
        settle();

        // Seed bid 6003 belongs to the stowed panel; the page must show its ship's name from the
        // ship record, its company and its price.
        JsonObject stowed = bid(6003);
        assertEquals(PANEL_STOWED, stowed.get("materialId").getAsLong());
        JsonObject ship = backend.state.find("ships", "shipId", stowed.get("shipId").getAsLong());
        assertEquals(ship.get("shipName").getAsString(), text(R.id.stowage_ship_name));
        assertTrue(text(R.id.stowage_information_company_name).startsWith("江汉船务有限公司"));
        assertEquals("90", text(R.id.bid_details_price));
    }

    // ---- helpers ----

    /** Logs in as the cargo owner and opens a bid from its panel's bid list, as a user taps it. */
    private BidDetailsActivity openBid(long bidId) throws Exception {
        Activity home = logIn(CARGO_OWNER, PASSWORD);
        // Opens the reply page of the bid's panel straight from home, labelled 货盘列表, then looks
        // for the row by bid id, skipping items that are not bids.
        PageManager.openReplyPage(home, bid(bidId).get("materialId").getAsLong(), "货盘列表");
        Activity reply = driver.follow();
        assertTrue(String.valueOf(reply), reply instanceof ReplyActivity);
        settle();
        ListView list = reply.findViewById(R.id.push_shipowner_panel_details);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getItemAtPosition(i);
            if (item instanceof BidBasicInfoEntity && ((BidBasicInfoEntity) item).getBidId() == bidId) {
                row(list, i).performClick();
                Activity details = driver.follow();
                settle();
                return (BidDetailsActivity) details;
            }
        }
        // Fails the test when the panel's list has no row for the bid.
        throw new AssertionError("bid " + bidId + " not listed");
    }

    private JsonObject bid(long bidId) {
        return backend.state.find("bids", "bidId", bidId);
    }

    private void settle() {
        // One longer idle lets the backend's answers arrive, then a plain idle runs what their
        // callbacks posted.
        driver.idle(Duration.ofMillis(500));
        driver.idle(Duration.ZERO);
    }

    private String text(int id) {
        return ((TextView) driver.current.findViewById(id)).getText().toString();
    }

    /** The list row at an adapter position, scrolled into view. */
    private View row(ListView list, int position) {
        list.setSelection(position);
        driver.idle(Duration.ZERO);
        // getChildAt counts from the first visible row, so the position is made relative to it;
        // null means the row never came into view.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        assertNotNull("row " + position, row);
        return row;
    }

    private List<Object> itemsOf(ListView list) {
        // Each item becomes its Gson JSON, so rows can be searched and compared as text.
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            items.add(new com.google.gson.Gson().toJson(list.getItemAtPosition(i)));
        }
        return items;
    }

    private String logPrice(ListView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tv_bid_price)).getText().toString().replace("元/吨", "");
    }

    private int distinctLogs(ListView list) {
        // The count equals the row count only when no two rows have the same JSON.
        java.util.Set<String> ids = new java.util.HashSet<>();
        for (Object item : itemsOf(list)) {
            ids.add(String.valueOf(item));
        }
        return ids.size();
    }

    private void clickText(String label) {
        ArrayList<View> found = new ArrayList<>();
        // Takes the first view showing the label and climbs to the nearest parent with a click
        // listener, since the text itself may not take clicks.
        driver.current.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        assertFalse(label, found.isEmpty());
        View v = found.get(0);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        driver.idle(Duration.ZERO);
    }

    private String shownDialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView message = d.findViewById(android.R.id.message);
        return message.getText().toString();
    }

    private void clickDialogButton(int which) {
        Dialog d = ShadowDialog.getLatestDialog();
        // The dialog may be a platform or a support AlertDialog; the button comes from whichever
        // it is.
        Button b = d instanceof android.app.AlertDialog ? ((android.app.AlertDialog) d).getButton(which)
                : ((android.support.v7.app.AlertDialog) d).getButton(which);
        b.performClick();
        settle();
    }

    /** Scrolls the list to its end and pulls it up past the load-more threshold, as a finger does. */
    static void pullUp(View refreshLayout, ListView list) {
        // The list must sit at its end before the pull, or the layout would not start loading
        // more.
        list.setSelection(list.getAdapter().getCount() - 1);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        float x = refreshLayout.getWidth() / 2f;
        float y = refreshLayout.getHeight() - 20;
        long t = SystemClock.uptimeMillis();
        // Drags upwards from 20 above the bottom edge through four moves, 10 ms apart, ending 600
        // higher, then lifts there.
        float[] path = {y, y - 60, y - 200, y - 400, y - 600};
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, path[0], 0));
        for (int i = 1; i < path.length; i++) {
            refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, path[i], 0));
        }
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, path[path.length - 1], 0));
        // Three rounds of 200 ms real sleep plus 200 ms of looper time let the next page arrive
        // and be shown.
        for (int i = 0; i < 3; i++) {
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }
}
