package com.tordenix.opendoor.mylibrary.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * Keeps the open activities in creation order. BaseActivity adds itself in onCreate and removes
 * itself in onDestroy.
 */
public class ActivityGroupUtils {

    private static ActivityGroupUtils instance;
    private final Stack<Activity> activityStack = new Stack<>();

    private ActivityGroupUtils() {
    }

    public static synchronized ActivityGroupUtils getAppManager() {
        if (instance == null) {
            instance = new ActivityGroupUtils();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * Removes the activity and finishes it unless it is already finishing.
     */
    public void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        activityStack.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
