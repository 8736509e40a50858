package com.galtedex.commonlib.util;

import android.os.SystemClock;

/**
 * Click timing checks.
 */
public class ClickUtils {

    /**
     * Two back presses at most this far apart mean "exit".
     */
    private static final long EXIT_INTERVAL = 2000;

    private static long lastBackClickTime = 0;

    /**
     * Call on each back press. Returns true when the previous press was less than two seconds
     * ago (the press pair is then used up); otherwise remembers this press and returns false, so
     * the caller can show its "press again to exit" hint.
     */
    public static synchronized boolean isExitBackClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastBackClickTime > 0 && now - lastBackClickTime < EXIT_INTERVAL) {
            lastBackClickTime = 0;
            return true;
        }
        // elapsedRealtime can be 0 right after boot (and in tests); 1 still marks "pressed once".
        lastBackClickTime = Math.max(now, 1);
        return false;
    }
}
