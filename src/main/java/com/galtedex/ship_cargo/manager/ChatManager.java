/*
 * Wraps the Hyphenate chat SDK for the app user. `init` hands `initChatOptions` to EaseUI. `login`
 * reads the chat credentials from UserManager and, on success, swaps the connection listener,
 * loads groups and conversations, and saves the user's name and avatar to DemoDBManager. The
 * listener watches for disconnect code 206 and then shows a dialog on the UI thread that either
 * logs out completely or calls `login` again. `getInstance` builds a new object each time, so the
 * static listener field is the only state shared between calls.
 */
package com.galtedex.ship_cargo.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.EaseUI;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.ship_cargo.MyApplication;
import com.galtedex.ship_cargo.model.db.DemoDBManager;

/**
 * 环信用户登录
 */

public class ChatManager {

    /**
     * Holds the application context when created through getInstance; EaseUI init uses it.
     */
    Context context;
    /**
     * Static so that a ChatManager created by a later getInstance call can still remove the
     * listener an earlier one registered.
     */
    private static MyConnectionListener connectionListener;

    public ChatManager(Context context) {
        this.context = context;
    }

    /**
     * Not a singleton: every call returns a fresh instance bound to the application context.
     */
    public static ChatManager getInstance() {
        return new ChatManager(MyApplication.getInstance());
    }

    public void init() {
        EaseUI.getInstance().init(context, initChatOptions());
    }


    public void login() {
        final String username = UserManager.getInstance().getUserInfo().getUcUser().getChatUserName();
        String password = UserManager.getInstance().getUserInfo().getUcUser().getChatUserPwd();
        // With a missing username or password, only the username and the fact that the password is
        // empty are logged, and no login is attempted.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            LogUtils.e("环信登录日志", "用户名 = " + username + ", 密码为空 = " + TextUtils.isEmpty(password));
            return;
        }
        EMClient.getInstance().login(username, password, new EMCallBack() {
            @Override
            public void onSuccess() {
                LogUtils.d("IM登录成功");
                // Removing before adding keeps one listener on EMClient even when login runs
                // again, for example from the re-login button.
                unregisteConnectionListener();
                registeConnectionListener();
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                // Maps the chat username to the app display name and head image URL in the local
                // database.
                DemoDBManager.getInstance().saveUserInfo(username, UserManager.getInstance().getUsername(), UserManager.getInstance().getHeadUrl());
            }

            @Override
            public void onError(int errorCode, final String errorMsg) {
                // The failure is only logged; errorCode is ignored and there is no retry.
                LogUtils.e("IM登录失败:" + errorMsg);
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    public void logout() {
        // Passing true asks the SDK to unbind the device push token while logging out.
        boolean unbindDeviceToken = true;
        EMClient.getInstance().logout(unbindDeviceToken);
    }

    private void registeConnectionListener() {
        connectionListener = new MyConnectionListener();
        EMClient.getInstance().addConnectionListener(connectionListener);
    }

    private void unregisteConnectionListener() {
        if (connectionListener != null) {
            EMClient.getInstance().removeConnectionListener(connectionListener);
        }
    }

    private class MyConnectionListener implements EMConnectionListener {

        @Override
        public void onConnected() {
            LogUtils.i("环信登录成功");
        }

        @Override
        public void onDisconnected(final int error) {
            // SDK connection callbacks do not arrive on the main thread, and the dialog must be
            // built there.
            ActivityManager.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 206：账号在其他设备登录
                    if (error == 206) {
                        // Removed first so that further disconnect events do not stack a second
                        // dialog; a successful re-login registers a new listener.
                        unregisteConnectionListener();
                        showLoginErrorDialog();
                    }
                }
            });
        }
    }


    private void showLoginErrorDialog() {
        final Activity activity = ActivityManager.getActivity();
        // AlertDialog needs a live activity window, so with no current activity or a finishing one
        // the notice is skipped.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity).setCancelable(false)
                .setCancelable(false).setTitle
                ("下线通知").setMessage("你的账号在另外一个设备登录了船运帮。如非本人操作，则密码可能泄露，建议修改密码。").setNegativeButton("退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Exit clears the user session, closes every activity and opens the login page
                // from the captured activity.
                UserManager.getInstance().onLogout();
                ActivityManager.getInstance().finishAll();
                PageManager.openLoginPage(activity);
            }
        }).setPositiveButton("重新登录", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Re-login reuses the stored credentials through login(), which re-registers the
                // listener on success.
                login();
            }
        }).show();
    }

    protected EMOptions initChatOptions() {

        EMOptions options = new EMOptions();

        // 设置自动登录
        options.setAutoLogin(true);
        // Group invitations are not auto-accepted, and read acks are required while delivery acks
        // are not.
        options.setAcceptInvitationAlways(false);
        options.setRequireAck(true);
        // 设置是否需要送达回执
        options.setRequireDeliveryAck(false);

        return options;
    }
}
