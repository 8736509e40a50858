// Stand-in for the Hyphenate (Easemob) chat server, run in process: accounts, group members, every user's stored conversations, routing.
package com.hyphenate.chat;

import com.hyphenate.EMError;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The chat service the client talks to, in this process. An account is created by its first
 * login and then needs the same password. A message is stored in its sender's conversation and
 * a received copy in each recipient's: the other party of a one-to-one chat, or every other member
 * of a group (the sender of a group message becomes a member). A recipient logged in on this
 * process's client gets the copy through its message listeners. The backend stand-in posts
 * messages from other users (e.g. the assistant account) with {@link #post(EMMessage)} and enters
 * group members with {@link #addGroupMembers(String, Collection)}, as the chat server's REST API
 * would.
 */
public final class EMChatServer {

    private static final EMChatServer INSTANCE = new EMChatServer();

    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, Set<String>> groupMembers = new HashMap<>();
    /** Owner user -> conversation id -> conversation; "" holds what a logged-out client saves. */
    private final Map<String, Map<String, EMConversation>> stores = new HashMap<>();

    private EMChatServer() {
    }

    public static EMChatServer getInstance() {
        return INSTANCE;
    }

    /** @return EMError.EM_NO_ERROR, or USER_AUTHENTICATION_FAILED for a wrong password */
    synchronized int login(String username, String password) {
        String known = passwords.get(username);
        if (known == null) {
            passwords.put(username, password);
            return EMError.EM_NO_ERROR;
        }
        return known.equals(password) ? EMError.EM_NO_ERROR : EMError.USER_AUTHENTICATION_FAILED;
    }

    public synchronized void addGroupMembers(String groupId, Collection<String> usernames) {
        members(groupId).addAll(usernames);
    }

    public synchronized void removeGroupMembers(String groupId, Collection<String> usernames) {
        members(groupId).removeAll(usernames);
    }

    public synchronized Set<String> getGroupMembers(String groupId) {
        return new LinkedHashSet<>(members(groupId));
    }

    private Set<String> members(String groupId) {
        Set<String> members = groupMembers.get(groupId);
        if (members == null) {
            members = new LinkedHashSet<>();
            groupMembers.put(groupId, members);
        }
        return members;
    }

    /** The owner's conversations, by id, in the order they were started. */
    synchronized Map<String, EMConversation> conversations(String owner) {
        return new LinkedHashMap<>(store(owner));
    }

    synchronized EMConversation conversation(String owner, String id, EMConversation.EMConversationType type,
                                             boolean create) {
        Map<String, EMConversation> store = store(owner);
        EMConversation conversation = store.get(id);
        if (conversation == null && create) {
            conversation = new EMConversation(id, type);
            store.put(id, conversation);
        }
        return conversation;
    }

    /** Stores the message in the owner's conversation it belongs to. */
    void store(String owner, EMMessage message) {
        conversation(owner, message.conversationId(), EMConversation.typeOf(message.getChatType()), true)
                .insert(message);
    }

    private Map<String, EMConversation> store(String owner) {
        String key = owner == null ? "" : owner;
        Map<String, EMConversation> store = stores.get(key);
        if (store == null) {
            store = new LinkedHashMap<>();
            stores.put(key, store);
        }
        return store;
    }

    /**
     * Delivers a message sent by its {@code from} user to {@code to} (a user, or a group for
     * GroupChat/ChatRoom messages): stored for the sender and each recipient, and handed to the
     * listeners of this process's client when its logged-in user is a recipient.
     */
    public void post(EMMessage message) {
        if (message.getFrom() == null || message.getFrom().length() == 0 || message.getTo() == null
                || message.getTo().length() == 0) {
            throw new IllegalArgumentException("a message needs a sender and a receiver: " + message);
        }
        String sender = message.getFrom();
        List<String> recipients = new ArrayList<>();
        List<EMMessage> copies = new ArrayList<>();
        synchronized (this) {
            message.setStatus(EMMessage.Status.SUCCESS);
            store(sender, message);
            if (message.getChatType() == EMMessage.ChatType.Chat) {
                recipients.add(message.getTo());
            } else {
                Set<String> members = members(message.getTo());
                members.add(sender);
                recipients.addAll(members);
            }
            recipients.remove(sender);
            for (String recipient : recipients) {
                EMMessage copy = message.receivedCopy();
                store(recipient, copy);
                copies.add(copy);
            }
        }
        EMClient client = EMClient.getInstance();
        String online = client.getCurrentUser();
        for (int i = 0; i < recipients.size(); i++) {
            if (recipients.get(i).equals(online)) {
                client.chatManager().dispatchReceived(copies.get(i));
            }
        }
        if (sender.equals(online) && !recipients.isEmpty()) {
            client.chatManager().dispatchDelivered(message);
        }
    }
}
