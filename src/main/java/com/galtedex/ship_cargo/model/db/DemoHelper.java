package com.galtedex.ship_cargo.model.db;

import android.content.Context;

import com.galtedex.ship_cargo.model.db.domain.ImUser;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;

/**
 * Chat-side set-up done once the app may use chat (LauncherActivity, after ChatManager.init):
 * opens the local store of chat names and avatars and lets the chat screens read names and avatars
 * from it.
 */
public class DemoHelper {

    private static DemoHelper instance;

    private Context appContext;

    private DemoHelper() {
    }

    public static synchronized DemoHelper getInstance() {
        if (instance == null) {
            instance = new DemoHelper();
        }
        return instance;
    }

    public synchronized void init(Context context) {
        if (appContext != null) {
            return;
        }
        appContext = context.getApplicationContext();
        DemoDBManager.getInstance().init(appContext);
        EaseUI.getInstance().setUserProfileProvider(new EaseUI.EaseUserProfileProvider() {
            @Override
            public EaseUser getUser(String username) {
                ImUser imUser = DemoDBManager.getInstance().getUserInfo(username);
                if (imUser == null) {
                    return null;
                }
                EaseUser user = new EaseUser(username);
                user.setNickname(imUser.getNickName());
                user.setAvatar(imUser.getPicUrl());
                return user;
            }
        });
    }

    /**
     * @return whether the chat account is logged in (it stays logged in across starts)
     */
    public boolean isLoggedIn() {
        return EMClient.getInstance().isLoggedInBefore();
    }
}
