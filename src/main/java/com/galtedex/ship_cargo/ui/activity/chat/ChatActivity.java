package com.galtedex.ship_cargo.ui.activity.chat;

import android.content.Intent;
import android.text.TextUtils;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.fragment.message.ChatFragment;

/**
 * 聊天: hosts ChatFragment for one conversation. PageManager.openChatActivity passes "userId"
 * (the other user's chat name or the group id) and, for a group, "chatType" = 2; the extras go
 * to the fragment as its arguments.
 */
public class ChatActivity extends BaseActivity {
    public static final String CHAT_TYPE_KEY = "chatType";
    public static final String USER_ID_KEY = "userId";

    private ChatFragment chatFragment;
    private String toChatUsername;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        toChatUsername = getIntent().getStringExtra(USER_ID_KEY);
        // After a process restore the fragment manager has already put the fragment back.
        if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof ChatFragment) {
            chatFragment = (ChatFragment) getSupportFragmentManager().findFragmentById(R.id.container);
            return;
        }
        chatFragment = new ChatFragment();
        chatFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();
    }

    /**
     * Opening another conversation while this one is on top replaces the page; the same
     * conversation keeps it.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        String username = intent.getStringExtra(USER_ID_KEY);
        if (TextUtils.equals(toChatUsername, username)) {
            super.onNewIntent(intent);
        } else {
            finish();
            startActivity(intent);
        }
    }
}
