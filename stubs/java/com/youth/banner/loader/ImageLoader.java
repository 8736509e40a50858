// Stand-in for Banner 1.x (com.youth.banner): the ImageView loader that apps subclass.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Pages are plain ImageViews; subclasses load each image with displayImage.
 */
public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
