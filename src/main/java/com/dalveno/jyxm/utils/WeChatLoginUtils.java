/*
 * Starts a WeChat authorization and user-info request through ShareSDK as soon as it is
 * constructed, so creating an instance is what begins the flow. On completion it exports the
 * platform's stored account data as a JSON string and parses it with Gson into
 * WeChatUserInfoEntity. It then hands the result to the LoginMyInterface callback on the
 * activity's UI thread. Errors are only printed and cancel does nothing, so in those cases the
 * callback never fires.
 */
package com.dalveno.jyxm.utils;

import android.app.Activity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.google.gson.Gson;
import com.dalveno.jyxm.bean.WeChatUserInfoEntity;
import com.dalveno.jyxm.myinterface.LoginMyInterface;

import java.util.HashMap;

public class WeChatLoginUtils {
    public WeChatLoginUtils(Activity activity, LoginMyInterface loginMyInterface) {

        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        ShareSDK.setActivity(activity);
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // exportData serializes the platform's stored account fields; Gson fills
                        // the WeChatUserInfoEntity fields whose names match the JSON keys.
                        String userInfoStr = platform.getDb().exportData();
                        WeChatUserInfoEntity weChatUserInfoEntity = new Gson().fromJson(userInfoStr, WeChatUserInfoEntity.class);
                        loginMyInterface.getJson(weChatUserInfoEntity);
                    }
                });
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                throwable.printStackTrace();
            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        wechat.showUser(null);
    }
}
