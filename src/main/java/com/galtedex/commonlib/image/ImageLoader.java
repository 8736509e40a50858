/*
 * Static convenience overloads fill in defaults and all funnel into the six-argument load. That
 * method creates a new GlideProduct for each call and delegates the request to it.
 */
package com.galtedex.commonlib.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageLoader {

    /**
     * Passes an empty URL and uses resId as both placeholder and error image.
     */
    public static void load(Context context, final ImageView iv, int resId) {
        load(context, iv, "", resId, resId, null);
    }

    public static void load(Context context, final ImageView iv, final String url) {
        load(context, iv, url, null);
    }

    public static void load(Context context, final ImageView iv, final String url, int placeHolder) {
        load(context, iv, url, placeHolder, placeHolder);
    }

    /**
     * Passes 0 for both placeholder and error image; what 0 means is left to the product.
     */
    public static void load(Context context, final ImageView iv, final String url, ImageLoadListener listener) {
        load(context, iv, url, 0, 0, listener);
    }

    public static void load(Context context, final ImageView iv, final String url, int placeHolder, int errorImage) {
        load(context, iv, url, placeHolder, errorImage, null);
    }

    public static void load(Context context, final ImageView iv, final String url, int placeHolder, int errorImage, ImageLoadListener listener) {
        ImageLoaderProduct imagePro;
        // No loader instance is shared between calls.
        imagePro = new GlideProduct();
        imagePro.load(context, iv, url, placeHolder, errorImage, listener);
    }

    /**
     * Reports the drawable on success or just the failed URL on error, together with the target
     * view.
     */
    public interface ImageLoadListener {
        void onFinished(ImageView imageView, String url, Drawable drawable);
        void onError(ImageView imageView, String url);
    }

}
