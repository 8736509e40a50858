// Stand-in for the Hyphenate (Easemob) chat SDK (com.hyphenate.chat): the chat client of this process, talking to the in-process EMChatServer.
package com.hyphenate.chat;

import android.content.Context;
import android.content.SharedPreferences;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One logged-in user at a time. Calls complete before they return; login callbacks run on the
 * calling thread. The signed-in user is kept in the app's preferences until logout, and init signs
 * it in again when the options ask for auto-login, as after a restart of the app.
 */
public class EMClient {

    private static final EMClient INSTANCE = new EMClient();
    private static final String PREFS = "em_client";
    private static final String KEY_USER = "user";
    private static final String KEY_PASSWORD = "password";

    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMGroupManager groupManager = new EMGroupManager(this);
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private Context context;
    private EMOptions options = new EMOptions();
    private volatile String currentUser;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (options != null) {
            this.options = options;
        }
        String user = prefs().getString(KEY_USER, null);
        if (this.options.getAutoLogin() && currentUser == null && user != null
                && EMChatServer.getInstance().login(user, prefs().getString(KEY_PASSWORD, "")) == EMError.EM_NO_ERROR) {
            currentUser = user;
        }
    }

    /**
     * The SDK's login instead runs in the background and calls the callback from another thread.
     */
    public void login(String username, String password, EMCallBack callback) {
        int code;
        String error;
        synchronized (this) {
            if (context == null) {
                code = EMError.GENERAL_ERROR;
                error = "SDK not initialized";
            } else if (username == null || username.trim().length() == 0) {
                code = EMError.INVALID_USER_NAME;
                error = "Invalid user name";
            } else if (password == null || password.length() == 0) {
                code = EMError.INVALID_PASSWORD;
                error = "Invalid password";
            } else if (currentUser != null) {
                code = EMError.USER_ALREADY_LOGIN;
                error = "User is already login";
            } else {
                // Here an unknown user name gets a new account on its first login, whereas the
                // real server rejects a user that was never registered.
                code = EMChatServer.getInstance().login(username, password);
                error = code == EMError.EM_NO_ERROR ? null : "User authentication failed";
                if (code == EMError.EM_NO_ERROR) {
                    currentUser = username;
                    prefs().edit().putString(KEY_USER, username).putString(KEY_PASSWORD, password).apply();
                }
            }
        }
        if (code != EMError.EM_NO_ERROR) {
            if (callback != null) {
                callback.onError(code, error);
            }
            return;
        }
        if (callback != null) {
            callback.onSuccess();
        }
        for (EMConnectionListener listener : connectionListeners) {
            listener.onConnected();
        }
    }

    /** @return EMError.EM_NO_ERROR, or USER_NOT_LOGIN when nobody was logged in */
    public int logout(boolean unbindToken) {
        // unbindToken is ignored in this stub, while the SDK uses it to unbind the device's push
        // token on logout.
        synchronized (this) {
            if (currentUser == null) {
                return EMError.USER_NOT_LOGIN;
            }
            currentUser = null;
            if (context != null) {
                prefs().edit().clear().apply();
            }
        }
        return EMError.EM_NO_ERROR;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    /** The logged-in user, or null. */
    public String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    EMOptions getOptions() {
        return options;
    }
}
