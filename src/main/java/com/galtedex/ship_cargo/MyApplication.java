package com.galtedex.ship_cargo;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.baidu.mapapi.SDKInitializer;
import com.galtedex.commonbusiness.manager.ShareManager;
import com.galtedex.commonlib.CrashHandler;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.ship_cargo.manager.PushManager;
import com.galtedex.ship_cargo.manager.SPManager;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * The process-wide application. onCreate sets the static instance first, because UserManager,
 * CommonConstants and the request layer read it from their static initialisers, then does the
 * start-up nothing else in the app does: preferences, crash handler, logging, push, share and the
 * map SDK.
 */
public class MyApplication extends Application {

    /**
     * Manifest meta-data holding the WeChat app id and secret for sharing. Without them sharing to
     * WeChat is not configured (the share library answers with an error).
     */
    private static final String META_WX_APP_ID = "WX_APP_ID";
    private static final String META_WX_APP_SECRET = "WX_APP_SECRET";

    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // HostManager reads the preferences, and HttpUrlConstants builds every URL from the host
        // when it is first loaded, so the preferences are ready before any request.
        SPManager.getInstance().init(this);
        CrashHandler.getInstance().init(this);

        final boolean debug = isDebug();
        LogUtils.setDebug(debug);
        Logger.addLogAdapter(new AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return debug;
            }
        });

        PushManager.getInstance().init(this);
        ShareManager.getInstance().init(getMetaData(META_WX_APP_ID), getMetaData(META_WX_APP_SECRET),
                R.mipmap.ic_launcher);
        // Must run before any MapView is created.
        SDKInitializer.initialize(this);
    }

    /**
     * @return versionName of this package, e.g. "2.1.0"; "" if the package can't be read
     */
    public String getVersionName() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * @return true for a debuggable build (android:debuggable, set by debug builds)
     */
    public boolean isDebug() {
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    private String getMetaData(String key) {
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(),
                    PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.get(key) != null) {
                return String.valueOf(metaData.get(key));
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e(e.toString());
        }
        return "";
    }
}
