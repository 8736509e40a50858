/*
 * Drives the waybill pages end to end under Robolectric. Each test logs in through the
 * WaybillTestBase helpers and moves from page to page with next and back. It acts on views by id
 * or by their visible text, then checks both what the pages show and the rows kept in
 * backend.state. Some tests change backend.state directly, to add rows or to change a waybill
 * partway through a flow. countRequests wraps a backend endpoint to count its calls. Calls to next
 * and back must follow the order in which the app opens pages, because next fails when no page was
 * started.
 */
package com.galtedex.ship_cargo.waybill;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.provider.ContactsContract;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galtedex.backend.BackendServer;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.partner.PartnerTest;
import com.galtedex.ship_cargo.ui.activity.chat.ChatActivity;
import com.galtedex.ship_cargo.ui.activity.smartchart.ShipLocationActivity;
import com.galtedex.ship_cargo.ui.activity.waybill.AllocationTaskActivity;
import com.galtedex.ship_cargo.ui.activity.waybill.CustomTaskNoteActivity;
import com.galtedex.ship_cargo.ui.activity.waybill.InviteSignerActivity;
import com.galtedex.ship_cargo.ui.activity.waybill.SignerActivity;
import com.galtedex.ship_cargo.ui.activity.waybill.WaybillDetailsActivity;
import com.galtedex.ship_cargo.ui.activity.waybill.WaybillHistoryActivity;
import com.galtedex.ship_cargo.ui.activity.waybill.WaybillInfoActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class WaybillTest extends WaybillTestBase {

    /**
     * Row 0 is tapped through clickRow, so the list's item click listener opens the details page,
     * not a click on a child view.
     */
    private WaybillDetailsActivity openDetails() throws Exception {
        openWaybillList();
        clickRow(driver.current.findViewById(R.id.lv_waybill), 0);
        return next(WaybillDetailsActivity.class);
    }

    /**
     * The id must name a TextView or a subclass of it on that page, or the cast fails.
     */
    private String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** Copies of the seeded waybill, so that the list has more than one page. */
    private void addWaybills(int count) {
        // Rows go straight into the backend's table list, so the app sees them on its next list
        // request; row 0 must exist to be copied.
        List<JsonObject> waybills = backend.state.table("waybills");
        JsonObject seeded = waybills.get(0);
        // Each copy is a deep copy of row 0 with new ids. For i = 24 the waybillId is 9024, the
        // number is YD20309024 and the chat group is cg9024, so a count of 24 gives 25 rows with
        // the seeded one.
        for (int i = 1; i <= count; i++) {
            JsonObject copy = seeded.deepCopy();
            copy.addProperty("waybillId", 9000 + i);
            copy.addProperty("waybillNo", "YD2030" + (9000 + i));
            copy.addProperty("chatGroupId", "cg" + (9000 + i));
            waybills.add(copy);
        }
    }

    /**
     * Drags upward from near the bottom of the layout. Ten moves of 60 px take the finger from
     * height-20 to height-620 over 100 ms, and the UP at 200 ms ends a 600 px drag at the same x
     * of 100.
     */
    private void pullUp(View layout) {
        long t = SystemClock.uptimeMillis();
        float x = 100;
        float y = layout.getHeight() - 20;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 60, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y - 600, 0));
        // Waits for the load and the list update that follow the release.
        driver.idle(Duration.ofMillis(1500));
    }

    /** Counts the app's requests to a backend path that needs a logged-in user. */
    @SuppressWarnings("unchecked")
    private AtomicInteger countRequests(String path) throws Exception {
        // Reads BackendServer's private userEndpoints map by reflection to get the handler already
        // registered for path; path must be one of its keys, or served is null when the first
        // request arrives.
        Field endpoints = BackendServer.class.getDeclaredField("userEndpoints");
        endpoints.setAccessible(true);
        BackendServer.Endpoint served = ((Map<String, BackendServer.Endpoint>) endpoints.get(backend)).get(path);
        AtomicInteger requests = new AtomicInteger();
        // The wrapper counts each request and then delegates, so the app gets the same replies.
        // Call this before the page loads, or the first requests go uncounted.
        backend.on(path, r -> {
            requests.incrementAndGet();
            return served.handle(r);
        });
        return requests;
    }

    @Test
    public void waybillListPagesAndSearches() throws Exception {
        // 24 copies plus the seeded row make 25 waybills: a first page of 20 rows, then 5 more
        // after pulling up.
        addWaybills(24);
        AtomicInteger listRequests = countRequests("/api/trace/m/appwaybill/listWaybill");
        openWaybillList();
        ListView list = driver.current.findViewById(R.id.lv_waybill);
        assertEquals(20, list.getAdapter().getCount());
        // Exactly one list request shows that opening the page loads the first page once.
        assertEquals(1, listRequests.get());
        assertTrue(rowTexts(list).get(0), rowTexts(list).get(0).contains("南京港-武汉港"));
        assertTrue(rowTexts(list).get(0), rowTexts(list).get(0).contains("执行中"));

        // Scrolls by one list height at a time, at most 20 times, until the list can scroll no
        // further, so the pull-up starts at the end of the list.
        for (int i = 0; i < 20 && list.canScrollVertically(1); i++) {
            list.scrollListBy(list.getHeight());
            driver.idle(Duration.ofMillis(100));
        }
        driver.idle(Duration.ofMillis(1500));
        driver.idle(Duration.ofMillis(1500));
        pullUp(driver.current.findViewById(R.id.refresh_layout_waybill_home));
        assertEquals(25, list.getAdapter().getCount());

        EditText search = driver.current.findViewById(R.id.et_Search);
        // YD20309024 is the number addWaybills gave copy 24, so exactly one row should match.
        // onEditorAction with IME_ACTION_SEARCH acts as the keyboard's search key.
        search.setText("YD20309024");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        driver.idle(Duration.ofMillis(1500));
        driver.idle(Duration.ofMillis(1500));
        assertEquals(rowTexts(list).toString(), 1, list.getAdapter().getCount());
    }

    @Test
    public void aRowOpensTheShipsPositionAndTheWaybillsChat() throws Exception {
        openWaybillList();
        ListView list = driver.current.findViewById(R.id.lv_waybill);
        // The row comes from the adapter's getView, so the click reaches the listener the adapter
        // set on that child view, not the list's item click.
        row(list, 0).findViewById(R.id.ll_item_waybill_ship_location).performClick();
        driver.idle(Duration.ofMillis(1000));
        ShipLocationActivity position = next(ShipLocationActivity.class);
        assertEquals("3002", position.getIntent().getStringExtra("shipId"));
        back();
        row(list, 0).findViewById(R.id.ll_item_waybill_chat).performClick();
        ChatActivity chat = next(ChatActivity.class);
        // The chat opens with the waybill's chat group id as userId; cg7001 has the same cg plus
        // waybillId form that addWaybills gives its copies.
        assertEquals("cg7001", chat.getIntent().getStringExtra("userId"));
    }

    @Test
    public void waybillDetailsShowTheRouteAndTheLogByType() throws Exception {
        WaybillDetailsActivity details = openDetails();
        assertEquals("运单编码：YD20180520001", text(details, R.id.tv_waybill_detail_number));
        assertEquals("南京港-武汉港", text(details, R.id.tv_waybill_detail_port));
        assertEquals("执行中", text(details, R.id.tv_waybill_detail_status));
        ListView log = details.findViewById(R.id.recyclerV);
        // The unfiltered log has three entries; only row 0 is checked, by its berth text.
        assertEquals(3, log.getAdapter().getCount());
        assertTrue(rowTexts(log).toString(), rowTexts(log).get(0).contains("已靠泊3号泊位"));

        // Tapping the filter label 全部 opens a list in another window, so the choice 异常 is found
        // through clickInWindows. Afterwards only the one matching entry remains.
        clickText(details.findViewById(R.id.f_ll_wancheng), "全部");
        clickInWindows("异常");
        driver.idle(Duration.ofMillis(1500));
        assertEquals(1, log.getAdapter().getCount());
        assertTrue(rowTexts(log).toString(), rowTexts(log).get(0).contains("港口拥堵"));
    }

    @Test
    public void closingAWaybillMovesItToHistory() throws Exception {
        WaybillDetailsActivity details = openDetails();
        // The title menu icon is private to TitleBar, so clickTitleMenu reaches it by reflection.
        // Its menu shows 关闭运单 in a separate window, and the confirmation is a dialog.
        clickTitleMenu(details);
        clickInWindows("关闭运单");
        clickText(dialogRoot(), "确定关闭");
        driver.idle(Duration.ofMillis(1500));
        assertEquals("关闭成功", lastToast());
        // Status 3 in the backend row is what the details page then shows as 已完成. The same value
        // is set in aRefusedAllocationLeavesTheNodeUnassigned to end the waybill.
        assertEquals(3, backend.state.find("waybills", "waybillId", 7001).get("status").getAsInt());
        assertEquals("已完成", text(details, R.id.tv_waybill_detail_status));

        back();
        ListView list = driver.current.findViewById(R.id.lv_waybill);
        // The list now shows only its placeholder row. rowTexts joins each row's visible texts
        // with |, so the two trailing empty fields are visible TextViews with no text.
        assertEquals("[无数据|点击刷新||]", rowTexts(list).toString());
        // The list page's title action opens the history, where the closed waybill is the only
        // row.
        clickTitleAction(driver.current);
        next(WaybillHistoryActivity.class);
        ListView history = driver.current.findViewById(R.id.lv_waybill_history);
        assertEquals(1, history.getAdapter().getCount());
        assertTrue(rowTexts(history).get(0), rowTexts(history).get(0).contains("南京港-武汉港"));
    }

    @Test
    public void sharingAWaybillOffersWeChatAndSaysItIsMissing() throws Exception {
        WaybillDetailsActivity details = openDetails();
        // The details page's title action opens a share dialog, and tapping its friends icon only
        // shows the toast about a missing WeChat.
        clickTitleAction(details);
        View share = dialogRoot();
        share.findViewById(R.id.iv_share_friends).performClick();
        driver.idle(Duration.ofMillis(500));
        assertEquals("尚未安装微信，请先安装微信", lastToast());
    }

    @Test
    public void waybillInfoShowsTheLineForm() throws Exception {
        openDetails();
        driver.click(R.id.tv_waybill_detail_more);
        WaybillInfoActivity info = next(WaybillInfoActivity.class);
        assertEquals("YD20180520001", text(info, R.id.tv_waybill_info_number));
        assertEquals("南京港", text(info, R.id.waybill_load));
        assertTrue(text(info, R.id.waybill_unload1), text(info, R.id.waybill_unload1).contains("武汉港"));
        assertEquals("72", text(info, R.id.item22_tv1));
    }

    @Test
    public void allocatingACustomNodeToASignerIsStored() throws Exception {
        openDetails();
        driver.click(R.id.btn_waybill_detail_allocate_task);
        AllocationTaskActivity allocation = next(AllocationTaskActivity.class);
        // The pager has two pages. Fragment 1 is the unloading port, as its port name 武汉港(卸货作业表)
        // confirms, and it starts with two nodes.
        ViewPager pager = allocation.findViewById(R.id.allocation_viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        driver.idle(Duration.ofMillis(1000));
        View unloading = ((FragmentActivity) allocation).getSupportFragmentManager().getFragments().get(1).getView();
        assertEquals("武汉港(卸货作业表)", ((TextView) unloading.findViewById(R.id.allocation_port_name)).getText().toString());
        ListView nodes = unloading.findViewById(R.id.allocation_task_note_lv);
        assertEquals(rowTexts(nodes).toString(), 2, nodes.getAdapter().getCount());

        unloading.findViewById(R.id.allocation_custom_task_note).performClick();
        CustomTaskNoteActivity custom = next(CustomTaskNoteActivity.class);
        android.widget.AbsListView reserve = custom.findViewById(R.id.reserve_note_lv);
        // getView builds a fresh row for each position. The add button is clicked on the first row
        // whose texts include 靠泊, and break stops after that one.
        for (int i = 0; i < reserve.getAdapter().getCount(); i++) {
            View item = reserve.getAdapter().getView(i, null, reserve);
            if (texts(item).contains("靠泊")) {
                item.findViewById(R.id.item_reserve_note_add).performClick();
                break;
            }
        }
        driver.idle(Duration.ofMillis(500));
        driver.click(R.id.custom_task_sure);
        // back() presses back on the custom page and hands its result to the allocation page. Its
        // unloading list then has the added node as a third row, marked 备选节点 and showing 分配 where
        // a signer's name appears later.
        back();
        assertEquals(rowTexts(nodes).toString(), 3, nodes.getAdapter().getCount());
        assertTrue(rowTexts(nodes).toString(), rowTexts(nodes).toString().contains("靠泊(备选节点)|分配"));

        // Finds the first row that mentions 靠泊; get() fails the test if no row does.
        int kaobo = rowTexts(nodes).indexOf(rowTexts(nodes).stream().filter(r -> r.contains("靠泊")).findFirst().get());
        row(nodes, kaobo).performClick();
        SignerActivity signers = next(SignerActivity.class);
        ListView people = signers.findViewById(R.id.choose_signer_lv);
        int wu = rowTexts(people).indexOf(rowTexts(people).stream().filter(r -> r.contains("吴商检")).findFirst().get());
        // After 吴商检 is picked and the user goes back, backend node 7208 has assignee user 7 and
        // nodeStatus 0, and the row shows the signer's name in place of 分配.
        clickRow(people, wu);
        back();
        assertEquals("分配成功", lastToast());
        JsonObject node = backend.state.find("nodes", "nodeId", 7208);
        assertEquals(7, node.get("assigneeUserId").getAsLong());
        assertEquals("0", node.get("nodeStatus").getAsString());
        assertTrue(rowTexts(nodes).toString(), rowTexts(nodes).toString().contains("靠泊(备选节点)|吴商检"));

        // turned: the port pages are made again with the same waybill and ports
        allocation = turn(AllocationTaskActivity.class);
        // Recreation rebuilds the fragments, so the view and the node list are looked up again;
        // the old references belong to the destroyed page.
        unloading = ((FragmentActivity) allocation).getSupportFragmentManager().getFragments().get(1).getView();
        assertEquals("武汉港(卸货作业表)", ((TextView) unloading.findViewById(R.id.allocation_port_name)).getText().toString());
        nodes = unloading.findViewById(R.id.allocation_task_note_lv);
        assertTrue(rowTexts(nodes).toString(), rowTexts(nodes).toString().contains("靠泊(备选节点)|吴商检"));
    }

    @Test
    public void aRefusedAllocationLeavesTheNodeUnassigned() throws Exception {
        openDetails();
        driver.click(R.id.btn_waybill_detail_allocate_task);
        AllocationTaskActivity allocation = next(AllocationTaskActivity.class);
        // Fragment 0's row 2 is a 商检 node already given to 钱调度, who is backend user 5 according to
        // the check below.
        View loading = ((FragmentActivity) allocation).getSupportFragmentManager().getFragments().get(0).getView();
        ListView nodes = loading.findViewById(R.id.allocation_task_note_lv);
        assertTrue(rowTexts(nodes).get(2), rowTexts(nodes).get(2).startsWith("商检|钱调度"));
        row(nodes, 2).performClick();
        SignerActivity signers = next(SignerActivity.class);
        // meanwhile the waybill ends, so the stand-in refuses the allocation
        backend.state.find("waybills", "waybillId", 7001).addProperty("status", 3);
        ListView people = signers.findViewById(R.id.choose_signer_lv);
        clickRow(people, 0);
        back();
        // The refused request leaves node 7203 on user 5, and the row keeps the old signer.
        assertEquals(5, backend.state.find("nodes", "nodeId", 7203).get("assigneeUserId").getAsLong());
        assertTrue(rowTexts(nodes).get(2), rowTexts(nodes).get(2).startsWith("商检|钱调度"));
    }

    /** From a node of the allocation page: its signer list, then the invitation page. */
    private SignerActivity openSigners() throws Exception {
        openDetails();
        driver.click(R.id.btn_waybill_detail_allocate_task);
        AllocationTaskActivity allocation = next(AllocationTaskActivity.class);
        View loading = ((FragmentActivity) allocation).getSupportFragmentManager().getFragments().get(0).getView();
        ListView nodes = loading.findViewById(R.id.allocation_task_note_lv);
        row(nodes, 2).performClick();
        SignerActivity signers = next(SignerActivity.class);
        // The signer page's title action opens the invitation page; callers pick it up with next.
        clickTitleAction(signers);
        return signers;
    }

    /** Taps the contacts icon at the right end of the name field. */
    private void tapContactsIcon(EditText name) {
        long t = SystemClock.uptimeMillis();
        // x lies 2 px short of the right padding, at the right end of the field, and y is the
        // vertical middle. A DOWN and an UP 50 ms apart make one tap.
        float x = name.getWidth() - name.getPaddingRight() - 2;
        float y = name.getHeight() / 2f;
        name.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        name.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        driver.idle(Duration.ofMillis(300));
    }

    @Test
    public void aSignerPickedFromThePhonesContactsIsInvited() throws Exception {
        // Registers the contacts provider from PartnerTest under the contacts authority, so the
        // URIs returned as pick results resolve to its rows.
        Robolectric.setupContentProvider(PartnerTest.Contacts.class, ContactsContract.AUTHORITY);
        openSigners();
        InviteSignerActivity invite = next(InviteSignerActivity.class);
        EditText name = invite.findViewById(R.id.et_invite_signer_name);

        // a landline picked from the contacts is refused
        tapContactsIcon(name);
        // The tap starts a pick for a result. The result is delivered by hand as the pick's data
        // URI plus a contact id: 2 here and 1 below.
        Intent pick = Shadows.shadowOf(invite).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Shadows.shadowOf(invite).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(ContentUris.withAppendedId(pick.getData(), 2)));
        // Contact 2 is refused with a toast and the name stays empty; contact 1 then fills both
        // the name and the phone field.
        assertEquals("不能选择座机号", lastToast());
        assertEquals("", name.getText().toString());

        tapContactsIcon(name);
        pick = Shadows.shadowOf(invite).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(invite).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(ContentUris.withAppendedId(pick.getData(), 1)));
        assertEquals("王船东", name.getText().toString());
        assertEquals("13900001234", text(invite, R.id.et_invite_signer_phone));
        driver.click(R.id.tv_invite_signer_identity);
        // Choosing row 0 of the identity dialog and sending stores an assignment, found afterwards
        // by the contact's phone.
        clickRow(dialogRoot().findViewById(R.id.listItems), 0);
        driver.click(R.id.tv_invite_signer_send_invitation);
        driver.idle(Duration.ofMillis(1000));
        assertEquals("王船东", backend.state.find("assigns", "phone", "13900001234").get("assignName").getAsString());
    }

    @Test
    public void invitingASignerAddsThemToTheSignerList() throws Exception {
        SignerActivity signers = openSigners();
        InviteSignerActivity invite = next(InviteSignerActivity.class);

        driver.click(R.id.tv_invite_signer_send_invitation);
        assertEquals(View.VISIBLE, invite.findViewById(R.id.tv_invite_name_error).getVisibility());
        assertEquals(View.VISIBLE, invite.findViewById(R.id.tv_invite_phone_error).getVisibility());
        assertEquals(View.VISIBLE, invite.findViewById(R.id.tv_invite_identity_error).getVisibility());

        type(R.id.et_invite_signer_name, "赵船代");
        type(R.id.et_invite_signer_phone, "13900000009");
        driver.click(R.id.tv_invite_signer_identity);
        View roles = dialogRoot();
        ListView items = roles.findViewById(R.id.listItems);
        // The role label is read from adapter item 1 before it is clicked, so the signer list can
        // later be checked for 赵船代(role).
        String role = String.valueOf(items.getAdapter().getItem(1));
        clickRow(items, 1);
        driver.click(R.id.tv_invite_signer_send_invitation);
        driver.idle(Duration.ofMillis(1000));
        JsonObject added = backend.state.find("assigns", "phone", "13900000009");
        assertEquals("赵船代", added.get("assignName").getAsString());

        // another invitation: the cleared role must be chosen again
        clickText(dialogRoot(), "继续邀请");
        // Continuing clears the identity, so a second send with only a name and a phone shows the
        // identity error and stores nothing for 13900000008.
        assertEquals("", ((TextView) invite.findViewById(R.id.tv_invite_signer_identity)).getText().toString());
        type(R.id.et_invite_signer_name, "钱船代");
        type(R.id.et_invite_signer_phone, "13900000008");
        driver.click(R.id.tv_invite_signer_send_invitation);
        assertEquals(View.VISIBLE, invite.findViewById(R.id.tv_invite_identity_error).getVisibility());
        assertEquals(null, backend.state.find("assigns", "phone", "13900000008"));

        // back() resumes the signer page, where the new signer appears with the chosen role in
        // brackets.
        back();
        ListView people = signers.findViewById(R.id.choose_signer_lv);
        assertTrue(rowTexts(people).toString(), rowTexts(people).toString().contains("赵船代(" + role + ")"));
    }
}
