package com.galtedex.commonlib.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;

import java.util.HashMap;
import java.util.Map;

/**
 * ImageLoader's back end on Glide 4. cleanImageCache makes later loads of that URL skip what
 * Glide cached for it (memory and disk), by giving the URL a new cache signature.
 */
public class GlideProduct implements ImageLoaderProduct {

    /**
     * URL -> number of times its cache was cleared; part of Glide's cache key for that URL.
     */
    private static final Map<String, Integer> CACHE_VERSIONS = new HashMap<>();

    @Override
    public void cleanImageCache(String url) {
        if (url == null) {
            return;
        }
        synchronized (CACHE_VERSIONS) {
            Integer version = CACHE_VERSIONS.get(url);
            CACHE_VERSIONS.put(url, version == null ? 1 : version + 1);
        }
    }

    @Override
    public void load(Context context, ImageView iv, final String url, int placeHolder, int errorImage,
                     final ImageLoader.ImageLoadListener listener) {
        if (context == null || iv == null || isDestroyed(context)) {
            return;
        }
        int version;
        synchronized (CACHE_VERSIONS) {
            Integer v = url == null ? null : CACHE_VERSIONS.get(url);
            version = v == null ? 0 : v;
        }
        // 0 means "none" for both images.
        RequestOptions options = new RequestOptions()
                .placeholder(placeHolder)
                .error(errorImage)
                .signature(new ObjectKey(version));
        final ImageView imageView = iv;
        Glide.with(context)
                .load(url)
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                                boolean isFirstResource) {
                        if (listener != null) {
                            listener.onError(imageView, url);
                        }
                        // false: Glide still shows the error image.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        if (listener != null) {
                            listener.onFinished(imageView, url, resource);
                        }
                        // false: Glide still puts the image into the view.
                        return false;
                    }
                })
                .into(iv);
    }

    /**
     * Glide refuses to start a load for a destroyed activity; such loads are dropped.
     */
    private static boolean isDestroyed(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                return true;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
                return true;
            }
        }
        return false;
    }
}
