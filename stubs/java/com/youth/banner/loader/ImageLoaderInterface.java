// Stand-in for Banner 1.x (com.youth.banner): how the banner makes and fills its page views.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ImageLoaderInterface<T extends View> extends Serializable {

    /** Shows the image given as path (a URL, file path, resource id ...) in the view. */
    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
