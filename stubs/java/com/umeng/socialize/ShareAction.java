// Stand-in for the Umeng share SDK (com.umeng.socialize): builds a share and hands it to the share service, which cannot be reached here.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Collects the platform, content and callback of one share. share() reports the way the library
 * does when its service cannot be reached: the listener gets onStart and then onError, never
 * onResult, and nothing is shared.
 */
public class ShareAction {
    private static final String TAG = "ShareAction";

    private final Activity activity;
    private SHARE_MEDIA platform;
    private String subject;
    private String text;
    private Object media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Callbacks run on the main thread, after this call returns.
     */
    public void share() {
        final SHARE_MEDIA target = platform;
        final Throwable error;
        if (target == null) {
            error = new IllegalStateException("没有指定分享平台");
        } else if (!PlatformConfig.isConfigured(target)) {
            error = new IllegalStateException("分享失败：" + target + " 未配置 appId");
        } else {
            error = new IllegalStateException("分享失败：无法连接分享服务（" + target + "）");
        }
        Log.w(TAG, "share to " + target + " not done: " + error.getMessage()
                + " [subject=" + subject + ", text=" + text + ", media=" + media + "]");
        final UMShareListener callback = listener;
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onStart(target);
                callback.onError(target, error);
            }
        });
    }
}
