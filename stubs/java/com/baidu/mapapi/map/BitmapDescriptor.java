// Stand-in for the Baidu map SDK (com.baidu.mapapi.map): an image for a marker.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

/**
 * Holds a bitmap, or a drawable resource that is turned into a bitmap the first time a map draws
 * it (the map supplies the Context).
 */
public final class BitmapDescriptor {
    private Bitmap bitmap;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.resourceId = 0;
    }

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    /** The image; null for a resource image no map has drawn yet, or after recycle(). */
    public Bitmap getBitmap() {
        return bitmap;
    }

    public void recycle() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = null;
    }

    /** The image, loading a resource image with the given Context when needed. */
    Bitmap resolve(Context context) {
        if (bitmap == null && resourceId != 0 && context != null) {
            Drawable drawable = ContextCompat.getDrawable(context, resourceId);
            if (drawable != null) {
                int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : 48;
                int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : 48;
                Bitmap loaded = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                drawable.setBounds(0, 0, w, h);
                drawable.draw(new Canvas(loaded));
                bitmap = loaded;
            }
        }
        return bitmap == null || bitmap.isRecycled() ? null : bitmap;
    }
}
