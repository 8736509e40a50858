// Stand-in for the JPush SDK (cn.jpush.android.api): push registration kept in process; no push server is reachable here.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

/**
 * Keeps the push registration of this process: whether the service was initialised and the alias
 * this device is registered under. Notifications reach the app as broadcasts with
 * ACTION_NOTIFICATION_OPENED and the custom fields as JSON text under EXTRA_EXTRA.
 */
public class JPushInterface {
    private static final String TAG = "JPush";

    /** Broadcast sent when the user taps a push notification. */
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    /** Intent extra holding the notification's custom fields as JSON text. */
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static boolean debugMode;
    private static boolean initialized;
    private static String alias;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static synchronized void init(Context context) {
        initialized = true;
        log("init " + context.getPackageName());
    }

    /**
     * Registers this device under the alias; ignored until init has run, as the SDK does.
     */
    public static synchronized void setAlias(Context context, int sequence, String newAlias) {
        if (!initialized) {
            Log.w(TAG, "setAlias(" + sequence + ") ignored: JPush not initialised");
            return;
        }
        alias = newAlias;
        log("setAlias(" + sequence + ") = " + newAlias);
    }

    public static synchronized void deleteAlias(Context context, int sequence) {
        if (!initialized) {
            Log.w(TAG, "deleteAlias(" + sequence + ") ignored: JPush not initialised");
            return;
        }
        alias = null;
        log("deleteAlias(" + sequence + ")");
    }

    /**
     * The alias this device is registered under, or null; lets the push side of the backend
     * stand-in and the tests see the registration.
     */
    public static synchronized String getAlias() {
        return alias;
    }

    private static void log(String msg) {
        if (debugMode) {
            Log.d(TAG, msg);
        }
    }
}
