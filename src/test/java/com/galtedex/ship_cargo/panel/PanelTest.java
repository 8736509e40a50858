/*
 * Exercises the cargo-panel flows against the backend. These are publishing from the home page's
 * form, the status-tab lists, the reply page with its bids, pushing to more ships and owners, and
 * cancelling. Tests move between pages with driver clicks. Results from picker pages are passed
 * back by hand through startedForResult and backTo. settle is called after anything that loads
 * from the backend. Stored effects are read straight from backend.state tables such as materials,
 * pushes and bids. Screen checks go through the private helpers at the end, which read list rows
 * through their adapters. Seeded data is assumed, for example three panels already in materials.
 */
package com.galtedex.ship_cargo.panel;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.galtedex.backend.PanelEndpoints;
import com.galtedex.ship_cargo.AppTestBase;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.activity.HomeActivity;
import com.galtedex.ship_cargo.ui.activity.panel.CargoCommentsActivity;
import com.galtedex.ship_cargo.ui.activity.panel.PanelDetailsActivity;
import com.galtedex.ship_cargo.ui.activity.panel.PanelHomeActivity;
import com.galtedex.ship_cargo.ui.activity.panel.ReplyActivity;
import com.galtedex.ship_cargo.ui.activity.publish.PublishPanelActivity;
import com.galtedex.ship_cargo.ui.activity.publish.PushHistoryActivity;
import com.galtedex.ship_cargo.ui.activity.publish.PushShipActivity;
import com.galtedex.ship_cargo.ui.activity.publish.PushShipownerActivity;
import com.galtedex.ship_cargo.ui.fragment.linkage.MultistageItemFragment;
import com.galtedex.ship_cargo.ui.fragment.panel.DictListSelectActivity;
import com.galtedex.ship_cargo.ui.fragment.panel.EndNegotiationFragment;
import com.galtedex.ship_cargo.ui.fragment.panel.InNegotiationFragment;
import com.galtedex.ship_cargo.ui.fragment.panel.InvalidNegotiationFragment;
import com.galtedex.ship_cargo.ui.fragment.panel.NotNegotiationFragment;
import com.galtedex.ship_cargo.ui.widget.MultistageDialog;
import com.galtedex.ship_cargo.ui.widget.ThreeLevelSelectActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Cargo panels: publish (public, targeted, from a ship schedule), the lists, a panel with its bids, pushes. */
public class PanelTest extends AppTestBase {

    // ---- tests ----

    @Test
    public void publishesAPublicPanelThatShowsInTheListAndItsDetails() throws Exception {
        PublishPanelActivity publish = openPublishFromHome();
        // fillRequired fills goods, amounts, both ports and a loading window from 2030-08-01 to
        // 2030-08-04.
        fillRequired("液体化工", "醇类", "甲醇", "1500", 2030, 8, 1);
        // a second unloading port
        driver.click(R.id.ll_add_next_to_port);
        driver.click(R.id.tv_to_port_s);
        pickPath("安徽", "芜湖港");
        type(R.id.et_to_port_s, "500");
        // The first port's amount, set to the full 1500 by fillRequired, is lowered to 1000, so it
        // and the second port's 500 add up to 1500.
        type(R.id.et_to_port_total, "1000");
        // dictionary choices in the bottom list and in the multi-select page
        driver.click(R.id.ll_more_button);
        // Invoice fields open a bottom list dialog. pickInBottomList clicks the row whose text
        // contains the given item.
        driver.click(R.id.tv_invoice_type);
        pickInBottomList("增值税专用发票");
        driver.click(R.id.tv_invoice_fee);
        pickInBottomList("含税");
        // The measure field opens a multi-select page for a result. Two rows are ticked and
        // confirmed, and backTo delivers the result to the form, which shows the picks joined by a
        // comma.
        Intent measure = startedForResult(R.id.tv_from_port_measure_type);
        assertTrue(driver.follow() instanceof DictListSelectActivity);
        clickRow((ListView) driver.current.findViewById(R.id.lv_dict), R.id.item_type_tv, "水尺");
        clickRow((ListView) driver.current.findViewById(R.id.lv_dict), R.id.item_type_tv, "流量计");
        driver.click(R.id.iv_comfrim_btn);
        backTo(publish, measure);
        assertEquals("水尺,流量计", text(R.id.tv_from_port_measure_type));
        // the shipper's message
        Intent comments = startedForResult(R.id.ll_message);
        assertTrue(driver.follow() instanceof CargoCommentsActivity);
        type(R.id.cargo_comments_et, "需要带加温设备");
        // The comments page's submit action has no id, so it is clicked by its text.
        clickText("提交");
        backTo(publish, comments);
        assertEquals("需要带加温设备", text(R.id.tv_cargo_message));

        driver.click(R.id.btn_publish_panel_confirm);
        settle();
        // Publishing waits for the save and then follows to the panel list page.
        PanelHomeActivity list = (PanelHomeActivity) driver.follow();

        // The new panel is read as the first row of materials. Its fields hold ids, not the names
        // the form shows. The date is 2030-08-01 because pickDate turns month 8 into the picker's
        // 0-based 7 and the stored value is 1-based again.
        JsonObject m = backend.state.table("materials").get(0);
        assertEquals("111", m.get("materialCategoryId").getAsString());
        assertEquals("2030-08-01", m.get("loadDateStart").getAsString());
        assertEquals("201", m.get("toPortIdS").getAsString());
        assertEquals("1,3", m.get("fromPortMeasureType").getAsString());
        assertEquals("0", m.get("publicType").getAsString());

        // Tab 0 lists panels without negotiation, and row 0 is the new panel. Clicking it opens
        // the reply page, which shows goods and loading port.
        ListView rows = tabList(list, 0);
        assertEquals("甲醇", rowText(rows, 0, R.id.tv_item_negotiation_not_goods));
        assertEquals("芜湖港", rowText(rows, 0, R.id.tv_item_negotiation_not_to_port_name_s));
        rows.getAdapter().getView(0, null, rows).performClick();
        ReplyActivity reply = (ReplyActivity) driver.follow();
        assertEquals("甲醇", text(R.id.tv_panel_details_goods));
        assertEquals("南京港", text(R.id.tv_panel_details_from_port_name));

        // The full detail page sits one step further, behind the status row's more link. screenHas
        // searches all of its text, including list rows.
        driver.click(R.id.tv_panel_details_status_more);
        assertTrue(driver.follow() instanceof PanelDetailsActivity);
        assertTrue(screenHas("需要带加温设备"));
        assertTrue(screenHas("水尺,流量计"));
    }

    @Test
    public void publishesAPanelTargetedAtChosenShipsAndOwners() throws Exception {
        PublishPanelActivity publish = openPublishFromHome();
        fillRequired("成品油", "汽油", "92#汽油", "2000", 2030, 9, 1);
        // The switch makes the panel non-public; the label shows it, and the stored publicType is
        // later "1".
        driver.click(R.id.switch_button);
        assertEquals("非公开", text(R.id.tv_switch_selected));

        // ships, filtered by goods carried through the three-level picker
        Intent shipsIntent = startedForResult(R.id.ll_publish_panel_ship);
        PushShipActivity ships = (PushShipActivity) driver.follow();
        ListView shipList = ships.findViewById(R.id.push_ship_listview);
        // Six ships are listed before any filter is applied.
        assertEquals(6, shipList.getAdapter().getCount());
        Intent goodsIntent = startedForResult(R.id.tv_push_ship_select_cargo_name);
        ThreeLevelSelectActivity goods = (ThreeLevelSelectActivity) driver.follow();
        clickText((ListView) goods.findViewById(R.id.list_first_level), "成品油");
        clickText((ListView) goods.findViewById(R.id.list_third_level), "92#汽油");
        driver.click(R.id.tv_multi_select_mark_true);
        backTo(ships, goodsIntent);
        assertEquals("92#汽油", text(R.id.tv_push_ship_select_cargo_name));
        driver.click(R.id.push_ship_ok);
        settle();
        // Filtered by the picked goods, the list shows only its empty row, which rows(ListView)
        // counts as 0. Clearing the filter brings the ships back, so one can be picked.
        assertEquals("no ship carried 92#", 0, rows(shipList));
        driver.click(R.id.push_ship_clear);
        settle();
        clickRow(shipList, R.id.item_push_ship_name, "江汉油1号");
        driver.click(R.id.pushship_btn);
        backTo(publish, shipsIntent);
        assertEquals("已选择1条船舶", text(R.id.ship_count));

        // ship owners
        Intent ownersIntent = startedForResult(R.id.ll_publish_panel_shipowner);
        PushShipownerActivity owners = (PushShipownerActivity) driver.follow();
        // Waits for the owner list to load before a row is looked up.
        settle();
        clickRow((ListView) owners.findViewById(R.id.push_shipowner_listview), R.id.item_push_shipowner_company, "渝州航运有限公司");
        driver.click(R.id.push_shipowner_btn);
        backTo(publish, ownersIntent);
        assertEquals("已选择1个船东", text(R.id.ship_owner_count));

        driver.click(R.id.btn_publish_panel_confirm);
        settle();
        PanelHomeActivity list = (PanelHomeActivity) driver.follow();
        JsonObject m = backend.state.table("materials").get(0);
        // The new panel's id links the tables: one ship and one owner give two pushes.
        long id = m.get("materialId").getAsLong();
        assertEquals("1", m.get("publicType").getAsString());
        assertEquals(2, backend.state.findAll("pushes", "materialId", id).size());
        // both pushed owners quoted, so the panel is now being negotiated
        assertEquals(2, backend.state.findAll("bids", "materialId", id).size());
        // With bids recorded, the panel is listed under tab 1.
        selectTab(list, 1);
        ListView rows = tabList(list, 1);
        assertEquals("92#汽油", rowText(rows, 0, R.id.tv_item_negotiation_in_goods));
    }

    @Test
    public void theFormsOwnChecksRefuseAnIncompletePanel() throws Exception {
        openPublishFromHome();
        // Submitting the empty form opens a dialog naming the first missing field. dialogMessage
        // reads that dialog's message text.
        driver.click(R.id.btn_publish_panel_confirm);
        assertEquals("请补充完整【货品】信息后,再次发布", dialogMessage());
        fillRequired("散货", "矿建", "黄沙", "800", 2030, 10, 1);
        // Clearing the loss field after fillRequired shows that every required field is checked,
        // not only the goods.
        type(R.id.et_loss, "");
        driver.click(R.id.btn_publish_panel_confirm);
        assertEquals("请补充完整【合理损耗】信息后,再次发布", dialogMessage());
        type(R.id.et_loss, "0.1");
        // a demurrage fee without its unit
        driver.click(R.id.ll_more_button);
        type(R.id.et_demurrage_fee, "300");
        driver.click(R.id.btn_publish_panel_confirm);
        // A fee typed without its unit is refused with a toast rather than a dialog.
        assertEquals("请填写完整滞期费", lastToast());
        // The fee is cleared so that the next submit reaches the targeting check.
        type(R.id.et_demurrage_fee, "");
        // targeted, but at nobody
        driver.click(R.id.switch_button);
        driver.click(R.id.btn_publish_panel_confirm);
        assertTrue(dialogMessage().startsWith("定向推送货盘，请选择船东或船舶"));
        // after 重置 the cleared form is refused again
        clickText("重置");
        // Reset empties the goods label, so the next submit fails on goods again.
        assertEquals("", text(R.id.tv_select_cargo_name));
        driver.click(R.id.btn_publish_panel_confirm);
        assertEquals("请补充完整【货品】信息后,再次发布", dialogMessage());
        // materials still holds only its three seeded panels, so none of the refused submits was
        // stored.
        assertEquals(3, backend.state.table("materials").size());
    }

    @Test
    public void fromAShipSchedulePublishesStraightToThatShip() throws Exception {
        home();
        // The form is reached through find-ship and a ship's schedule page, so it opens with that
        // ship already chosen.
        driver.click(R.id.ll_find_ship);
        Activity findShip = driver.follow();
        settle();
        ListView ships = findShip.findViewById(R.id.lv_find_boat);
        clickRow(ships, R.id.item_find_boat_ship_name, "江汉油1号");
        driver.follow();
        settle();
        driver.click(R.id.ship_ment_push_panel_btn);
        PublishPanelActivity publish = (PublishPanelActivity) driver.follow();
        assertTrue(text(R.id.tv_push_ship_name).contains("江汉油1号"));
        fillRequired("液体化工", "芳烃", "苯", "1800", 2030, 11, 1);
        driver.click(R.id.btn_publish_panel_confirm);
        // Publishing to a chosen ship asks for confirmation first. The dialog sums up the panel,
        // here with the 1800 t typed by fillRequired.
        assertTrue(dialogMessage().contains("货盘总量：1800吨"));
        confirmDialog();
        assertTrue(driver.follow() instanceof PanelHomeActivity);
        JsonObject m = backend.state.table("materials").get(0);
        assertEquals("1", m.get("publicType").getAsString());
        // shipIds is stored as a JSON array of strings that holds only the preset ship's id.
        assertEquals("[\"3001\"]", m.get("shipIds").toString());
    }

    @Test
    public void theFirstBidOfAPanelShowsOnRefreshing() throws Exception {
        home();
        driver.click(R.id.ll_panel_home);
        PanelHomeActivity list = (PanelHomeActivity) driver.follow();
        settle();
        ListView rows = tabList(list, 0);
        rows.getAdapter().getView(0, null, rows).performClick();
        ReplyActivity reply = (ReplyActivity) driver.follow();
        ListView bids = reply.findViewById(R.id.push_shipowner_panel_details);
        // A panel without bids shows a placeholder row, so no bid company view exists yet.
        assertNull(bids.findViewById(R.id.item_bid_company_name));

        // the list's "no bids" row makes way for the first bid
        PanelEndpoints.shipOwnerBids(backend.state, 5002, 3005, "88");
        // shipOwnerBids writes the bid into the backend's state outside the app. Only the
        // pull-down refresh makes the reply page load it.
        pull(reply.findViewById(R.id.srl_push_panel_details), true);
        assertNotNull(bids.findViewById(R.id.item_bid_company_name));
    }

    @Test
    public void panelWithBidsIsPushedFurtherAndCancelled() throws Exception {
        home();
        driver.click(R.id.ll_panel_home);
        PanelHomeActivity list = (PanelHomeActivity) driver.follow();
        selectTab(list, 1);
        ListView rows = tabList(list, 1);
        assertEquals("甲醇", rowText(rows, 0, R.id.tv_item_negotiation_in_goods));
        rows.getAdapter().getView(0, null, rows).performClick();
        ReplyActivity reply = (ReplyActivity) driver.follow();
        ListView bids = reply.findViewById(R.id.push_shipowner_panel_details);
        // The adapter counts one more row than there are bids, so every count subtracts 1. The
        // panel starts with two bids.
        assertEquals(2, bids.getAdapter().getCount() - 1);

        // a ship owner quotes from the other app: the list shows it
        PanelEndpoints.shipOwnerBids(backend.state, 5001, 3005, "88");
        pull(reply.findViewById(R.id.srl_push_panel_details), true);
        assertEquals(3, bids.getAdapter().getCount() - 1);

        // push to one more ship, at a new price
        driver.click(R.id.panel_details_push_ship_btn);
        // The push button first asks for a price in a dialog. Typing 84 and pressing the right
        // button opens the ship picker, whose button then reads as a push.
        Dialog priceDialog = ShadowDialog.getLatestDialog();
        ((TextView) priceDialog.findViewById(R.id.dialog_et)).setText("84");
        priceDialog.findViewById(R.id.btn_right).performClick();
        PushShipActivity pushShips = (PushShipActivity) driver.follow();
        assertEquals("推送", text(R.id.pushship_btn));
        clickRow((ListView) pushShips.findViewById(R.id.push_ship_listview), R.id.item_push_ship_name, "汉江散4号");
        driver.click(R.id.pushship_btn);
        // The toast text ends with a space, and the comparison keeps it.
        assertEquals("推送成功 ", lastToast());
        List<JsonObject> pushes = backend.state.findAll("pushes", "materialId", 5001L);
        // The newest push is the last one stored for panel 5001. It must carry the picked ship and
        // the price typed in the dialog.
        JsonObject last = pushes.get(pushes.size() - 1);
        assertEquals(3004, last.get("shipId").getAsLong());
        assertEquals("84", last.get("price").getAsString());

        // and to a ship-owner company
        driver.current = reply;
        driver.click(R.id.panel_details_push_shipowner_btn);
        // The owner push accepts the price dialog without changing it.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        PushShipownerActivity pushOwners = (PushShipownerActivity) driver.follow();
        settle();
        clickRow((ListView) pushOwners.findViewById(R.id.push_shipowner_listview), R.id.item_push_shipowner_company, "渝州航运有限公司");
        driver.click(R.id.push_shipowner_btn);
        assertEquals("推送成功 ", lastToast());
        pushes = backend.state.findAll("pushes", "materialId", 5001L);
        assertEquals(6, pushes.get(pushes.size() - 1).get("companyId").getAsLong());

        // cancel: the panel moves to the invalid tab
        driver.current = reply;
        driver.click(R.id.panel_details_cancel_btn);
        confirmDialog();
        // Once confirmed, the cancel stores status -3000 on the panel. The list page that opens
        // afterwards shows the panel under tab 3.
        assertEquals(-3000, backend.state.find("materials", "materialId", 5001L).get("status").getAsInt());
        PanelHomeActivity after = (PanelHomeActivity) driver.follow();
        settle();
        ListView invalid = tabList(after, 3);
        assertEquals("甲醇", rowText(invalid, 0, R.id.tv_item_negotiation_invalid_goods));
    }

    @Test
    public void bidsOfAPanelLoadMoreUntilThereAreNoMore() throws Exception {
        // 23 bids on the panel, more than a page of 20
        JsonObject seed = backend.state.find("bids", "bidId", 6001L);
        // 21 copies plus the seeded bids make 23. Each copy gets a fresh bidId so that the rows
        // stay distinct.
        for (int i = 0; i < 21; i++) {
            JsonObject copy = seed.deepCopy();
            copy.addProperty("bidId", 96000 + i);
            backend.state.table("bids").add(copy);
        }
        home();
        driver.click(R.id.ll_panel_home);
        PanelHomeActivity list = (PanelHomeActivity) driver.follow();
        selectTab(list, 1);
        ListView rows = tabList(list, 1);
        rows.getAdapter().getView(0, null, rows).performClick();
        ReplyActivity reply = (ReplyActivity) driver.follow();
        ListView bids = reply.findViewById(R.id.push_shipowner_panel_details);
        // The first page stops at 20 bids.
        assertEquals(20, bids.getAdapter().getCount() - 1);

        pullUpAtEnd(bids, reply.findViewById(R.id.srl_push_panel_details));
        assertEquals(23, bids.getAdapter().getCount() - 1);
        // The first load-more brings the remaining 3. The second finds nothing, shows the no-more
        // toast and leaves the count at 23.
        pullUpAtEnd(bids, reply.findViewById(R.id.srl_push_panel_details));
        assertEquals(23, bids.getAdapter().getCount() - 1);
        assertEquals("没有更多数据", lastToast());
    }

    @Test
    public void panelListSearchesByKeywordAndLoadsMore() throws Exception {
        // 45 open panels of the company, more than the first tab's page of 40
        JsonObject seed = backend.state.find("materials", "materialId", 5002L);
        // 44 copies plus the seeded panel make 45. Each copy gets its own materialId and
        // materialNo.
        for (int i = 0; i < 44; i++) {
            JsonObject copy = seed.deepCopy();
            copy.addProperty("materialId", 90000 + i);
            copy.addProperty("materialNo", "HPX" + i);
            backend.state.table("materials").add(copy);
        }
        home();
        driver.click(R.id.ll_panel_home);
        PanelHomeActivity list = (PanelHomeActivity) driver.follow();
        settle();
        ListView rows = tabList(list, 0);
        assertEquals(40, rows.getAdapter().getCount());
        // Scrolling to the end and pulling up loads the remaining 5.
        pullUpAtEnd(rows, tabFragment(list, 0).getView().findViewById(R.id.srl_negotiation));
        assertEquals(45, rows.getAdapter().getCount());

        // keyword search: 甲醇 is only in the negotiating tab's panel
        selectTab(list, 1);
        View inTab = tabFragment(list, 1).getView();
        ((TextView) inTab.findViewById(R.id.tv_panel_search)).setText("芜湖");
        settle();
        assertEquals(0, rows(tabList(list, 1)));
        ((TextView) inTab.findViewById(R.id.tv_panel_search)).setText("甲醇");
        settle();
        assertEquals(1, rows(tabList(list, 1)));
    }

    @Test
    public void pushHistoryListsAPanelsPushes() throws Exception {
        // nothing in the program opens this page; it is built and opened here directly
        home();
        // MATERIAL_ID chooses the panel whose pushes are listed. Panel 5001 has two: one to a ship
        // and one to a company.
        Intent intent = new Intent().putExtra(PushHistoryActivity.MATERIAL_ID, 5001L);
        PushHistoryActivity history = open(PushHistoryActivity.class, intent);
        settle();
        ListView rows = history.findViewById(R.id.lv_push_history);
        assertEquals(2, rows.getAdapter().getCount());
        assertTrue(screenHas("江汉油1号"));
        assertTrue(screenHas("汉江航运有限公司"));

        // the forward page (nothing opens it either) loads its panel and picks ships to push to
        Intent forward = new Intent().putExtra("materialId", 5001L).putExtra("leftTotal", "2000");
        open(com.galtedex.ship_cargo.ui.activity.panel.PushForwardActivity.class, forward);
        settle();
        // The page must stay open after loading its panel, and its push-ship button opens the ship
        // picker for a result.
        assertTrue(!driver.current.isFinishing());
        startedForResult(R.id.push_forward_pushship);
        assertTrue(driver.follow() instanceof PushShipActivity);
    }

    // ---- helpers ----

    /** Lets a delayed refresh start, then waits for the stand-in's answer. */
    private void settle() {
        // The order matters: the 500 ms advance lets refreshes posted with a delay start, and the
        // zero idle then runs what they queued.
        driver.idle(Duration.ofMillis(500));
        driver.idle(Duration.ZERO);
    }

    /** A finger pulling the refresh layout down (refresh) or up (load more). */
    private void pull(View layout, boolean down) {
        // Six moves, 16 ms apart, cover the layout's height less 10 px at each edge. Example for a
        // 600 px layout pulled down: starting at y = 10, steps of 580 / 6 ≈ 96.7 end at y = 590.
        // Pulling up starts at y = 590 and uses negative steps.
        long t = android.os.SystemClock.uptimeMillis();
        float x = 100;
        float from = down ? 10 : layout.getHeight() - 10;
        float step = (down ? 1 : -1) * (layout.getHeight() - 20) / 6f;
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 6; i++) {
            layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 16 * i, android.view.MotionEvent.ACTION_MOVE, x, from + step * i, 0));
        }
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 120, android.view.MotionEvent.ACTION_UP, x, from + step * 6, 0));
        // Waits for the refresh or load started by the release.
        settle();
    }

    /** Scrolled to the end of the list, the user pulls up. */
    private void pullUpAtEnd(ListView list, View layout) {
        // Select the last row, re-measure and lay out the list at its current size, then scroll by
        // a full height. This leaves the list at its end before the upward pull.
        list.setSelection(list.getCount() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        list.scrollListBy(list.getHeight());
        pull(layout, false);
    }

    private HomeActivity home() throws Exception {
        Activity home = logIn(CARGO_OWNER, PASSWORD);
        // The assertion message names the page reached if the login did not land on the home page.
        assertTrue(String.valueOf(home), home instanceof HomeActivity);
        return (HomeActivity) home;
    }

    private PublishPanelActivity openPublishFromHome() throws Exception {
        home();
        // On the home page, ll_ship_schedule is the entry that opens the publish form.
        driver.click(R.id.ll_ship_schedule);
        Activity publish = driver.follow();
        assertTrue(String.valueOf(publish), publish instanceof PublishPanelActivity);
        return (PublishPanelActivity) publish;
    }

    /** Goods, amounts, Nanjing to Wuhan, a loading window of a few days from the given date. */
    private void fillRequired(String goods1, String goods2, String goods3, String total, int year, int month, int day) {
        // Each picker opens by clicking its field, and pickPath drives it through its levels. The
        // same total fills et_total and the first port's amount.
        driver.click(R.id.tv_select_cargo_name);
        pickPath(goods1, goods2, goods3);
        assertEquals(goods3, text(R.id.tv_select_cargo_name));
        type(R.id.et_total, total);
        type(R.id.et_total_range, "5");
        type(R.id.et_loss, "0.2");
        type(R.id.et_fare, "80");
        driver.click(R.id.tv_select_from_port);
        pickPath("江苏", "南京港");
        driver.click(R.id.tv_to_port_first);
        pickPath("湖北", "武汉港");
        assertEquals("武汉港", text(R.id.tv_to_port_first));
        type(R.id.et_to_port_total, total);
        pickDate(R.id.tv_load_date_start, year, month, day);
        // The window ends three days after it starts, for example 2030-08-01 to 2030-08-04. The
        // start day must leave room for three more days in its month.
        pickDate(R.id.tv_load_date_end, year, month, day + 3);
    }

    /** Picks a path of display names in the open cascading picker. */
    private void pickPath(String... names) {
        FragmentActivity page = (FragmentActivity) driver.current;
        MultistageDialog<?> dialog = null;
        // The picker is a dialog fragment on the current page. If several are present, the last
        // one in the manager is used.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof MultistageDialog) {
                dialog = (MultistageDialog<?>) f;
            }
        }
        assertNotNull("picker open", dialog);
        for (int level = 0; level < names.length; level++) {
            // A level's list exists only after the previous level's click, so each pass idles
            // first. It then looks for the child fragment whose "level" argument equals the loop
            // index.
            driver.idle(Duration.ZERO);
            MultistageItemFragment item = null;
            for (Fragment f : dialog.getChildFragmentManager().getFragments()) {
                if (f instanceof MultistageItemFragment && f.getArguments().getInt("level") == level) {
                    item = (MultistageItemFragment) f;
                }
            }
            assertNotNull("level " + level, item);
            ListView list = item.getView().findViewById(R.id.lv_address);
            int pos = -1;
            // If several rows carry the wanted name, the last one is picked. With no match, the
            // assertion fails and names the missing entry.
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (rowText(list, i, R.id.tv_item_linkage_name).equals(names[level])) {
                    pos = i;
                }
            }
            assertTrue(names[level], pos >= 0);
            // The click uses a freshly built row view, with both position and id set to pos.
            list.performItemClick(list.getAdapter().getView(pos, null, list), pos, pos);
        }
        driver.idle(Duration.ZERO);
    }

    private void pickDate(int viewId, int year, int month, int day) {
        driver.click(viewId);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker's months are 0-based, so month 8 becomes 7.
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        driver.idle(Duration.ZERO);
    }

    private void pickInBottomList(String item) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The bottom list comes from the common library's layout, so its id is taken from that
        // library's R class.
        ListView list = dialog.findViewById(com.galtedex.commonlib.R.id.listItems);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            // Matches when any text in the row contains item, so a shorter item can match a longer
            // row. The first such row is clicked.
            if (allText(row).contains(item)) {
                list.performItemClick(row, i, i);
                driver.idle(Duration.ZERO);
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }

    private String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Works for any latest dialog whose layout has the platform's message id. Other dialogs
        // throw here.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** Presses the positive button of the latest alert (platform or support). */
    private void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Dialog itself has no getButton, so each AlertDialog class is cast separately. Any other
        // dialog type fails the cast in the else branch.
        if (dialog instanceof android.support.v7.app.AlertDialog) {
            ((android.support.v7.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        // Waits for whatever the confirmed action loads.
        settle();
    }

    /** Clicks a view that opens a page for a result; returns the intent it started. */
    private Intent startedForResult(int id) {
        Activity opener = driver.current;
        driver.click(id);
        // peek leaves the intent queued, so it stays available for the page-following step that
        // comes next.
        ShadowActivity.IntentForResult started = Shadows.shadowOf(opener).peekNextStartedActivityForResult();
        assertNotNull("page opened for result", started);
        return started.intent;
    }

    /** Hands the finished page's result back to its opener, as Android does, and goes back to it. */
    private void backTo(Activity opener, Intent startedIntent) {
        Activity page = driver.current;
        // The picker page must have finished itself. Its recorded result code and intent then go
        // to the opener's onActivityResult through the shadow.
        assertTrue(page + " finished", page.isFinishing());
        ShadowActivity shadow = Shadows.shadowOf(page);
        Shadows.shadowOf(opener).receiveResult(startedIntent, shadow.getResultCode(), shadow.getResultIntent());
        // driver.current is reset by hand, because nothing else returns the driver to the opener.
        driver.current = opener;
        driver.idle(Duration.ZERO);
    }

    /** Rows of a list; the app's ShipListView shows its empty view as a single row of its own. */
    private static int rows(ListView list) {
        // The check compares the adapter's simple class name, so any adapter class named
        // EmptyAdapter counts as zero rows.
        return list.getAdapter().getClass().getSimpleName().equals("EmptyAdapter") ? 0 : list.getAdapter().getCount();
    }

    private String text(int id) {
        return ((TextView) driver.current.findViewById(id)).getText().toString();
    }

    private static String rowText(AdapterView<?> list, int position, int id) {
        // Builds the row without a recycled view, so any position the adapter holds can be read,
        // not only the rows on screen.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Clicks the row of an adapter view whose text (in view textId) starts with text. */
    private void clickRow(AdapterView<?> list, int textId, String text) {
        // Rows without the label view are skipped. The first row whose label starts with text is
        // clicked, so a short prefix also matches longer labels.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            TextView label = row.findViewById(textId);
            if (label != null && label.getText().toString().startsWith(text)) {
                row.performClick();
                driver.idle(Duration.ZERO);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Clicks the text view (tv_text) of a row, where the three-level picker binds its clicks. */
    private void clickText(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            TextView label = row.findViewById(R.id.tv_text);
            // Every row must have tv_text; a row without it throws a NullPointerException rather
            // than being skipped.
            if (label.getText().toString().equals(text)) {
                label.performClick();
                driver.idle(Duration.ZERO);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Clicks the view showing exactly this text on the current page (title bar actions have no id). */
    private void clickText(String text) {
        // Searches the whole window depth-first and clicks the first view whose text is exactly
        // equal.
        View view = findText(driver.current.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        view.performClick();
        driver.idle(Duration.ZERO);
    }

    private static View findText(View v, String text) {
        // A match at v itself stops the search before its children are visited.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private boolean screenHas(String text) {
        return allText(driver.current.getWindow().getDecorView()).contains(text);
    }

    private static String allText(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        // AdapterViews are read through their adapters rather than their child views, so rows that
        // are not laid out still count. Each text is followed by a newline.
        if (v instanceof ViewGroup && !(v instanceof AdapterView)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(allText(((ViewGroup) v).getChildAt(i)));
            }
        }
        if (v instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v;
            // A null adapter ends the loop at once.
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                sb.append(allText(list.getAdapter().getView(i, null, list)));
            }
        }
        return sb.toString();
    }

    /**
     * Index i is the fragment class of status tab i. It matches the indexes used by selectTab,
     * tabFragment and tabList.
     */
    private static final Class<?>[] TABS = {NotNegotiationFragment.class, InNegotiationFragment.class,
            EndNegotiationFragment.class, InvalidNegotiationFragment.class};

    private Fragment tabFragment(PanelHomeActivity page, int tab) {
        // The tab fragments are children of the fragment tagged panelHomeFragment. A tab that has
        // not been created yet fails here instead of returning null.
        Fragment home = page.getSupportFragmentManager().findFragmentByTag("panelHomeFragment");
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (TABS[tab].isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("tab " + tab + " not created");
    }

    private ListView tabList(PanelHomeActivity page, int tab) {
        // Tab 3's fragment uses its own list id; the other tabs share lv_negotiation.
        return tabFragment(page, tab).getView().findViewById(tab == 3 ? R.id.lv_invalid_negotiation : R.id.lv_negotiation);
    }

    /** Taps the status tab, as a user does. */
    private void selectTab(PanelHomeActivity page, int tab) {
        android.support.design.widget.TabLayout tabs = page.findViewById(R.id.pallet_tabLayout);
        // Selecting through TabLayout mirrors a tap, and settle lets the newly shown tab load its
        // list.
        tabs.getTabAt(tab).select();
        settle();
    }
}
