// Stand-in for the Hyphenate (Easemob) chat SDK (com.hyphenate.chat): sends, stores and lists the logged-in user's messages.
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.hyphenate.EMMessageListener;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Works on the conversations of the logged-in user held by the in-process chat server; message
 * listeners are called on the main thread.
 */
public class EMChatManager {
    private static final String TAG = "EMChatManager";

    private final EMClient client;
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /**
     * Sends as the logged-in user. Without a logged-in user the message is kept in the local store
     * with status FAIL.
     */
    public void sendMessage(EMMessage message) {
        String user = client.getCurrentUser();
        if (user == null) {
            Log.w(TAG, "not logged in, message not sent: " + message);
            message.setStatus(EMMessage.Status.FAIL);
            EMChatServer.getInstance().store(null, message);
            return;
        }
        message.setFrom(user);
        message.setStatus(EMMessage.Status.INPROGRESS);
        EMChatServer.getInstance().post(message);
    }

    /** Stores the message in the logged-in user's conversation without sending it. */
    public void saveMessage(EMMessage message) {
        EMChatServer.getInstance().store(client.getCurrentUser(), message);
    }

    /**
     * The conversations are held by the in-process server and always loaded; this only names
     * them in the log.
     */
    public void loadAllConversations() {
        Log.d(TAG, "conversations of " + client.getCurrentUser() + ": " + getAllConversations().keySet());
    }

    public EMConversation getConversation(String id) {
        return EMChatServer.getInstance().conversation(client.getCurrentUser(), id,
                EMConversation.EMConversationType.Chat, false);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        return EMChatServer.getInstance().conversation(client.getCurrentUser(), id, type, createIfNotExists);
    }

    public Map<String, EMConversation> getAllConversations() {
        return EMChatServer.getInstance().conversations(client.getCurrentUser());
    }

    void dispatchReceived(final EMMessage message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                List<EMMessage> batch = Collections.singletonList(message);
                for (EMMessageListener listener : listeners) {
                    listener.onMessageReceived(batch);
                }
            }
        });
    }

    void dispatchDelivered(final EMMessage message) {
        if (!client.getOptions().getRequireDeliveryAck()) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                List<EMMessage> batch = Collections.singletonList(message);
                for (EMMessageListener listener : listeners) {
                    listener.onMessageDelivered(batch);
                }
            }
        });
    }
}
