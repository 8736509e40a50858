/*
 * A broadcast receiver for incoming-call broadcasts that does nothing unless DemoHelper reports a
 * logged-in user. In that case it reads the "from" and "type" extras and writes a debug log line
 * that a call arrived.
 */
package com.galtedex.ship_cargo.model.db;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.hyphenate.util.EMLog;

/**
 * @类描述: 设置Call广播接受者
 */


public class CallReceiver extends BroadcastReceiver {

    /**
     * Android creates receivers declared in the manifest through a public no-argument constructor,
     * so this one has to stay.
     */
    public CallReceiver() {

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // onReceive runs on the main thread, and without a login this returns before any extra is
        // read.
        if (!DemoHelper.getInstance().isLoggedIn()) {
            return;
        }

        String from = intent.getStringExtra("from");
        String type = intent.getStringExtra("type");

        EMLog.d(CallReceiver.class.getSimpleName(), "app received a incoming call");

    }
}
