/*
 * Exercises chat, the message tab and push notifications starting from a cold launch, with the
 * in-process chat service (EMChatServer) delivering messages as if sent by other users and later
 * showing what this user sent. freshChatClient runs before each test to clear the process-wide
 * chat client; startAndLogIn goes launcher, introduce page, login page, home page;
 * openWaybillGroupChat and openGroupDetails then reach the waybill's group chat and its details.
 * Views are found by their shown text: texts keeps only visible views, and rowWith builds each
 * adapter row fresh, so rows scrolled out of view are searched too. Tests set driver.current back
 * by hand before acting on a page they opened earlier.
 */
package com.galtedex.ship_cargo.chat;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galtedex.ship_cargo.AppTestBase;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.activity.HomeActivity;
import com.galtedex.ship_cargo.ui.activity.IntroduceActivity;
import com.galtedex.ship_cargo.ui.activity.chat.ChatActivity;
import com.galtedex.ship_cargo.ui.activity.chat.ChatGroupAddActivity;
import com.galtedex.ship_cargo.ui.activity.chat.ChatGroupDelActivity;
import com.galtedex.ship_cargo.ui.activity.chat.FriendDetailsActivity;
import com.galtedex.ship_cargo.ui.activity.chat.GroupDetailsActivity;
import com.galtedex.ship_cargo.ui.activity.user.LoginActivity;
import com.galtedex.ship_cargo.ui.activity.user.PartnerActivity;
import com.galtedex.ship_cargo.ui.activity.task.DoTaskActivity;
import com.galtedex.ship_cargo.ui.activity.waybill.AllocationTaskActivity;
import com.galtedex.ship_cargo.ui.activity.waybill.WaybillActivity;
import com.galtedex.ship_cargo.ui.activity.waybill.WaybillDetailsActivity;
import com.galtedex.ship_cargo.ui.fragment.message.MessageHomeFragment;
import com.galtedex.ship_cargo.ui.fragment.message.TaskMsgListFragment;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMChatServer;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseUI;

import cn.jpush.android.api.JPushInterface;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Messages, chat and push, from the program's start: chat sign-in at login and sign-out at
 * log-out, the message tab's two pages, the chat screen with its notices, group members, the
 * friend profile and the push notification path.
 */
public class ChatTest extends AppTestBase {

    /**
     * The chat group of waybill 7001; messages posted to it show in the chat opened from the
     * waybill list, and its member list is read from the chat service.
     */
    private static final String GROUP = "cg7001";
    /**
     * The group's display name, looked for in the chat's title and in the conversation list.
     */
    private static final String GROUP_NAME = "YD20180520001 南京港-武汉港";

    /**
     * A new process has no chat session, no started chat SDK and no message listeners; the chat
     * client is a process-wide singleton.
     */
    @Before
    public void freshChatClient() {
        // The chat client survives between tests in one process: the logout ends any session left
        // over, EaseUI's instance is cleared so the next init runs in full, and the chat manager's
        // listeners are emptied so the previous test's screens no longer receive messages.
        EMClient.getInstance().logout(true);
        ReflectionHelpers.setStaticField(EaseUI.class, "instance", null);
        ((List<?>) ReflectionHelpers.getField(EMClient.getInstance().chatManager(), "listeners")).clear();
    }

    // ---- helpers ----

    /** From the launcher through the introduce page to the login page, then logs in. */
    private HomeActivity startAndLogIn(String mobile) throws Exception {
        driver.launch();
        // Two seconds of looper time pass before the first follow, so the launcher's hand-off to
        // the introduce page has already been posted.
        driver.idle(Duration.ofSeconds(2));
        assertTrue(driver.follow() instanceof IntroduceActivity);
        driver.click(R.id.btn_introduce_next);
        assertTrue(driver.follow() instanceof LoginActivity);
        type(R.id.et_login_username, mobile);
        type(R.id.et_login_password, PASSWORD);
        driver.click(R.id.btn_login_commit);
        // Lets the login request answer and the home page be started before it is followed.
        driver.idle(Duration.ofMillis(500));
        Activity home = driver.follow();
        assertTrue(String.valueOf(home), home instanceof HomeActivity);
        return (HomeActivity) home;
    }

    /**
     * The index is a child position in the tab bar, matched by HomeActivity's index constants; the
     * idle lets the chosen page load.
     */
    private void tab(HomeActivity home, int index) {
        ((ViewGroup) home.findViewById(R.id.tab_main)).getChildAt(index).performClick();
        driver.idle(Duration.ofMillis(500));
    }

    private <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // the pages of a page are held by that page's own manager
        List<Fragment> all = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            Fragment f = all.get(i);
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            all.addAll(f.getChildFragmentManager().getFragments());
        }
        // Failing here names the missing type instead of letting a null reach the caller.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The texts a user sees under a view. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Views that are INVISIBLE or GONE are skipped together with everything under them, so
        // hidden labels never count as shown.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons are TextViews as well, so their labels are collected too, which is how the
        // do-task button is found.
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static <T extends View> T find(View root, Class<T> type) {
        // Depth-first and the root itself counts; the first match in child order wins, and null is
        // returned when nothing matches.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The position of the list's row showing the text (drawn by its adapter), or -1. */
    private static int rowWith(ListView list, String text) {
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // getView with no view to reuse builds a fresh row each time, so the search does not
            // depend on scrolling; the texts are joined with a separator so neighbouring texts
            // cannot run together into a false match.
            if (String.join("|", texts(adapter.getView(i, null, list))).contains(text)) {
                return i;
            }
        }
        return -1;
    }

    /** The row showing the text once the stand-in's answer has been shown; -1 if it never shows. */
    private int waitRow(ListView list, String text) {
        int position = -1;
        // Up to ten passes of running the queue now; the adapter may still be null before the page
        // has set it, which counts as no row yet.
        for (int i = 0; i < 10 && position < 0; i++) {
            driver.idle(Duration.ZERO);
            position = list.getAdapter() == null ? -1 : rowWith(list, text);
        }
        return position;
    }

    private static View row(ListView list, int position) {
        // The row is built fresh and is not attached to the list; clicks on it still run the
        // listeners the adapter set on its views.
        return list.getAdapter().getView(position, null, list);
    }

    private void clickItem(ListView list, int position) {
        // Guards against a -1 from rowWith or waitRow, which would otherwise reach the adapter as
        // a position.
        assertTrue("no such row", position >= 0);
        // Passes the position as the id too; the idle lets the click's request answer and any page
        // start.
        list.performItemClick(row(list, position), position, position);
        driver.idle(Duration.ofMillis(300));
    }

    private void confirm(int button) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // The latest dialog may be a framework AlertDialog or a support-library one; both are
        // handled, and the button constant (positive or negative) picks which is pressed.
        if (dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).getButton(button).performClick();
        } else {
            ((android.support.v7.app.AlertDialog) dialog).getButton(button).performClick();
        }
        driver.idle(Duration.ofMillis(300));
    }

    private ListView chatList(Activity chat) {
        // The chat page's message list is the first ListView found under the container.
        return find(chat.findViewById(R.id.container), ListView.class);
    }

    private void send(Activity chat, String text) {
        // The text is set before the send button is clicked, so the click has content to send;
        // every Button labelled with the send text under the container is clicked.
        find(chat.findViewById(R.id.container), EditText.class).setText(text);
        for (View v : all(chat.findViewById(R.id.container))) {
            if (v instanceof Button && "发送".equals(((Button) v).getText().toString())) {
                v.performClick();
            }
        }
        driver.idle(Duration.ofMillis(300));
    }

    private static List<View> all(View root) {
        List<View> out = new ArrayList<>();
        out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    /** The views of the pop-up window shown last. */
    private static View popup() {
        // WindowManagerGlobal is not public, so it is reached by reflection; its window views
        // include pop-ups, and the last one is the window added most recently.
        Object global = ReflectionHelpers.callStaticMethod(android.view.WindowManagerGlobal.class, "getInstance");
        List<View> views = ReflectionHelpers.callInstanceMethod(global, "getWindowViews");
        return views.get(views.size() - 1);
    }

    /** Opens the waybill's group chat from Mine -> 我的运单 -> the row's chat button. */
    private Activity openWaybillGroupChat(HomeActivity home) throws Exception {
        tab(home, HomeActivity.MINE_INDEX);
        home.findViewById(R.id.rl_mine_my_waybill).performClick();
        Activity waybills = driver.follow();
        assertTrue(String.valueOf(waybills), waybills instanceof WaybillActivity);
        driver.idle(Duration.ofSeconds(1));
        ListView list = waybills.findViewById(R.id.lv_waybill);
        int position = waitRow(list, "南京港-武汉港");
        assertTrue(position >= 0);
        row(list, position).findViewById(R.id.ll_item_waybill_chat).performClick();
        driver.idle(Duration.ofMillis(300));
        Activity chat = driver.follow();
        assertTrue(String.valueOf(chat), chat instanceof ChatActivity);
        driver.idle(Duration.ofMillis(500));
        return chat;
    }

    /** The chat's title bar right button opens its menu; the menu's second item the group details. */
    private Activity openGroupDetails(Activity chat) throws Exception {
        // The chat screen is the fragment in the container; its title bar and the bar's right
        // layout are read as fields by reflection and clicked directly.
        Fragment fragment = ((FragmentActivity) chat).getSupportFragmentManager().findFragmentById(R.id.container);
        ((View) ReflectionHelpers.getField(ReflectionHelpers.getField(fragment, "titleBar"), "rightLayout")).performClick();
        driver.idle(Duration.ofMillis(300));
        driver.tap(popup().findViewById(R.id.group_tv_2));
        return driver.follow();
    }

    private EMMessage textFrom(String from, String to, boolean group, String text) {
        // The message is created as sent to `to`; setFrom then names another user as sender, so
        // posting it to the chat service delivers it to this user as received.
        EMMessage message = EMMessage.createTxtSendMessage(text, to);
        message.setFrom(from);
        // Without this the message stays a one-to-one message, and a group message would not land
        // in the group's conversation.
        if (group) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        return message;
    }

    // ---- jobs ----

    @Test
    public void loginSignsInToChatAndPushLogoutSignsOut() throws Exception {
        HomeActivity home = startAndLogIn(CARGO_OWNER);
        // Logging in as the cargo owner signs in to chat as user u1 and sets the push alias to 1.
        assertEquals("u1", EMClient.getInstance().getCurrentUser());
        assertEquals("1", JPushInterface.getAlias());

        tab(home, HomeActivity.MINE_INDEX);
        home.findViewById(R.id.mine_settings).performClick();
        driver.follow();
        driver.click(R.id.set_Cancellation);
        // Logging out needs the dialog's positive button; only after it are the chat user and the
        // push alias cleared and the login page started.
        confirm(DialogInterface.BUTTON_POSITIVE);
        assertNull(EMClient.getInstance().getCurrentUser());
        assertNull(JPushInterface.getAlias());
        assertTrue(driver.follow() instanceof LoginActivity);
    }

    @Test
    public void groupChatFromWaybillSendsTextAndListsConversation() throws Exception {
        HomeActivity home = startAndLogIn(CARGO_OWNER);
        Activity chat = openWaybillGroupChat(home);
        // The chat's title shows the group name among the container's texts.
        assertTrue(texts(chat.findViewById(R.id.container)).contains(GROUP_NAME));

        send(chat, "明早八点装货");
        // The sent text is listed at once, without waiting for any reply.
        assertTrue(rowWith(chatList(chat), "明早八点装货") >= 0);

        // A member's reply reaches the open chat through the chat service.
        EMChatServer.getInstance().post(textFrom("u3", GROUP, true, "收到，准时到港"));
        // The reply is posted as if from member u3 to the group; the idle lets the listener add it
        // to the open chat.
        driver.idle(Duration.ofMillis(300));
        assertTrue(rowWith(chatList(chat), "收到，准时到港") >= 0);

        chat.finish();
        // finish does not move the driver, so it is pointed back at the home page by hand.
        driver.current = home;
        tab(home, HomeActivity.MESSAGE_INDEX);
        MessageHomeFragment conversations = fragment(home, MessageHomeFragment.class);
        // The conversation list is refreshed explicitly so it includes the conversation just used.
        conversations.refresh();
        driver.idle(Duration.ofMillis(300));
        ListView list = conversations.getView().findViewById(R.id.lv_message_home);
        int position = rowWith(list, GROUP_NAME);
        // On failure the message shows the first row's texts to show what the list held instead.
        assertTrue(String.valueOf(texts(row(list, 0))), position >= 0);
        // The conversation row shows its latest message, which is the member's reply and not the
        // text sent before it.
        assertTrue(texts(row(list, position)).contains("收到，准时到港"));
    }

    @Test
    public void conversationListShowsUnreadChatAndOpensIt() throws Exception {
        HomeActivity home = startAndLogIn(CARGO_OWNER);
        // A one-to-one message from u5 arrives before the message tab is opened, so the
        // conversation is already unread when the list is built.
        EMChatServer.getInstance().post(textFrom("u5", "u1", false, "货到了吗？"));
        driver.idle(Duration.ofMillis(300));
        tab(home, HomeActivity.MESSAGE_INDEX);
        ListView list = fragment(home, MessageHomeFragment.class).getView().findViewById(R.id.lv_message_home);
        int position = rowWith(list, "钱调度");
        assertTrue(String.valueOf(list.getAdapter().getCount()), position >= 0);
        List<String> row = texts(row(list, position));
        // The row must show the message text and an unread count of 1.
        assertTrue(row.toString(), row.contains("货到了吗？") && row.contains("1"));

        clickItem(list, position);
        Activity chat = driver.follow();
        assertTrue(chat instanceof ChatActivity);
        driver.idle(Duration.ofMillis(300));
        assertTrue(texts(chat.findViewById(R.id.container)).contains("钱调度"));
        send(chat, "下午到");
        assertTrue(rowWith(chatList(chat), "下午到") >= 0);
    }

    @Test
    public void afterARestartWithAStoredSessionTheChatListsSendsAndReceives() throws Exception {
        startAndLogIn(CARGO_OWNER);
        EMChatServer.getInstance().post(textFrom("u5", "u1", false, "货到了吗？"));
        driver.idle(Duration.ofMillis(300));

        // The process ends: what the app and the chat client held in memory is gone, the stored
        // preferences stay.
        resetSingletons();
        ReflectionHelpers.setField(EMClient.getInstance(), "currentUser", null);
        ReflectionHelpers.setStaticField(EaseUI.class, "instance", null);
        driver.launch();
        driver.idle(Duration.ofSeconds(2));
        Activity next = driver.follow();
        // With a stored session, a launch goes straight to the home page without the introduce and
        // login pages.
        assertTrue(String.valueOf(next), next instanceof HomeActivity);
        HomeActivity home = (HomeActivity) next;

        tab(home, HomeActivity.MESSAGE_INDEX);
        ListView list = fragment(home, MessageHomeFragment.class).getView().findViewById(R.id.lv_message_home);
        int position = rowWith(list, "钱调度");
        assertTrue(String.valueOf(list.getAdapter().getCount()), position >= 0);
        clickItem(list, position);
        Activity chat = driver.follow();
        assertTrue(chat instanceof ChatActivity);
        driver.idle(Duration.ofMillis(300));
        send(chat, "下午到");
        assertTrue(rowWith(chatList(chat), "下午到") >= 0);
        // sent for real: the chat service holds it for the other party
        java.util.Map<String, EMConversation> received = ReflectionHelpers.callInstanceMethod(EMChatServer.getInstance(),
                "conversations", ReflectionHelpers.ClassParameter.from(String.class, "u5"));
        assertEquals("下午到", ((EMTextMessageBody) received.get("u1").getLastMessage().getBody()).getMessage());
        EMChatServer.getInstance().post(textFrom("u5", "u1", false, "好的"));
        driver.idle(Duration.ofMillis(300));
        // A reply after the restart shows in the open chat, proving the restored session receives
        // as well as sends.
        assertTrue(rowWith(chatList(chat), "好的") >= 0);
    }

    @Test
    public void noticesOpenTheirPages() throws Exception {
        // A required task node of the waybill not yet given to anyone.
        for (JsonObject node : backend.state.findAll("nodes", "waybillId", 7001L)) {
            // Only required nodes are cleared: empty status, assignee 0 and an empty name make
            // them unassigned, which the allocation notice below depends on.
            if (node.get("required").getAsInt() == 1) {
                node.addProperty("nodeStatus", "");
                node.addProperty("assigneeUserId", 0);
                node.addProperty("assignName", "");
            }
        }
        HomeActivity home = startAndLogIn(CARGO_OWNER);
        // A waybill notice from a member of the group, as the chat service delivers it.
        EMMessage notice = textFrom("u5", GROUP, true, "运单通知");
        // The attributes carry the notice's type code, the content shown in the bubble (with a
        // font tag) and the waybill its bubble opens.
        notice.setAttribute("type", 100);
        notice.setAttribute("content", "运单<font color='#0062FD'>YD20180520001</font>已开始执行");
        notice.setAttribute("waybillId", "7001");
        EMChatServer.getInstance().post(notice);
        // A task notice addressed to this user.
        EMMessage task = textFrom("u5", GROUP, true, "任务通知");
        task.setAttribute("type", 310);
        task.setAttribute("content", "请完成南京港商检");
        task.setAttribute("waybillId", "7001");
        // Addressing the task to u1, the logged-in user, is what makes its row offer the do-task
        // button checked below.
        task.setAttribute("to", "u1");
        EMChatServer.getInstance().post(task);

        Activity chat = openWaybillGroupChat(home);
        ListView list = chatList(chat);
        // The admin of a waybill with unassigned nodes gets the allocation notice.
        int allocation = waitRow(list, "分配任务");
        assertTrue(String.valueOf(list.getAdapter().getCount()), allocation >= 0);
        // The row's bubble is a field of the row view, read by reflection; clicking it runs the
        // notice's own click handling.
        View bubble = ReflectionHelpers.getField(row(list, allocation), "bubbleLayout");
        bubble.performClick();
        Activity next = driver.follow();
        assertTrue(String.valueOf(next), next instanceof AllocationTaskActivity);

        // Each notice is followed from the chat page, so the driver is pointed back at it before
        // the next click.
        driver.current = chat;
        int waybill = rowWith(list, "已开始执行");
        assertTrue(waybill >= 0);
        ((View) ReflectionHelpers.getField(row(list, waybill), "bubbleLayout")).performClick();
        next = driver.follow();
        assertTrue(String.valueOf(next), next instanceof WaybillDetailsActivity);

        driver.current = chat;
        // If the text were missing, rowWith's -1 would reach the adapter and fail there.
        View doTask = row(list, rowWith(list, "请完成南京港商检"));
        assertTrue(texts(doTask).contains("做任务"));
        ((View) ReflectionHelpers.getField(doTask, "bubbleLayout")).performClick();
        next = driver.follow();
        assertTrue(String.valueOf(next), next instanceof DoTaskActivity);
        // The do-task page receives the waybill id from the notice's attribute, under the extra
        // name waybill_Id.
        assertEquals("7001", next.getIntent().getStringExtra("waybill_Id"));
    }

    @Test
    public void adminAddsAndRemovesGroupMembers() throws Exception {
        HomeActivity home = startAndLogIn(CARGO_OWNER);
        Activity chat = openWaybillGroupChat(home);
        // The title bar's right button opens the chat menu; its second item the group details.
        Activity details = openGroupDetails(chat);
        assertTrue(String.valueOf(details), details instanceof GroupDetailsActivity);
        driver.idle(Duration.ofMillis(300));
        // The header shows a member count of 3.
        assertTrue(texts(details.getWindow().getDecorView()).contains("任务帮成员(3)"));

        ViewGroup grid = details.findViewById(R.id.group_member_gridview);
        ListAdapter tiles = (ListAdapter) ((android.widget.AdapterView<?>) grid).getAdapter();
        // The admin sees 5 tiles for 3 members: the 3 member tiles plus the add tile at position 3
        // and the remove tile at position 4.
        assertEquals(5, tiles.getCount());
        tiles.getView(3, null, grid).findViewById(R.id.member_photo).performClick();
        Activity add = driver.follow();
        assertTrue(add instanceof ChatGroupAddActivity);
        driver.idle(Duration.ofMillis(300));
        ListView people = add.findViewById(R.id.choose_people_lv);
        // Picking this person in the add list adds user u7 to the group in the chat service.
        clickItem(people, waitRow(people, "吴商检"));
        assertEquals("添加成功", lastToast());
        assertTrue(EMChatServer.getInstance().getGroupMembers(GROUP).contains("u7"));

        driver.current = details;
        tiles.getView(4, null, grid).findViewById(R.id.member_photo).performClick();
        Activity del = driver.follow();
        assertTrue(del instanceof ChatGroupDelActivity);
        driver.idle(Duration.ofMillis(300));
        people = del.findViewById(R.id.choose_people_lv);
        TextView action = ((com.galtedex.ship_cargo.ui.widget.TitleBar) del.findViewById(R.id.mytitlebar)).getActionText();
        action.performClick();
        // Pressing the delete action with nobody selected only shows this toast and removes no
        // one.
        assertEquals("请选择要删除的帮成员", lastToast());
        clickItem(people, waitRow(people, "钱调度"));
        // After one pick the action's label shows the selection count, 1.
        assertEquals("删除(1)", action.getText().toString());
        action.performClick();
        confirm(DialogInterface.BUTTON_POSITIVE);
        assertEquals("删除成功", lastToast());
        assertFalse(EMChatServer.getInstance().getGroupMembers(GROUP).contains("u5"));
        // The removed member is gone from the delete list as well as from the group.
        assertEquals(-1, rowWith(people, "钱调度"));
    }

    @Test
    public void memberLeavesTheGroupAndChatsWithAnotherMember() throws Exception {
        // This mobile logs in as user u5, a plain member, as the later member check shows.
        HomeActivity home = startAndLogIn("13800000005");
        Activity chat = openWaybillGroupChat(home);
        Activity details = openGroupDetails(chat);
        driver.idle(Duration.ofMillis(300));
        ViewGroup grid = details.findViewById(R.id.group_member_gridview);
        ListAdapter tiles = (ListAdapter) ((android.widget.AdapterView<?>) grid).getAdapter();
        // A plain member sees only the 3 member tiles, with no add or remove tile.
        assertEquals(3, tiles.getCount());
        tiles.getView(1, null, grid).findViewById(R.id.member_photo).performClick();
        // Tile 1 is the logged-in user, and tapping yourself only shows a toast instead of opening
        // a chat.
        assertEquals("不能和自己聊天", lastToast());
        // A member's tile opens a one-to-one chat with that member.
        tiles.getView(0, null, grid).findViewById(R.id.member_photo).performClick();
        Activity single = driver.follow();
        assertTrue(single instanceof ChatActivity);
        driver.idle(Duration.ofMillis(300));
        assertTrue(texts(single.findViewById(R.id.container)).contains("张货主"));

        driver.current = details;
        driver.click(R.id.bt_delgroup);
        // Leaving is confirmed with the dialog's negative button, after which u5 is no longer a
        // group member in the service.
        confirm(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("退出成功", lastToast());
        assertFalse(EMChatServer.getInstance().getGroupMembers(GROUP).contains("u5"));
    }

    @Test
    public void friendProfileOpensAChat() throws Exception {
        startAndLogIn(CARGO_OWNER);
        // The profile page is opened directly, with the user to show passed in the username extra.
        open(FriendDetailsActivity.class, new Intent().putExtra("username", "u5"));
        driver.idle(Duration.ofMillis(300));
        assertEquals("钱调度", ((TextView) driver.current.findViewById(R.id.friend_name)).getText().toString());
        driver.click(R.id.friend_talk_with);
        Activity chat = driver.follow();
        assertTrue(chat instanceof ChatActivity);
        // The chat is opened for user u5, passed in the userId extra.
        assertEquals("u5", chat.getIntent().getStringExtra("userId"));
    }

    @Test
    public void systemMessagesMarkReadAndOpenTheirPage() throws Exception {
        HomeActivity home = startAndLogIn(CARGO_OWNER);
        tab(home, HomeActivity.MESSAGE_INDEX);
        ((ViewGroup) ((ViewGroup) home.findViewById(R.id.tab_11)).getChildAt(0)).getChildAt(1).performClick();
        driver.idle(Duration.ofMillis(500));
        ListView list = fragment(home, TaskMsgListFragment.class).getView().findViewById(R.id.task_msg_pulltorecycler);
        int position = waitRow(list, "运单执行中");
        assertTrue(String.valueOf(list.getAdapter().getCount()), position >= 0);
        row(list, position).performClick();
        driver.idle(Duration.ofMillis(300));
        // Opening a message marks it read in the backend (message 8401), not only on screen.
        assertEquals(1, backend.state.find("messages", "msgId", 8401L).get("isRead").getAsInt());
        assertTrue(driver.follow() instanceof WaybillDetailsActivity);

        // A partner invitation opens the partner page on its invitations.
        driver.current = home;
        row(list, waitRow(list, "合作邀请")).performClick();
        driver.idle(Duration.ofMillis(300));
        Activity partners = driver.follow();
        assertTrue(String.valueOf(partners), partners instanceof PartnerActivity);
        // The partner page opens on page index 2, its invitations.
        assertEquals(2, partners.getIntent().getIntExtra("pageIndex", -1));
    }

    @Test
    public void joinRequestIsAcceptedOrRefusedFromItsMessage() throws Exception {
        // Two pending join requests (status 0): flow 9901 for user 2 and flow 9902 for user 7,
        // each with a message whose business data carries the flow id as a string and the button
        // label.
        for (long flow : new long[]{9901, 9902}) {
            JsonObject join = new JsonObject();
            join.addProperty("joinCompanyFlowId", flow);
            join.addProperty("userId", flow == 9901 ? 2 : 7);
            join.addProperty("companyId", 1);
            join.addProperty("companyName", "测试");
            join.addProperty("userName", flow == 9901 ? "李新人" : "吴商检");
            join.add("roleIds", new com.google.gson.JsonArray());
            join.addProperty("status", 0);
            backend.state.table("joinFlows").add(join);
            JsonObject busiId = new JsonObject();
            busiId.addProperty("joinCompanyFlowId", String.valueOf(flow));
            busiId.addProperty("menuInfo", "同意");
            busiId.addProperty("msgTitle", (flow == 9901 ? "李新人" : "吴商检") + "申请加入");
            backend.state.message(1, "加入企业申请", "申请加入", "UCENTERCOM", busiId);
        }
        HomeActivity home = startAndLogIn(CARGO_OWNER);
        tab(home, HomeActivity.MESSAGE_INDEX);
        ((ViewGroup) ((ViewGroup) home.findViewById(R.id.tab_11)).getChildAt(0)).getChildAt(1).performClick();
        driver.idle(Duration.ofMillis(500));
        ListView list = fragment(home, TaskMsgListFragment.class).getView().findViewById(R.id.task_msg_pulltorecycler);

        int accept = waitRow(list, "李新人申请加入");
        View row = row(list, accept);
        TextView agree = row.findViewById(R.id.msg_argee_bt);
        assertEquals("同意", agree.getText().toString());
        agree.performClick();
        driver.idle(Duration.ofMillis(300));
        // Agreeing sets flow 9901 to status 2, and the row then shows the agreed state.
        assertEquals(2, backend.state.find("joinFlows", "joinCompanyFlowId", 9901L).get("status").getAsInt());
        assertTrue(texts(row(list, accept)).contains("已同意"));

        int refuse = rowWith(list, "吴商检申请加入");
        View refuseRow = row(list, refuse);
        new android.widget.FrameLayout(home).addView(refuseRow);
        // The long click on the other row offers refusing, confirmed with the positive button.
        refuseRow.performLongClick();
        confirm(DialogInterface.BUTTON_POSITIVE);
        // Refusing sets flow 9902 to status 1 and drops its row from the list.
        assertEquals(1, backend.state.find("joinFlows", "joinCompanyFlowId", 9902L).get("status").getAsInt());
        assertEquals(-1, rowWith(list, "吴商检申请加入"));
    }

    @Test
    public void openedNotificationOpensThePageItsTypeNames() throws Exception {
        HomeActivity home = startAndLogIn(CARGO_OWNER);
        // The broadcast is limited to the app's package and category; its extra is JSON whose
        // busiId holds a further JSON string with waybill id 7001, which is why the quotes are
        // escaped twice.
        Intent opened = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setPackage(driver.app().getPackageName())
                .addCategory(driver.app().getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"busiModule\":\"TRACE\",\"busiId\":\"{\\\"waybillId\\\":\\\"7001\\\"}\"}");
        driver.app().sendBroadcast(opened);
        driver.idle(Duration.ofMillis(300));
        // Opening the notification starts the home page rather than the target page directly.
        Intent toHome = org.robolectric.Shadows.shadowOf(driver.app()).getNextStartedActivity();
        assertNotNull(toHome);
        assertEquals(HomeActivity.class.getName(), toHome.getComponent().getClassName());
        // The app was not running: the home page starts with the notification's fields.
        home.finish();
        // The old home page is finished and the intent is started as a fresh page, so the
        // notification's fields are read on startup.
        HomeActivity pushed = (HomeActivity) driver.start(toHome);
        // The home page starts on the message tab with its inner pager on page 1, then goes on to
        // the waybill details named by the notification.
        assertEquals(HomeActivity.MESSAGE_INDEX, ((android.support.v4.view.ViewPager) pushed.findViewById(R.id.home_viewpager)).getCurrentItem());
        assertEquals(1, ((android.support.v4.view.ViewPager) pushed.findViewById(R.id.message_viewPager)).getCurrentItem());
        Activity target = driver.follow();
        assertTrue(String.valueOf(target), target instanceof WaybillDetailsActivity);
    }
}
