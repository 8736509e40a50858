/*
 * Reports whether the device has any connected network, using one of two ConnectivityManager
 * checks chosen by API level. isConnect is the entry point. Below Android 5.0 it asks about the
 * Wi-Fi and mobile network types by constant, and from 5.0 on it walks every network the system
 * knows. Both checks return false when the connectivity service is unavailable.
 */
package com.galtedex.commonlib.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.support.annotation.RequiresApi;

/**
 * 网络状态检测工具
 */
public class NetworkUtils {
    /**
     * @return true则联网
     */
    public static boolean isConnect(Context context) {
        // Below LOLLIPOP (API 21) the per-type check runs. At 21 or above, the method that
        // enumerates all networks runs.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ?
                checkState_21(context) : checkState_21orNew(context);
    }

    /**
     * 不管是wifi还是移动网络，只要连上就行了
     *
     * @param context
     * @return true则联网
     */
    @SuppressWarnings("deprecation")
    public static boolean checkState_21(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connMgr != null) {
            //wifi
            NetworkInfo networkInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            Boolean isWifiConn = networkInfo != null && networkInfo.isConnected();
            //移动网络
            NetworkInfo mobileInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            Boolean isMobileConn = mobileInfo != null && mobileInfo.isConnected();
            // Either type being connected is enough; a null NetworkInfo for a type counts as not
            // connected.
            if (isMobileConn || isWifiConn) {
                return true;
            }
        }
        return false;
    }

    /**
     * Android5.0及以上版本，遍历所有网络，任一已连接即视为联网
     *
     * @param context
     * @return true则联网
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static boolean checkState_21orNew(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connMgr != null) {
            Network[] networks = connMgr.getAllNetworks();
            // Returns at the first connected network. An empty array, or entries that are all
            // disconnected, falls through to false.
            for (int i = 0; i < networks.length; i++) {
                NetworkInfo networkInfo = connMgr.getNetworkInfo(networks[i]);
                if (networkInfo != null && networkInfo.isConnected()) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }
}
