package com.galtedex.ship_cargo.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's open activities in start order; BaseActivity adds itself in onCreate, moves
 * itself to the top in onResume and removes itself in onDestroy. The last entry is the current
 * activity.
 */
public class ActivityManager {

    private final List<Activity> activityStack = new ArrayList<>();

    private ActivityManager() {
    }

    private static class InstanceMaker {
        private static final ActivityManager mInstance = new ActivityManager();
    }

    public static ActivityManager getInstance() {
        return InstanceMaker.mInstance;
    }

    /**
     * @return the activity on top (the one most recently created or resumed), or null if none is
     * open
     */
    public static Activity getActivity() {
        return getInstance().currentActivity();
    }

    public synchronized void addActivity(Activity activity) {
        activityStack.remove(activity);
        activityStack.add(activity);
    }

    /**
     * Moves an open activity to the top; an activity not yet added is added.
     */
    public synchronized void setCurrentActivity(Activity activity) {
        addActivity(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public synchronized Activity currentActivity() {
        if (activityStack.isEmpty()) {
            return null;
        }
        return activityStack.get(activityStack.size() - 1);
    }

    /**
     * Finishes every open activity of the given class.
     */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : snapshot()) {
            if (activity.getClass().equals(cls)) {
                removeActivity(activity);
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * Finishes every open activity, top first.
     */
    public void finishAll() {
        List<Activity> activities = snapshot();
        synchronized (this) {
            activityStack.clear();
        }
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Leaves the app: all its activities are finished.
     */
    public void exit() {
        finishAll();
    }

    /**
     * Starts the app again from its launcher activity in a new task and ends this process, so
     * that settings read once at start (such as the server host) are read again.
     */
    public void appRestart(Context context) {
        Context appContext = context.getApplicationContext();
        Intent intent = appContext.getPackageManager().getLaunchIntentForPackage(appContext.getPackageName());
        finishAll();
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            appContext.startActivity(intent);
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    private synchronized List<Activity> snapshot() {
        return new ArrayList<>(activityStack);
    }
}
