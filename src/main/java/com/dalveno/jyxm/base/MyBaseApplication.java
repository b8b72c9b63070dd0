/*
 * Sets up the app process. onCreate configures and starts the Bugly upgrade check, publishes the
 * singleton, registers the lifecycle callbacks and initialises MobSDK. Those callbacks keep the
 * last created, started or resumed activity in a field. showView and hideView use that field to
 * attach or detach an overlay on the activity's decor view.
 */
package com.dalveno.jyxm.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import com.mob.MobSDK;
import com.dalveno.common.base.BaseApplication;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.activity.MainActivity;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;

import java.io.File;

/**
 * Application
 */

public class MyBaseApplication extends BaseApplication implements Application.ActivityLifecycleCallbacks {
    /**
     * This field is set on create, start and resume but is never cleared on pause, stop or
     * destroy, so it can point to an activity that is finishing; showView and hideView check
     * isFinishing first.
     */
    private Activity activity;

    private static MyBaseApplication instance;


    @Override
    public void onCreate() {
        super.onCreate();

        //bugly更新
        initBuglyUpdata();

        // This is assigned after initBuglyUpdata, so instance() returns null to anything invoked
        // during super.onCreate or the Bugly setup.
        instance = this;
        registerActivityLifecycleCallbacks(this);


        /**
         * 初始化SDK
         */
        MobSDK.init(this);


    }

    public static MyBaseApplication instance() {
        return instance;
    }

    public void showView(View view) {
        if (activity != null && !activity.isFinishing()) {
            ViewGroup viewGroup = (ViewGroup) activity.getWindow().getDecorView();
            // addView throws IllegalStateException if the view already has a parent, so a shown
            // view must go through hideView before it is shown again.
            viewGroup.addView(view);
        }
    }

    public void hideView(View view) {
        if (activity != null && !activity.isFinishing()) {
            ViewGroup viewGroup = (ViewGroup) activity.getWindow().getDecorView();
            // The view is removed only when it is a direct child of the current activity's decor
            // view; a view added to an earlier activity is not removed by this call.
            if (viewGroup.indexOfChild(view) != -1) {
                viewGroup.removeView(view);
            }
        }
    }


    /**
     * bugly 更新
     */
    public void initBuglyUpdata() {
        Beta.autoInit = true;// 设置自动初始化，设为true表示app启动时自动初始化升级模块
        Beta.autoCheckUpgrade = true;// 设置是否开启自动检查更新升级任务，设置为true表示每次启动app均检查是否需要更新
        Beta.initDelay = 1 * 1000; //设置自动检查升级任务延时，单位为毫秒
        Beta.largeIconId = R.mipmap.ic_logo;
        Beta.smallIconId = R.mipmap.ic_logo;
        Beta.defaultBannerId = R.mipmap.ic_logo;

        String fileSavePath = Environment.getExternalStorageDirectory() + File.separator + Program_Name + File.separator + "photo";
        Beta.storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

        Beta.showInterruptedStrategy = false;// 设置是否显示弹窗中的apk信息

        Beta.canShowUpgradeActs.add(MainActivity.class);// 添加可显示弹窗的Activity

        // The Beta fields above are all assigned before Bugly.init, so they are in place when it
        // starts the upgrade module.
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);// 初始化应用的appId


    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        this.activity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }
}
