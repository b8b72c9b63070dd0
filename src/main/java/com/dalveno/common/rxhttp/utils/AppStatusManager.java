package com.dalveno.common.rxhttp.utils;

/**
 * Holds the app's start-up status for the whole process. SplashActivity sets 1 once it has
 * opened the next screen.
 */
public class AppStatusManager {
    private static AppStatusManager instance;
    private int appStatus = 0;

    private AppStatusManager() {
    }

    public static AppStatusManager getInstance() {
        if (instance == null) {
            instance = new AppStatusManager();
        }
        return instance;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
