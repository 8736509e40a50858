/*
 * Contract for an image-loading backend: loading a URL into a view with placeholder, error image
 * and listener, and clearing one URL's cache.
 */
package com.galtedex.commonlib.image;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoaderProduct {
    void cleanImageCache(String url);

    void load(Context context, ImageView iv, String url, int placeHolder, int errorImage, ImageLoader.ImageLoadListener listener);
}
