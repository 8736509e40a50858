// Stand-in for the Baidu map SDK (com.baidu.mapapi): start-up of the map library.
package com.baidu.mapapi;

import android.content.Context;

/**
 * Records that the application started the map library; a MapView made before that logs a
 * warning, where the SDK would refuse to draw.
 */
public class SDKInitializer {

    private static volatile boolean initialized;

    public static void initialize(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context can not be null");
        }
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
