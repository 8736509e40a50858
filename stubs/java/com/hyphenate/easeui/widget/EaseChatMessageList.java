// Stand-in for EaseUI 3.x (com.hyphenate.easeui.widget): the list of a conversation's messages, built in code.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.hyphenate.easeui.widget.presenter.EaseChatTextPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the logged-in user's conversation with a user or group, oldest message first. Rows come
 * from the custom row provider where it gives one, else the default text row.
 */
public class EaseChatMessageList extends LinearLayout {

    public interface MessageListItemClickListener {
        /** @return true when the click was handled */
        boolean onBubbleClick(EMMessage message);

        void onBubbleLongClick(EMMessage message);

        void onUserAvatarClick(String username);

        void onUserAvatarLongClick(String username);
    }

    private ListView listView;
    private MessageAdapter messageAdapter;
    private String toChatUsername;
    private int chatType;

    public EaseChatMessageList(Context context) {
        super(context);
        init(context);
    }

    public EaseChatMessageList(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        listView = new ListView(context);
        listView.setDivider(null);
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * @param chatType EaseConstant.CHATTYPE_SINGLE or CHATTYPE_GROUP
     * @param provider custom rows, or null
     */
    public void init(String toChatUsername, int chatType, EaseCustomChatRowProvider provider) {
        this.toChatUsername = toChatUsername;
        this.chatType = chatType;
        messageAdapter = new MessageAdapter(getContext(), provider);
        listView.setAdapter(messageAdapter);
        refreshSelectLast();
    }

    public void setItemClickListener(MessageListItemClickListener listener) {
        if (messageAdapter != null) {
            messageAdapter.itemClickListener = listener;
        }
    }

    /** Reloads the messages from the conversation. */
    public void refresh() {
        if (messageAdapter != null) {
            messageAdapter.reload();
        }
    }

    /** Reloads and scrolls to the newest message. */
    public void refreshSelectLast() {
        refresh();
        if (messageAdapter != null && messageAdapter.getCount() > 0) {
            listView.setSelection(messageAdapter.getCount() - 1);
        }
    }

    public ListView getListView() {
        return listView;
    }

    private EMConversation conversation() {
        EMConversation.EMConversationType type = chatType == EaseConstant.CHATTYPE_SINGLE
                ? EMConversation.EMConversationType.Chat : EMConversation.EMConversationType.GroupChat;
        return EMClient.getInstance().chatManager().getConversation(toChatUsername, type, true);
    }

    private class MessageAdapter extends BaseAdapter {
        private final Context context;
        private final EaseCustomChatRowProvider provider;
        private List<EMMessage> messages = new ArrayList<>();
        MessageListItemClickListener itemClickListener;

        MessageAdapter(Context context, EaseCustomChatRowProvider provider) {
            this.context = context;
            this.provider = provider;
        }

        void reload() {
            EMConversation conversation = conversation();
            messages = conversation == null ? new ArrayList<EMMessage>() : conversation.getAllMessages();
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public EMMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 1 + (provider == null ? 0 : Math.max(0, provider.getCustomChatRowTypeCount()));
        }

        @Override
        public int getItemViewType(int position) {
            if (provider != null) {
                int type = provider.getCustomChatRowType(getItem(position));
                if (type > 0 && type < getViewTypeCount()) {
                    return type;
                }
            }
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EMMessage message = getItem(position);
            EaseChatRowPresenter presenter;
            if (convertView == null || !(convertView.getTag() instanceof EaseChatRowPresenter)) {
                presenter = provider == null ? null : provider.getCustomChatRow(message, position, this);
                if (presenter == null) {
                    // Any message without a custom row gets the text row here, whatever its type,
                    // unlike EaseUI, which picks a text, image, voice, video, file or location row
                    // by the message type.
                    presenter = new EaseChatTextPresenter();
                }
                convertView = presenter.createChatRow(context, message, position, this);
                convertView.setTag(presenter);
            } else {
                presenter = (EaseChatRowPresenter) convertView.getTag();
            }
            presenter.setup(message, position, itemClickListener);
            return convertView;
        }
    }
}
