/*
 * Shares a picture or a web link to one of two Weixin targets through the Umeng share library. The
 * public overloads turn a resource id, a Bitmap or an image URL into a UMImage and then open a
 * ShareDialog. When the user picks a target there, the choice is mapped to a SHARE_MEDIA value and
 * handed to a ShareAction. init has to run first, because it registers the app credentials with
 * PlatformConfig and stores the fallback icon for links that have no image. Callers reach one
 * shared instance through getInstance.
 */
package com.galtedex.commonbusiness.manager;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.galtedex.commonbusiness.dialog.ShareDialog;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.util.ToastUtils;

import java.util.List;

public class ShareManager {
    /**
     * Resource id used as the link thumbnail when no image URL is given, and it stays 0 until init
     * is called.
     */
    private int defaultIconId;

    /**
     * Package-private, so callers outside this package have to go through getInstance.
     */
    ShareManager(){

    }

    /**
     * Call this once, before any share method, because it both sets the platform credentials and
     * sets the fallback icon.
     */
    public void init(String weixinId, String weixinSecret, int defaultIconId){
        PlatformConfig.setWeixin(weixinId, weixinSecret);
        this.defaultIconId = defaultIconId;
    }

    public void sharePicture(Activity activity, final String title, final String content, int imageId){
        sharePicture(activity, title, content, new UMImage(activity, imageId));
    }

    public void sharePicture(final Activity activity, final String title, final String content, Bitmap bitmap){
        sharePicture(activity, title, content, new UMImage(activity, bitmap));
    }

    public void sharePicture(Activity activity, String title, String content, String imageUrl){
        sharePicture(activity, title, content, new UMImage(activity, imageUrl));
    }

    public void shareUrl(Activity activity, String title, String content, String url, int imageId){
        shareUrl(activity, title, content, url, new UMImage(activity, imageId));
    }

    public void shareUrl(Activity activity, String title, String content, String url, Bitmap bitmap){
        shareUrl(activity, title, content, url, new UMImage(activity, bitmap));
    }

    public void shareUrl(Activity activity, String title, String content, String url, String imageUrl){
        // A null or empty imageUrl falls back to defaultIconId through the int overload, so a link
        // share carries a thumbnail as long as init has run.
        if (TextUtils.isEmpty(imageUrl)){
            shareUrl(activity, title, content, url, defaultIconId);
        }else {
            shareUrl(activity, title, content, url, new UMImage(activity, imageUrl));
        }
    }

    /**
     * Nothing is shared until the user taps a target in the dialog, and the listener holds the
     * captured arguments until then.
     */
    private void sharePicture(final Activity activity, final String title, final String content, final UMImage umImage) {
        ShareDialog shareDialog = new ShareDialog(activity);
        shareDialog.setSelectListener(new ShareDialog.ShareMediaSelectListener() {
            @Override
            public void onSelect(ShareMedia shareMedia) {
                sharePic(activity, title, content, umImage, shareMedia);
            }
        });
        shareDialog.show();
    }

    private void shareUrl(final Activity activity, final String title, final String content, final String url, final UMImage umImage) {
        ShareDialog shareDialog = new ShareDialog(activity);
        shareDialog.setSelectListener(new ShareDialog.ShareMediaSelectListener() {
            @Override
            public void onSelect(ShareMedia shareMedia) {
                shareUrl(activity, title, content, url, umImage, shareMedia);
            }
        });
        shareDialog.show();
    }

    private void shareUrl(Activity activity, String title, String content, String url, UMImage image,
                                 ShareMedia shareMedia) {
        // Both current ShareMedia values need the client app, so if it is missing a toast is shown
        // and the method returns before any ShareAction is built, while the default branch lets
        // any other value through without the check.
        try {
            switch (shareMedia) {
                case WEIXIN_FRIENDS:
                case WEIXIN_MOMENTS:
                    if (!checkHasWeixinClient(activity)) {
                        ToastUtils.showToast(activity, "尚未安装微信，请先安装微信");
                        return;
                    }
                    break;
                default:

                    break;
            }
            // The link is packed into a UMWeb card with a title, a thumbnail and a description,
            // then sent to the platform chosen in the dialog.
            UMWeb web = new UMWeb(url);
            web.setTitle(title);//标题
            web.setThumb(image);  //缩略图
            web.setDescription(content);//描述
            new ShareAction(activity)
                    .setPlatform(getUmengShareMedia(shareMedia))
                    .withMedia(web)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {

                        }
                    })
                    .share();
        } catch (Exception e) {
            // Any exception while building or starting the share is logged and not rethrown, so
            // callers get no error back.
            LogUtils.e(e.toString());
        }
    }


    /**
     * Scans the whole installed-package list for the client's package name, and returns false if
     * the list is null or no entry matches.
     */
    private boolean checkHasWeixinClient(Activity activity) {
        final PackageManager packageManager = activity.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        boolean hasWeixinClient = false;
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    hasWeixinClient = true;
                    break;
                }
            }
        }
        return hasWeixinClient;
    }

    /**
     * Unlike the link path, picture shares skip the installed-client check and pass the subject,
     * text and image straight to ShareAction.
     */
    private void sharePic(Activity activity, String title, String content, UMImage umImage, ShareMedia shareMedia) {
        try {
            new ShareAction(activity)
                    .setPlatform(getUmengShareMedia(shareMedia))
                    .withSubject(title)
                    .withText(content)
                    .withMedia(umImage)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {

                        }
                    }).share();
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
    }


    /**
     * WEIXIN_FRIENDS maps to WEIXIN and WEIXIN_MOMENTS maps to WEIXIN_CIRCLE, and any other value
     * falls back to WEIXIN.
     */
    private SHARE_MEDIA getUmengShareMedia(ShareMedia shareType) {
        SHARE_MEDIA shareMedia;
        switch (shareType) {
            case WEIXIN_FRIENDS:
                shareMedia = SHARE_MEDIA.WEIXIN;
                break;
            case WEIXIN_MOMENTS:
                shareMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            default:
                shareMedia = SHARE_MEDIA.WEIXIN;
                break;
        }
        return shareMedia;
    }


    /**
     * The holder class is only initialized on the first call, so the instance is created lazily
     * and only once, and JVM class initialization makes this thread-safe.
     */
    public static ShareManager getInstance() {
        return InstanceMaker.mInstance;
    }

    private static class InstanceMaker {
        private static ShareManager mInstance = new ShareManager();
    }

    public enum ShareType {
        SHARE_PICTURE(0), SHARE_URL(1);

        int value;

        ShareType(int value) {
            this.value = value;
        }
    }

    /**
     * These are the targets offered by ShareDialog, and getUmengShareMedia translates them into
     * library values.
     */
    public enum ShareMedia {
        WEIXIN_FRIENDS(0), WEIXIN_MOMENTS(1);

        int value;

        ShareMedia(int value) {
            this.value = value;
        }
    }

}
