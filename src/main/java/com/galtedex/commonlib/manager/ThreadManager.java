package com.galtedex.commonlib.manager;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main (UI) thread.
 */
public class ThreadManager {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static class InstanceHolder {
        static final ThreadManager INSTANCE = new ThreadManager();
    }

    public static ThreadManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private ThreadManager() {
    }

    /**
     * Runs the task on the main thread after delayMillis (0 or less: as soon as the main thread is
     * free), whichever thread calls.
     */
    public void runOnUiThread(Runnable task, long delayMillis) {
        if (task == null) {
            return;
        }
        mainHandler.postDelayed(task, Math.max(0, delayMillis));
    }
}
