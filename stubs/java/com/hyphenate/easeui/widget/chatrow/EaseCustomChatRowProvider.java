// Stand-in for EaseUI 3.x (com.hyphenate.easeui.widget.chatrow): lets the app supply its own rows for some messages.
package com.hyphenate.easeui.widget.chatrow;

import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

public interface EaseCustomChatRowProvider {

    /** How many custom row types getCustomChatRowType can return (types 1..count). */
    int getCustomChatRowTypeCount();

    /** 1..count for a custom row, 0 for the default row. */
    int getCustomChatRowType(EMMessage message);

    /** The presenter of a custom row, or null for the default row. */
    EaseChatRowPresenter getCustomChatRow(EMMessage message, int position, BaseAdapter adapter);
}
