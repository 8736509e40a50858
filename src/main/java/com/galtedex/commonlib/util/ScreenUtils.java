package com.galtedex.commonlib.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Screen size and unit conversion.
 */
public class ScreenUtils {

    /**
     * dp to whole pixels for this display, rounded to the nearest pixel.
     */
    public static int dp2Px(Context context, float dp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
        return (int) (px + 0.5f);
    }

    /**
     * Width of the display in pixels, in the current orientation.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * Height of the display in pixels, in the current orientation (without the bars the system
     * keeps for itself).
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}
