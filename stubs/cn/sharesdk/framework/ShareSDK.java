// Stand-in for cn.sharesdk.framework.ShareSDK: hands out the platforms by name.
package cn.sharesdk.framework;

import android.app.Activity;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {

    /** A new Wechat or WechatMoments for Wechat.NAME or WechatMoments.NAME; null for other names. */
    public static Platform getPlatform(String name) {
        if (Wechat.NAME.equals(name)) return new Wechat();
        if (WechatMoments.NAME.equals(name)) return new WechatMoments();
        return null;
    }

    /**
     * The activity platform actions would run their client screens from. The stand-in opens no
     * client screen, so it is not needed.
     */
    public static void setActivity(Activity activity) {
    }
}
