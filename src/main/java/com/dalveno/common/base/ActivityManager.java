/*
 * Keeps one process-wide list of open activities so screens can be finished all at once or by
 * class name, and counts resume and pause events. BaseActivity adds each activity in onCreate,
 * removes it in onDestroy, and reports its onResume and onPause here; list order is the order
 * activities were added.
 */
package com.dalveno.common.base;

import android.app.Activity;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ActivityManager {
    private static ActivityManager instance = null;
    private List<Activity> activities = new LinkedList();
    private static int pasued = 0;
    private static int resumed = 0;

    private ActivityManager() {
    }

    /**
     * The instance is created on the first call, and every later caller gets that same instance.
     */
    public static ActivityManager getInstance() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        if (this.activities != null) {
            if (!this.activities.contains(activity)) {
                this.activities.add(activity);
            }
        }
    }

    public void finishAllActivity() {
        int activitySize = this.activities.size();
        for (int i = 0; i < activitySize; i++) {
            if (null != this.activities.get(i)) {
                this.activities.get(i).finish();
            }
        }
        this.activities.clear();
    }

    public void finishOneActivity(String activityName) {
        Iterator<Activity> iterator = activities.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            // Compares the fully qualified class name from getName, not the simple name. An
            // activity already finishing is dropped from the list; any other match only gets
            // finish() and stays listed until its onDestroy calls RemoveActivity.
            if (activity.getClass().getName().equals(activityName)) {
                if (activity.isFinishing()) {
                    iterator.remove();
                } else {
                    activity.finish();
                }
            }
        }
    }

    public void RemoveActivity(Activity activity) {
        if (this.activities != null) {
            if (this.activities.contains(activity)) {
                this.activities.remove(activity);
            }
        }
    }


    public Activity getForegroundActivity() {
        // Returns the most recently added activity still in the list, and throws
        // IndexOutOfBoundsException when the list is empty.
        return activities.get(activities.size() - 1);
    }


    public void onActivityResumed(Activity activity) {
        resumed++;

    }

    public void onActivityPaused(Activity activity) {
        pasued++;
    }
}
