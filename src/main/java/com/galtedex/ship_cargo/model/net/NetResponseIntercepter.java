/*
 * Reacts to application status codes in a parsed response before success or error is decided.
 * OkBaseHttpImpl.bodyCallback calls it on the main thread. -1001 starts token-invalid handling,
 * but only while a user is logged in. -1006 shows a progress dialog on a BaseActivity and starts
 * an update. 1000 passes rsp_version to normal update handling. Every branch returns false, so the
 * caller always goes on to its own success or error check.
 */
package com.galtedex.ship_cargo.model.net;

import android.content.Context;

import com.galtedex.ship_cargo.entity.BaseEntity;
import com.galtedex.ship_cargo.manager.ActivityManager;
import com.galtedex.ship_cargo.manager.UpdateManager;
import com.galtedex.ship_cargo.manager.UserManager;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;

/**
 * @类描述:网络请求拦截器
 */

public class NetResponseIntercepter {

    /**
     * 按返回码处理登录失效和升级
     *
     * @param responseT
     * @param <T>
     * @return 始终返回false，不拦截
     */
    public static synchronized <T extends BaseEntity> boolean paserResponseCode(T responseT) {
        // Any other status falls through with no effect, and a null responseT throws
        // NullPointerException here.
        switch (responseT.getRsp_status()) {
            case -1001:
                //校验是否在登陆状态
                if (UserManager.getInstance().isLogin())
                    UserManager.getInstance().onTokenInvalid(ActivityManager.getActivity());
                break;
            case -1006: {
                // If the current activity is not a BaseActivity, the dialog is skipped, but
                // update() is still called with that context.
                Context activity = ActivityManager.getActivity();
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).showProgressDialog(true);
                }
                UpdateManager.getInstance().update(activity);
                break;
            }
            case 1000:
                UpdateManager.getInstance().processNormalUpdate(responseT.getRsp_version());
                break;
        }
        return false;
    }
}
