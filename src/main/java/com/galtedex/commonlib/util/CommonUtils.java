package com.galtedex.commonlib.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Small helpers about the app and the display.
 */
public class CommonUtils {

    /**
     * Whether the app was built debuggable (android:debuggable in the merged manifest).
     */
    public static boolean getDebugAble(Context context) {
        if (context == null) {
            return false;
        }
        ApplicationInfo info = context.getApplicationInfo();
        return info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * dp to whole pixels for this display, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
