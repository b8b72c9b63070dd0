/*
 * Application subclass that holds app-wide state in static fields: the login values token,
 * username, user_id and user_phone, plus the screen size. onCreate sets the instance that
 * getInstance returns, creates a Cache folder on external storage, sets a VM policy, reads the
 * screen size and starts the QbSdk X5 setup. getInstance returns null until onCreate has run.
 */
package com.dalveno.common.base;

import android.os.Environment;
import android.os.StrictMode;
import android.util.DisplayMetrics;

import androidx.multidex.MultiDexApplication;

import com.dalveno.common.utils.SystemHelper;
import com.tencent.smtt.sdk.QbSdk;

import java.io.File;

public class BaseApplication extends MultiDexApplication {
    public String Program_Name = "app";
    public static String token = "";
    public static String username = "";
    public static String user_id = "";
    private static BaseApplication application;
    public static boolean isDebug=true;
    public static String user_phone;

    public static BaseApplication getInstance() {
        return application;
    }
    public static int screenWidth;
    public static int screenHeight;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        // Resolves to the external storage root, then Program_Name, then Cache. mkdirs also
        // creates any missing parents, and its result is not checked.
        String cache_path = Environment.getExternalStorageDirectory() + File.separator + Program_Name + File.separator + "Cache";
        File file = new File(cache_path);
        if (!file.exists()) {
            file.mkdirs();
        }
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        SysInI_init();
        initWebX5();
    }
    /*初始化腾讯X5内核*/
    private void initWebX5() {
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean arg0) {
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        // Both callbacks are empty, so the app takes no action when X5 setup reports back,
        // whatever the result.
        QbSdk.initX5Environment(this, cb);
    }

    /**
     * Creates the Program_Name folder and its photo subfolder under external storage. onCreate
     * does not call this, so callers must run it before writing there.
     */
    public void craet_filePath() {
        String head_path = Environment.getExternalStorageDirectory() + File.separator + Program_Name;
        File file = new File(head_path);
        if (!file.exists()) {
            file.mkdirs();
        }

        String head_photo = Environment.getExternalStorageDirectory() + File.separator + Program_Name + File.separator + "photo";
                file = new File(head_photo);
        if (!file.exists()) {
            file.mkdirs();
        }
    }
    private void SysInI_init()
    {
        DisplayMetrics dm = SystemHelper.getScreenInfo(getApplicationContext());
        // Read once at startup. The setters overwrite these same static fields, so every getter
        // and direct read sees the new value.
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

    }
    public int getScreenWidth() {
        return screenWidth;
    }

    public void setScreenWidth(int screenWidth) {
        BaseApplication.screenWidth = screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public void setScreenHeight(int screenHeight) {
        BaseApplication.screenHeight = screenHeight;
    }
}
