package com.chinaums.pppay.app;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;

/**
 * Keeps the SDK's open screens, so the whole flow can be closed at once, and the switches of the
 * pay code screen: whether its order polling runs and whether its code refresh is paused.
 */
public final class AppController {

    private static final AppController INSTANCE = new AppController();

    private final ArrayList<Activity> activities = new ArrayList<Activity>();
    private Context context;
    private boolean orderQueryRunning;
    private boolean payCodePaused;

    private AppController() {
    }

    public static AppController getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
        context = activity.getApplicationContext();
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** The application context of the first SDK screen opened, or null before any. */
    public Context getContext() {
        return context;
    }

    /** Fully qualified class name of the SDK screen on top, or "" when none is open. */
    public String getTopActivityName() {
        return activities.isEmpty() ? "" : activities.get(activities.size() - 1).getClass().getName();
    }

    public void finishAll() {
        ArrayList<Activity> open = new ArrayList<Activity>(activities);
        activities.clear();
        for (Activity activity : open) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /** Leaves the SDK: polling stops, the session ends and every SDK screen closes. */
    public void exitApp() {
        stopOrderQuery();
        payCodePaused = false;
        UserSession.clear();
        finishAll();
    }

    public void startOrderQuery() {
        orderQueryRunning = true;
    }

    public boolean isOrderQueryRunning() {
        return orderQueryRunning;
    }

    public void stopOrderQuery() {
        orderQueryRunning = false;
    }

    public void pausePayCode() {
        payCodePaused = true;
    }

    public void resumePayCode() {
        payCodePaused = false;
    }

    public boolean isPayCodePaused() {
        return payCodePaused;
    }
}
