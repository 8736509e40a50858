// Stand-in for EaseUI 3.x (com.hyphenate.easeui): starts the chat client and holds the app's user profile provider.
package com.hyphenate.easeui;

import android.content.Context;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.domain.EaseUser;

public class EaseUI {

    private static EaseUI instance;

    /** Gives the nickname and avatar shown for a chat user; null when unknown. */
    public interface EaseUserProfileProvider {
        EaseUser getUser(String username);
    }

    private Context appContext;
    private boolean sdkInited;
    private EaseUserProfileProvider userProvider;

    private EaseUI() {
    }

    public static synchronized EaseUI getInstance() {
        if (instance == null) {
            instance = new EaseUI();
        }
        return instance;
    }

    /** Initialises the chat client once; later calls change nothing. */
    public synchronized boolean init(Context context, EMOptions options) {
        if (sdkInited) {
            return true;
        }
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        EMClient.getInstance().init(appContext, options == null ? new EMOptions() : options);
        sdkInited = true;
        return true;
    }

    public void setUserProfileProvider(EaseUserProfileProvider userProvider) {
        this.userProvider = userProvider;
    }

    public EaseUserProfileProvider getUserProfileProvider() {
        return userProvider;
    }
}
