/*
 * Drives the partner screens end to end: each test logs in as the cargo owner, walks to a partner
 * page, then clicks, answers dialogs and types. It then checks both the rows the lists show and
 * the records held in backend.state. The helpers flatten list rows into '|'-joined text, so a
 * whole list compares as one string and a row can be found by a fragment of its text. Tests that
 * follow a link read the new activity from driver.follow(); when they come back they set
 * driver.current to the hub so later view lookups search it. The Contacts provider is registered
 * only by the offline invitation test, before any page can query it.
 */
package com.galtedex.ship_cargo.partner;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galtedex.backend.PartnerEndpoints;
import com.galtedex.ship_cargo.AppTestBase;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.model.receiver.PushBroadcastReceiver;
import com.galtedex.ship_cargo.ui.activity.HomeActivity;
import com.galtedex.ship_cargo.ui.activity.user.AddOnlineShipownerActivity;
import com.galtedex.ship_cargo.ui.activity.user.InviteOfflineShipownerActivity;
import com.galtedex.ship_cargo.ui.activity.user.MaintainActivity;
import com.galtedex.ship_cargo.ui.activity.user.PartnerActivity;
import com.galtedex.ship_cargo.ui.activity.user.PartnerMaintainActivity;
import com.galtedex.ship_cargo.ui.widget.TitleBar;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PartnerTest extends AppTestBase {

    /** The phone's contacts as the contacts provider holds them: a phone-number row per person. */
    public static class Contacts extends ContentProvider {
        /**
         * Each entry holds a display name, then a number. Row i is served with _ID i + 1, so the
         * first entry is id 1, a mobile number written with a country code and dashes, and the
         * second is id 2, a landline-style number.
         */
        static final String[][] ROWS = {{"王船东", "+86 139-0000-1234"}, {"李经理", "027-88886666"}};

        @Override
        public boolean onCreate() {
            // The rows are static, so there is nothing to set up; returning true reports the
            // provider as loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The cursor always carries these three columns, whatever projection is asked for;
            // selection, args and sort are ignored.
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone._ID,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER});
            // A URI ending in a number selects one row. For example, a pick URI with 2 appended
            // gives only = 2, so just index 1 (the landline) is added. Any non-numeric last
            // segment gives -1 and every row.
            long only = uri.getLastPathSegment().matches("\\d+") ? ContentUris.parseId(uri) : -1;
            for (int i = 0; i < ROWS.length; i++) {
                if (only < 0 || only == i + 1) {
                    cursor.addRow(new Object[]{i + 1, ROWS[i][0], ROWS[i][1]});
                }
            }
            return cursor;
        }

        /**
         * The provider is read-only: it reports no type, no inserted row and zero deleted or
         * updated rows.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Logs in as the cargo owner and opens the partner hub from the mine tab, as a user does. */
    private PartnerActivity openPartnerHub() throws Exception {
        logIn(CARGO_OWNER, PASSWORD);
        driver.click(R.id.mine_cooperative_partner);
        Activity next = driver.follow();
        // The message is the activity actually opened, so a failure shows where the click led
        // instead.
        assertTrue(String.valueOf(next), next instanceof PartnerActivity);
        // A second of idle time lets the hub fill its first tab before the caller reads the online
        // list.
        driver.idle(Duration.ofSeconds(1));
        return (PartnerActivity) next;
    }

    /** Lets the app's delayed refreshes run and the stand-in's answers arrive. */
    private void settle() {
        driver.idle(Duration.ofMillis(500));
        driver.idle(Duration.ofMillis(500));
    }

    private void selectTab(int index) {
        // The TabLayout's first child is the strip holding one view per tab, so clicking the view
        // at index selects that tab the way a tap would.
        TabLayout tabs = driver.current.findViewById(R.id.partner_tablayout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(index).performClick();
        // Waits a second so the selected tab's list has loaded before the caller reads it.
        driver.idle(Duration.ofSeconds(1));
    }

    private TextView titleAction() {
        // The title bar's action text changes with the tab (add, invite, or hidden), so tests both
        // read and click it.
        return ((TitleBar) driver.current.findViewById(R.id.mytitlebar)).getActionText();
    }

    private void clickTitleAction() {
        titleAction().performClick();
        driver.idle(Duration.ofMillis(500));
    }

    /** Texts of every row of a list, each row's shown TextViews joined by '|'. */
    private static List<String> rows(ListView list) {
        List<String> out = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Passing a null convertView builds a fresh row from adapter data each time; an
            // empty-state row is itself an adapter item, so it shows up in the result like any
            // other row.
            out.add(texts(adapter.getView(i, null, list)));
        }
        return out;
    }

    private static String texts(View view) {
        // Any view that is not VISIBLE hides its whole subtree. For example, children showing A, a
        // GONE B and C give "A|C".
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String t = texts(((ViewGroup) view).getChildAt(i));
                // Empty texts are skipped so hidden or blank children never leave doubled
                // separators; views that are neither TextView nor ViewGroup count as empty.
                if (!t.isEmpty()) {
                    sb.append(sb.length() > 0 ? "|" : "").append(t);
                }
            }
        }
        return sb.toString();
    }

    /** The row view of a list whose texts contain the given text. */
    private static View row(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // The returned view is a freshly built row, so clicks on its children reach the
            // listeners the adapter attached. The first row containing the text wins.
            View v = list.getAdapter().getView(i, null, list);
            if (texts(v).contains(text)) {
                return v;
            }
        }
        // Lists every row in the failure so a missing match can be diagnosed.
        throw new AssertionError(text + " not in " + rows(list));
    }

    private List<String> invitations() {
        // Reads from driver.current, so the hub must be the current activity with the invitations
        // tab selected.
        return rows((ListView) driver.current.findViewById(R.id.partnerlvitation_listView));
    }

    private JsonObject partner(long partnerId) {
        return backend.state.find("partners", "partnerId", partnerId);
    }

    @Test
    public void hubListsOnlineOfflinePartnersAndInvitations() throws Exception {
        PartnerActivity hub = openPartnerHub();
        // The online tab holds a single row: a company name followed by its cooperating ship
        // count.
        assertEquals("[江汉船务有限公司|合作船舶（2）]", rows((ListView) hub.findViewById(R.id.lv_partneronline)).toString());
        assertEquals("添加合作伙伴", titleAction().getText().toString());

        selectTab(1);
        List<String> offline = rows((ListView) hub.findViewById(R.id.lv_partneroffline));
        assertEquals(1, offline.size());
        assertTrue(offline.get(0), offline.get(0).contains("安庆顺达船务") && offline.get(0).contains("13700000001"));
        assertEquals("邀请线下伙伴", titleAction().getText().toString());

        selectTab(2);
        List<String> invites = invitations();
        assertEquals(2, invites.size());
        // The first invitation is already cooperating and offers delete; the second is pending and
        // offers agree and refuse.
        assertTrue(invites.toString(), invites.get(0).startsWith("江汉船务有限公司|合作船舶（2）") && invites.get(0).endsWith("已合作|删除"));
        assertTrue(invites.toString(), invites.get(1).startsWith("汉江航运有限公司|合作船舶（2）") && invites.get(1).endsWith("同意|拒绝"));
        // On the invitations tab the title action is hidden.
        assertEquals(View.GONE, titleAction().getVisibility());
    }

    @Test
    public void endingACooperationTakesThePartnerOffTheOnlineList() throws Exception {
        PartnerActivity hub = openPartnerHub();
        ListView online = hub.findViewById(R.id.lv_partneronline);
        // Calls the long-click listener directly with a freshly built first row, position 0 and id
        // 0, which is what opens the confirmation dialog.
        online.getOnItemLongClickListener().onItemLongClick(online, online.getAdapter().getView(0, null, online), 0, 0);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定与江汉船务有限公司终止合作？", Shadows.shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("已终止合作", lastToast());
        // After ending the partnership, the backend record's cpStatus is 0.
        assertEquals(0, partner(8001).get("cpStatus").getAsInt());
        // The online list falls back to its single empty-state row.
        assertEquals("[无数据|点击刷新]", rows(online).toString());
    }

    @Test
    public void refusedAndDeletedInvitationsLeaveTheList() throws Exception {
        openPartnerHub();
        selectTab(2);
        ListView list = driver.current.findViewById(R.id.partnerlvitation_listView);

        // On the pending row this button carries the refuse label; the record's cargoAgree becomes
        // 3 and one invitation remains.
        row(list, "汉江航运有限公司").findViewById(R.id.item_lvitation_refuse).performClick();
        settle();
        assertEquals("删除成功", lastToast());
        assertEquals(3, partner(8002).get("cargoAgree").getAsInt());
        assertEquals(1, invitations().size());

        // On the cooperating row the same button id shows the delete label and removes the record.
        row(list, "江汉船务有限公司").findViewById(R.id.item_lvitation_refuse).performClick();
        settle();
        assertEquals("删除成功", lastToast());
        assertEquals("[无数据|点击刷新]", invitations().toString());
        // deleting the record keeps the partnership: the online tab still lists the partner
        selectTab(0);
        assertEquals(1, rows((ListView) driver.current.findViewById(R.id.lv_partneronline)).size());
    }

    @Test
    public void addOnlinePartnerSendsARequestThatShowsInInvitations() throws Exception {
        PartnerActivity hub = openPartnerHub();
        // On the online tab the title action opens the page for adding a partner already on the
        // platform.
        clickTitleAction();
        Activity page = driver.follow();
        assertTrue(String.valueOf(page), page instanceof AddOnlineShipownerActivity);

        // sending before a company is picked shows the code's own hint
        clickTitleAction();
        AlertDialog hint = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请填写平台内船东公司", Shadows.shadowOf(hint).getMessage().toString());
        hint.dismiss();

        type(R.id.inviting_online_company_name, "渝州");
        // Gives the typed prefix half a second to fetch company suggestions.
        driver.idle(Duration.ofMillis(500));
        ListView suggestions = page.findViewById(R.id.lv_company_suggestion);
        assertEquals(View.VISIBLE, suggestions.getVisibility());
        assertEquals("[渝州航运有限公司]", rows(suggestions).toString());
        // Picking the suggestion copies its full name into the company field.
        suggestions.performItemClick(suggestions.getAdapter().getView(0, null, suggestions), 0, 0);
        assertEquals("渝州航运有限公司", ((EditText) page.findViewById(R.id.inviting_online_company_name)).getText().toString());
        type(R.id.inviting_online_msg, "希望长期合作");
        clickTitleAction();
        // A successful send closes the page.
        assertTrue(page.isFinishing());

        // The new record pairs ship company 6 with cargo company 1, the same id the push test uses
        // for this user's company.
        JsonObject request = backend.state.findAll("partners", "shipCompanyId", 6).get(0);
        assertEquals("希望长期合作", request.get("inviteInfo").getAsString());
        assertEquals(1, request.get("cargoCompanyId").getAsInt());

        // back on the hub, the invitations tab lists the request
        driver.current = hub;
        selectTab(2);
        List<String> invites = invitations();
        // The new request is listed first, waiting for the other side, with a delete button.
        assertTrue(invites.toString(), invites.get(0).startsWith("渝州航运有限公司") && invites.get(0).endsWith("等待对方同意|删除"));
    }

    @Test
    public void inviteOfflinePartnerFromContacts() throws Exception {
        // Registered under the contacts authority before the hub opens, so the invite page's
        // contact queries reach Contacts.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        PartnerActivity hub = openPartnerHub();
        // The offline tab makes the title action open the offline invite page.
        selectTab(1);
        clickTitleAction();
        Activity page = driver.follow();
        assertTrue(String.valueOf(page), page instanceof InviteOfflineShipownerActivity);

        // an empty name gets the code's own message
        clickTitleAction();
        assertEquals("请输入正确的姓名", lastToast());

        // a landline picked from the contacts is refused
        driver.click(R.id.inviting_offline_mail_list);
        // The contacts button starts an ACTION_PICK for a result; its intent's data is the URI the
        // result will extend.
        Intent pick = Shadows.shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Returns the URI with id 2 appended, which Contacts answers with the landline row.
        Shadows.shadowOf(page).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(ContentUris.withAppendedId(pick.getData(), 2)));
        assertEquals("不能选择座机号", lastToast());

        driver.click(R.id.inviting_offline_mail_list);
        pick = Shadows.shadowOf(page).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(page).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(ContentUris.withAppendedId(pick.getData(), 1)));
        assertEquals("王船东", ((EditText) page.findViewById(R.id.inviting_offline_name)).getText().toString());
        // The page keeps only the 11 digits of the first contact's number.
        assertEquals("13900001234", ((EditText) page.findViewById(R.id.inviting_offline_num)).getText().toString());
        type(R.id.inviting_offline_company_name, "武汉顺风船务");
        clickTitleAction();
        assertTrue(page.isFinishing());

        // The offline record is found by the stripped phone number.
        JsonObject invited = backend.state.find("offlinePartners", "contactsPhone", "13900001234");
        assertEquals("武汉顺风船务", invited.get("invitedCompanyName").getAsString());
        assertEquals("王船东", invited.get("contacts").getAsString());

        // back on the hub, the user switches tabs and the offline list reloads
        driver.current = hub;
        // Switching away and back makes the offline tab reload, giving two rows with the new
        // invitation first.
        selectTab(0);
        selectTab(1);
        List<String> offline = rows((ListView) hub.findViewById(R.id.lv_partneroffline));
        assertEquals(offline.toString(), 2, offline.size());
        assertTrue(offline.toString(), offline.get(0).contains("武汉顺风船务"));
    }

    @Test
    public void shipsChosenFromThePartnerPushBecomeCooperativeShips() throws Exception {
        logIn(CARGO_OWNER, PASSWORD);
        // this company asked 渝州航运 for a partnership, and the ship owner agrees
        JsonObject request = new JsonObject();
        // A pending request: the cargo side has cargoAgree 2, the ship side shipAgree 1, cpStatus
        // 0 and no ships chosen yet.
        request.addProperty("partnerId", 8100);
        request.addProperty("cargoCompanyId", 1);
        request.addProperty("shipCompanyId", 6);
        request.addProperty("cargoAgree", 2);
        request.addProperty("shipAgree", 1);
        request.addProperty("cpStatus", 0);
        request.add("shipIds", new JsonArray());
        backend.state.table("partners").add(request);
        // Records the ship owner's answer to request 8100 as an agreement.
        PartnerEndpoints.shipOwnerAnswer(backend.state, 8100, true);

        // the user taps the push notification: the app opens its message list
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{\"busiModule\":\"CRMMAIN\",\"busiId\":\"{\\\"partnerId\\\":\\\"8100\\\"}\"}");
        // Saved before the receiver runs, because the later onNewIntent call must reach this same
        // instance.
        Activity home = driver.current;
        // Calls the receiver directly with the application context, so the activity start is
        // recorded on the app.
        new PushBroadcastReceiver().onReceive(driver.app(), opened);
        Intent started = Shadows.shadowOf(driver.app()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
        // HomeActivity is singleTask and already running: Android hands it the new intent
        ReflectionHelpers.callInstanceMethod(home, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent.class, started));
        settle();
        ListView messages = home.findViewById(R.id.task_msg_pulltorecycler);
        // Opens the message whose text reports that company 6 agreed.
        row(messages, "渝州航运有限公司同意了合作邀请").performClick();
        Activity maintain = driver.follow();
        assertTrue(String.valueOf(maintain), maintain instanceof MaintainActivity);
        driver.idle(Duration.ofSeconds(1));

        assertEquals("渝州航运有限公司", ((TextView) maintain.findViewById(R.id.maintain_company_name)).getText().toString());
        ListView ships = maintain.findViewById(R.id.lv_maintain);
        // The maintain page lists the partner's two ships.
        assertEquals(2, ships.getAdapter().getCount());
        // every ship starts chosen; the user leaves out 渝州化6号
        row(ships, "渝州化6号").performClick();
        // Confirms the selection, which finishes the page.
        clickTitleAction();
        assertTrue(maintain.isFinishing());
        // Only the ship left chosen, 3005, is stored, and cpStatus becomes 1.
        assertEquals("[3005]", partner(8100).get("shipIds").toString());
        assertEquals(1, partner(8100).get("cpStatus").getAsInt());
    }

    @Test
    public void agreeingAnInvitationShowsThePartnersShipsAndMakesThemCooperative() throws Exception {
        openPartnerHub();
        selectTab(2);
        ListView list = driver.current.findViewById(R.id.partnerlvitation_listView);
        // Agreeing on the pending invitation opens the maintain page for that partner instead of
        // answering in place.
        row(list, "汉江航运有限公司").findViewById(R.id.item_lvitation_agree).performClick();
        Activity page = driver.follow();
        assertTrue(String.valueOf(page), page instanceof PartnerMaintainActivity);
        driver.idle(Duration.ofSeconds(1));

        assertEquals("汉江航运有限公司", ((TextView) page.findViewById(R.id.partner_maintain_company_name)).getText().toString());
        List<String> ships = rows((ListView) page.findViewById(R.id.lv_maintain));
        assertEquals(2, ships.size());
        // Both of the partner's ships are shown, in this order.
        assertTrue(ships.toString(), ships.get(0).contains("汉江化3号") && ships.get(1).contains("汉江散4号"));

        // Confirming with the default choice stores a non-empty ship list and sets cpStatus to 1.
        clickTitleAction();
        assertTrue(page.isFinishing());
        assertEquals(1, partner(8002).get("cpStatus").getAsInt());
        assertFalse(partner(8002).get("shipIds").getAsJsonArray().size() == 0);
    }
}
