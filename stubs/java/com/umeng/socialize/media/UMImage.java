// Stand-in for the Umeng share SDK (com.umeng.socialize.media): an image to share, from a resource, a bitmap or a URL.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {

    private final Context context;
    private final int resId;
    private final Bitmap bitmap;
    private final String url;

    /**
     * Each constructor only stores its arguments and no image is read or converted here, unlike
     * the Umeng library, which prepares the image data for sharing.
     */
    public UMImage(Context context, int resId) {
        this.context = context;
        this.resId = resId;
        this.bitmap = null;
        this.url = null;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.context = context;
        this.resId = 0;
        this.bitmap = bitmap;
        this.url = null;
    }

    public UMImage(Context context, String url) {
        this.context = context;
        this.resId = 0;
        this.bitmap = null;
        this.url = url;
    }

    @Override
    public String toString() {
        if (bitmap != null) {
            return "UMImage[bitmap " + bitmap.getWidth() + "x" + bitmap.getHeight() + "]";
        }
        if (url != null) {
            return "UMImage[" + url + "]";
        }
        return "UMImage[res " + resId + "]";
    }
}
