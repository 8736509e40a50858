/*
 * Handles the notification-opened broadcast from the JPush push service by starting HomeActivity
 * with the push's extra JSON under the "push_extras" key. Every other action is ignored.
 */
package com.galtedex.ship_cargo.model.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galtedex.ship_cargo.ui.activity.HomeActivity;

public class PushBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or action returns early, so the switch never sees a null string.
        if (intent == null || intent.getAction() == null) {
            return;
        }
        switch (intent.getAction()) {
            case "cn.jpush.android.intent.NOTIFICATION_OPENED"://用户点击打开了极光通知

                handleOpenPush(context, intent);

                break;
        }
    }

    /**
     * 点击了某条推送消息
     */
    private void handleOpenPush(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            Intent homeIntent = new Intent(context, HomeActivity.class);
            // A receiver's context has no activity task of its own, so this flag is needed to
            // start an activity from it.
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //获取附加的字段
            String extras = bundle.getString("cn.jpush.android.EXTRA");
            //传递json给homeActivity
            homeIntent.putExtra("push_extras", extras);

            context.startActivity(homeIntent);
        }
    }

}
