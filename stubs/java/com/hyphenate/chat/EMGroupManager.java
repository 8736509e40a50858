// Stand-in for the Hyphenate (Easemob) chat SDK (com.hyphenate.chat): the logged-in user's groups.
package com.hyphenate.chat;

import android.util.Log;

/**
 * Groups and their members are kept by the in-process chat server and are always loaded.
 */
public class EMGroupManager {

    private final EMClient client;

    EMGroupManager(EMClient client) {
        this.client = client;
    }

    /** Nothing to load from a local store; names the conversations of groups in the log. */
    public void loadAllGroups() {
        StringBuilder groups = new StringBuilder();
        for (EMConversation conversation : client.chatManager().getAllConversations().values()) {
            if (conversation.isGroup()) {
                groups.append(conversation.conversationId()).append(' ');
            }
        }
        Log.d("EMGroupManager", "group chats of " + client.getCurrentUser() + ": " + groups);
    }
}
