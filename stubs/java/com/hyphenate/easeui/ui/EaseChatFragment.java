// Stand-in for EaseUI 3.x (com.hyphenate.easeui.ui): the chat screen as a plain message list with a text input and a send button, built in code.
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

import java.util.List;

/**
 * Arguments: EaseConstant.EXTRA_USER_ID (the user or group chatted with) and EXTRA_CHAT_TYPE
 * (CHATTYPE_SINGLE by default); without arguments the activity's intent extras are used. The
 * title bar's left button goes back; its right button clears the history in a one-to-one chat and
 * opens the chat details (helper.onEnterToChatDetails) in a group. {@code look_chart} is an extra
 * title-bar button, hidden unless the subclass shows it; {@code flag_view} marks the title bar's
 * bottom right corner for pop-ups.
 */
public class EaseChatFragment extends Fragment implements EMMessageListener {

    public interface EaseChatFragmentHelper {
        /** Last chance to set attributes on a message about to be sent. */
        void onSetMessageAttributes(EMMessage message);

        void onEnterToChatDetails();

        void onAvatarClick(String username);

        void onAvatarLongClick(String username);

        /** @return true when handled; false lets the row's presenter handle it */
        boolean onMessageBubbleClick(EMMessage message);

        void onMessageBubbleLongClick(EMMessage message);

        /** @return true when handled */
        boolean onExtendMenuItemClick(int itemId, View view);

        /** Custom rows, or null. */
        EaseCustomChatRowProvider onSetCustomChatRowProvider();
    }

    protected Bundle fragmentArgs;
    protected int chatType;
    protected String toChatUsername;
    protected EMConversation conversation;
    protected EaseChatFragmentHelper chatFragmentHelper;
    /** History comes from the in-process chat server either way, so this changes nothing here. */
    protected boolean isRoaming;

    protected EaseTitleBar titleBar;
    protected TextView look_chart;
    protected View flag_view;
    protected EaseChatMessageList messageList;
    protected EditText inputText;
    protected Button sendButton;

    private boolean isMessageListInited;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return onCreateView(inflater, container, savedInstanceState, false);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, boolean roaming) {
        isRoaming = roaming;
        android.content.Context context = inflater.getContext();
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        FrameLayout header = new FrameLayout(context);
        LinearLayout titleRow = new LinearLayout(context);
        titleRow.setOrientation(LinearLayout.HORIZONTAL);
        titleRow.setGravity(Gravity.CENTER_VERTICAL);
        titleBar = new EaseTitleBar(context);
        titleRow.addView(titleBar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        look_chart = new TextView(context);
        look_chart.setText("海图");
        look_chart.setGravity(Gravity.CENTER);
        look_chart.setPadding(Math.round(12 * density), 0, Math.round(12 * density), 0);
        look_chart.setVisibility(View.GONE);
        titleRow.addView(look_chart, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        header.addView(titleRow, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        flag_view = new View(context);
        header.addView(flag_view, new FrameLayout.LayoutParams(1, 1, Gravity.BOTTOM | Gravity.RIGHT));
        root.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        messageList = new EaseChatMessageList(context);
        root.addView(messageList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout inputRow = new LinearLayout(context);
        inputRow.setOrientation(LinearLayout.HORIZONTAL);
        inputRow.setGravity(Gravity.CENTER_VERTICAL);
        inputText = new EditText(context);
        inputText.setHint("输入消息");
        inputText.setImeOptions(EditorInfo.IME_ACTION_SEND);
        inputRow.addView(inputText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        sendButton = new Button(context);
        sendButton.setText("发送");
        inputRow.addView(sendButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(inputRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        fragmentArgs = getArguments();
        if (fragmentArgs == null && getActivity() != null && getActivity().getIntent().getExtras() != null) {
            fragmentArgs = getActivity().getIntent().getExtras();
        }
        if (fragmentArgs == null) {
            fragmentArgs = new Bundle();
        }
        chatType = fragmentArgs.getInt(EaseConstant.EXTRA_CHAT_TYPE, EaseConstant.CHATTYPE_SINGLE);
        toChatUsername = fragmentArgs.getString(EaseConstant.EXTRA_USER_ID);
        super.onActivityCreated(savedInstanceState);
        initView();
        setUpView();
    }

    protected void initView() {
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendTextMessage(inputText.getText().toString());
            }
        });
        inputText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, android.view.KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendTextMessage(inputText.getText().toString());
                    return true;
                }
                return false;
            }
        });
        registerExtendMenuItem();
    }

    protected void setUpView() {
        titleBar.setTitle(toChatUsername);
        if (chatType == EaseConstant.CHATTYPE_SINGLE) {
            EaseUI.EaseUserProfileProvider provider = EaseUI.getInstance().getUserProfileProvider();
            EaseUser user = provider == null ? null : provider.getUser(toChatUsername);
            if (user != null) {
                titleBar.setTitle(user.getNickname());
            }
        }
        onConversationInit();
        onMessageListInit();

        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chatType == EaseConstant.CHATTYPE_SINGLE) {
                    emptyHistory();
                } else {
                    toGroupDetails();
                }
            }
        });
    }

    public void setChatFragmentHelper(EaseChatFragmentHelper chatFragmentHelper) {
        this.chatFragmentHelper = chatFragmentHelper;
    }

    protected void onConversationInit() {
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername,
                chatType == EaseConstant.CHATTYPE_SINGLE ? EMConversation.EMConversationType.Chat
                        : EMConversation.EMConversationType.GroupChat, true);
        if (conversation != null) {
            conversation.markAllMessagesAsRead();
        }
    }

    protected void onMessageListInit() {
        messageList.init(toChatUsername, chatType,
                chatFragmentHelper != null ? chatFragmentHelper.onSetCustomChatRowProvider() : null);
        messageList.setItemClickListener(new EaseChatMessageList.MessageListItemClickListener() {
            @Override
            public boolean onBubbleClick(EMMessage message) {
                return chatFragmentHelper != null && chatFragmentHelper.onMessageBubbleClick(message);
            }

            @Override
            public void onBubbleLongClick(EMMessage message) {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onMessageBubbleLongClick(message);
                }
            }

            @Override
            public void onUserAvatarClick(String username) {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onAvatarClick(username);
                }
            }

            @Override
            public void onUserAvatarLongClick(String username) {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onAvatarLongClick(username);
                }
            }
        });
        isMessageListInited = true;
    }

    /** The plain input has no extend menu (pictures, location, files), so there is nothing to register. */
    protected void registerExtendMenuItem() {
    }

    /** Clears this chat's stored messages. */
    protected void emptyHistory() {
        // Clears at once without asking, unlike EaseUI, whose emptyHistory first shows a dialog
        // and clears only when the user confirms.
        if (conversation != null) {
            conversation.clearAllMessages();
        }
        messageList.refresh();
    }

    protected void toGroupDetails() {
        if (chatType == EaseConstant.CHATTYPE_GROUP && chatFragmentHelper != null) {
            chatFragmentHelper.onEnterToChatDetails();
        }
    }

    protected void sendTextMessage(String content) {
        if (TextUtils.isEmpty(content) || content.trim().length() == 0) {
            return;
        }
        sendMessage(EMMessage.createTxtSendMessage(content, toChatUsername));
        inputText.setText("");
    }

    protected void sendMessage(EMMessage message) {
        if (message == null) {
            return;
        }
        if (chatFragmentHelper != null) {
            chatFragmentHelper.onSetMessageAttributes(message);
        }
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        EMClient.getInstance().chatManager().sendMessage(message);
        if (isMessageListInited) {
            messageList.refreshSelectLast();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isMessageListInited) {
            messageList.refresh();
        }
        EMClient.getInstance().chatManager().addMessageListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EMClient.getInstance().chatManager().removeMessageListener(this);
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        boolean mine = false;
        for (EMMessage message : messages) {
            if (toChatUsername != null && toChatUsername.equals(message.conversationId())) {
                mine = true;
                if (conversation != null) {
                    conversation.markMessageAsRead(message.getMsgId());
                }
            }
        }
        if (mine && isMessageListInited) {
            messageList.refreshSelectLast();
        }
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> messages) {
    }

    @Override
    public void onMessageRead(List<EMMessage> messages) {
        refreshIfInited();
    }

    @Override
    public void onMessageDelivered(List<EMMessage> messages) {
        refreshIfInited();
    }

    @Override
    public void onMessageRecalled(List<EMMessage> messages) {
        refreshIfInited();
    }

    @Override
    public void onMessageChanged(EMMessage message, Object change) {
        refreshIfInited();
    }

    private void refreshIfInited() {
        if (isMessageListInited) {
            messageList.refresh();
        }
    }
}
