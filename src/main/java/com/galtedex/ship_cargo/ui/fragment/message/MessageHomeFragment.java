/*
 * Lists the logged-in user's chat conversations from the chat SDK's local store in a
 * pull-to-refresh list and keeps the list current. Every reload goes through refresh, which is
 * called on the lazy first load, on each resume while the view exists, on pull-to-refresh, from
 * the empty view's reload, and from SDK message events posted to the main thread. Each reload
 * drops conversations with no last message, sorts the rest by last message time, hands them to
 * ConversationAdapter, and then asks the server about ids the local user table lacks. A server
 * answer is saved to that table, and the rows are redrawn from it. The SDK listener is added in
 * initData and removed in onDestroyView, so it lives exactly as long as the view.
 */
package com.galtedex.ship_cargo.ui.fragment.message;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.galtedex.commonlib.image.ImageLoader;
import com.galtedex.commonlib.manager.ThreadManager;
import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.chat.ImChatUserInfoEntity;
import com.galtedex.ship_cargo.entity.chat.ImGroupInfoEntity;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.db.DemoDBManager;
import com.galtedex.ship_cargo.model.db.domain.ImUser;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.adapter.BaseListAdapter;
import com.galtedex.ship_cargo.ui.fragment.BaseFragment2;
import com.galtedex.ship_cargo.ui.widget.ShipEmptyView;
import com.galtedex.ship_cargo.ui.widget.ShipListView;
import com.galtedex.ship_cargo.ui.widget.ShipRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * @desc 任务帮消息: the chat conversations of the logged-in user (task groups and one-to-one
 * chats), newest first, with the last message and the unread count. A tap opens the chat.
 * Names and avatars come from the local user table (DemoDBManager); ids not known there are asked
 * from the server once and saved.
 */
public class MessageHomeFragment extends BaseFragment2 {

    /**
     * Set by MessageHomeFragment_ViewBinding when BaseFragment2 binds the view, and set back to
     * null by its unbind.
     */
    @BindView(R.id.lv_message_home)
    ShipListView lvMessageHome;
    @BindView(R.id.srl_message_home)
    ShipRefreshLayout srlMessageHome;

    /**
     * Null before initData and again after onDestroyView; refresh and the server callbacks use
     * that to tell whether the view is alive.
     */
    private ConversationAdapter adapter;
    /**
     * Made anew for each view in initData, and handed to the list as the view it shows when there
     * are no rows.
     */
    private ShipEmptyView emptyView;
    /**
     * Conversation ids whose name was already asked from the server, so each is asked once.
     */
    private final Set<String> requestedIds = new HashSet<>();

    /**
     * A single instance that every listener event posts; when it runs after the view is gone,
     * refresh finds adapter null and returns.
     */
    private final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            refresh();
        }
    };

    /**
     * New, changed or recalled messages change the list order, last message and unread counts.
     * The chat SDK calls it on its own thread, so the list is reloaded on the main thread.
     */
    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            ThreadManager.getInstance().runOnUiThread(refreshTask, 0);
        }

        // Command, read and delivery callbacks leave the list as it is.
        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
            ThreadManager.getInstance().runOnUiThread(refreshTask, 0);
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
            ThreadManager.getInstance().runOnUiThread(refreshTask, 0);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_home;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // All conversations are local, so there is no paging.
        srlMessageHome.setEnableLoadmore(false);
        // Pull-down runs refresh through the listener below.
        srlMessageHome.setEnableRefresh(true);
        srlMessageHome.setEnableAutoLoadmore(false);
        // The load-more callback is left empty because load-more is switched off above.
        srlMessageHome.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });

        // mContext is set from onAttach, so it is non-null while initData runs.
        emptyView = new ShipEmptyView(mContext);
        emptyView.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                refresh();
            }
        });
        // The adapter starts empty; no data is loaded until lazyInitData or a later refresh.
        adapter = new ConversationAdapter(mContext, new ArrayList<EMConversation>());
        lvMessageHome.setAdapter(adapter);
        // The list shows emptyView whenever the adapter's count is zero.
        lvMessageHome.setEmptyView(emptyView);
        lvMessageHome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // BaseListAdapter.getItem returns null for an out-of-range position, hence the
                // check.
                EMConversation conversation = adapter.getItem(position);
                if (conversation != null) {
                    // The group flag tells the chat screen whether the id is a group or a single
                    // user.
                    PageManager.openChatActivity(mContext, conversation.isGroup(), conversation.conversationId());
                }
            }
        });

        // Adding the listener here pairs it with the removal in onDestroyView, so views that are
        // made again don't stack listeners.
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    @Override
    public void lazyInitData() {
        // The first load waits until the page is visible with its view created; initData itself
        // loads nothing.
        refresh();
    }

    /**
     * Coming back from a chat shows its messages as read and its newest message.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Without a view there is nothing to redraw.
        if (flag_CreateView) {
            refresh();
        }
    }

    @Override
    public void onDestroyView() {
        // Removed before the view is torn down, so no new event can post a reload for this view; a
        // reload that is already queued finds adapter null.
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        super.onDestroyView();
        // srlMessageHome is cleared by the unbind inside super; nulling adapter as well makes
        // every later refresh and callback stop early.
        adapter = null;
    }

    /**
     * Reloads the conversation list; does nothing before the view exists.
     */
    public void refresh() {
        // Either field null means the view doesn't exist.
        if (adapter == null || srlMessageHome == null) {
            return;
        }
        List<EMConversation> conversations = new ArrayList<>();
        // A null map is handled the same as an empty one.
        Map<String, EMConversation> all = EMClient.getInstance().chatManager().getAllConversations();
        if (all != null) {
            for (EMConversation conversation : all.values()) {
                // Filtering here is what lets the comparator and getView call getLastMessage
                // without a null check.
                if (conversation.getLastMessage() != null) {
                    conversations.add(conversation);
                }
            }
        }
        // Newest first: with times 2000 and 1000, compare returns -1, so the 2000 conversation
        // comes first. The comparison avoids subtracting the longs and narrowing the result to
        // int.
        Collections.sort(conversations, new Comparator<EMConversation>() {
            @Override
            public int compare(EMConversation lhs, EMConversation rhs) {
                long l = lhs.getLastMessage().getMsgTime();
                long r = rhs.getLastMessage().getMsgTime();
                return l == r ? 0 : (l > r ? -1 : 1);
            }
        });
        // Ends the pull animation whatever started this reload.
        srlMessageHome.finishRefresh();
        // Puts the empty view in its no-data state; the list shows it only when the adapter has no
        // rows.
        emptyView.onNoData();
        // setData copies the items into the adapter's own list and redraws.
        adapter.setData(conversations);
        // Runs after setData, so unknown conversations first show their id and later get their
        // name when the answer arrives.
        requestUnknownNames(conversations);
    }

    /**
     * Asks the server for the name and avatar of conversations the local user table doesn't know,
     * saves them and redraws the list.
     */
    private void requestUnknownNames(List<EMConversation> conversations) {
        for (EMConversation conversation : conversations) {
            final String id = conversation.conversationId();
            // requestedIds belongs to the fragment, so it outlives each reload and each view; an
            // id stays in it even when its request fails, so the id isn't asked about again.
            if (TextUtils.isEmpty(id) || requestedIds.contains(id)
                    || DemoDBManager.getInstance().getUserInfo(id) != null) {
                continue;
            }
            // Marked before the request goes out, so a reload that comes before the answer doesn't
            // ask a second time.
            requestedIds.add(id);
            if (conversation.isGroup()) {
                // Groups and single users are looked up by different requests, but both answers
                // are saved under the conversation id.
                RequestManager.imGroupInfo(id, new HttpRequestCallBack<ImGroupInfoEntity>() {
                    @Override
                    public void onSuccess(ImGroupInfoEntity entity) {
                        DemoDBManager.getInstance().saveUserInfo(id, StringUtils.getInfostr(entity.getChatGroupName()),
                                StringUtils.getInfostr(entity.getChatGroupImg()));
                        // The answer can arrive after the view is gone; in that case it is saved
                        // but nothing is redrawn.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                    }
                });
            } else {
                RequestManager.imChatUserInfo(id, new HttpRequestCallBack<ImChatUserInfoEntity>() {
                    @Override
                    public void onSuccess(ImChatUserInfoEntity entity) {
                        DemoDBManager.getInstance().saveUserInfo(id, StringUtils.getInfostr(entity.getUserName()),
                                StringUtils.getInfostr(entity.getHeadUrl()));
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                    }
                });
            }
        }
    }

    /**
     * Rows read the local user table each time they are drawn, so a name saved later appears on
     * the next notifyDataSetChanged.
     */
    static class ConversationAdapter extends BaseListAdapter<EMConversation> {

        ConversationAdapter(Context context, List<EMConversation> list) {
            super(context, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_message_home, parent, false);
                holder = new ViewHolder();
                holder.ivHead = (ImageView) convertView.findViewById(R.id.iv_message_home_head);
                holder.tvName = (TextView) convertView.findViewById(R.id.tv_message_home_name);
                holder.tvContent = (TextView) convertView.findViewById(R.id.tv_message_home_content);
                holder.tvTime = (TextView) convertView.findViewById(R.id.tv_message_home_time);
                holder.tvUnread = (TextView) convertView.findViewById(R.id.tv_message_home_unread);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Non-null here because position is within getCount; getLastMessage below is non-null
            // because refresh filtered those conversations out.
            EMConversation conversation = getItem(position);
            String id = conversation.conversationId();
            ImUser user = DemoDBManager.getInstance().getUserInfo(id);
            String name = user == null ? "" : StringUtils.getInfostr(user.getNickName());
            // Without a saved name the raw conversation id is shown.
            holder.tvName.setText(TextUtils.isEmpty(name) ? id : name);
            // The default head picture is passed for both fallback arguments, and an empty URL is
            // passed for unknown ids.
            ImageLoader.load(context, holder.ivHead, user == null ? "" : user.getPicUrl(),
                    R.mipmap.icon_default_headpic, R.mipmap.icon_default_headpic);

            EMMessage last = conversation.getLastMessage();
            holder.tvContent.setText(lastMessageText(last));
            holder.tvTime.setText(timeText(last.getMsgTime()));

            int unread = conversation.getUnreadMsgCount();
            if (unread > 0) {
                holder.tvUnread.setVisibility(View.VISIBLE);
                // For example, 150 unread shows "99+" and 5 shows "5".
                holder.tvUnread.setText(unread > 99 ? "99+" : String.valueOf(unread));
            } else {
                // Hidden explicitly, because a recycled row may still be showing another
                // conversation's count.
                holder.tvUnread.setVisibility(View.GONE);
            }
            return convertView;
        }

        /**
         * Notices carry their text in the "content" attribute (HTML); plain messages in the body.
         */
        private static String lastMessageText(EMMessage message) {
            // The attribute is checked first, so a message that has one shows it even when it also
            // has a text body.
            String content = message.getStringAttribute("content", "");
            if (!TextUtils.isEmpty(content)) {
                // toString drops the markup, leaving plain text for the single-line preview.
                return Html.fromHtml(content).toString();
            }
            // Any other message without a content attribute shows an empty preview.
            if (message.getType() == EMMessage.Type.TXT && message.getBody() instanceof EMTextMessageBody) {
                return StringUtils.getInfostr(((EMTextMessageBody) message.getBody()).getMessage());
            }
            return "";
        }

        /**
         * Today's messages show the time, older ones the date.
         */
        private static String timeText(long time) {
            String pattern = DateUtils.isToday(time) ? "HH:mm" : "yyyy-MM-dd";
            // A new formatter per call, in the device locale and time zone, so rows share no
            // formatter state.
            return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
        }

        /**
         * Caches the five row views so recycled rows skip findViewById.
         */
        static class ViewHolder {
            ImageView ivHead;
            TextView tvName;
            TextView tvContent;
            TextView tvTime;
            TextView tvUnread;
        }
    }
}
