// Stand-in for cn.sharesdk.wechat.friends.Wechat: the WeChat (chats) platform. There is no WeChat
// client here, so sign-in fails unless a profile is handed over with setClientProfile.
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

import java.util.HashMap;
import java.util.Map;

public class Wechat extends Platform {

    public static final String NAME = "Wechat";

    private static Map<String, String> clientProfile;

    /**
     * Plays the signed-in WeChat client: the next showUser reports this profile (keys as exported by
     * getDb().exportData(): openid, unionid, nickname, icon, gender, city, province, country, ...).
     * null means no client again.
     */
    public static void setClientProfile(Map<String, String> profile) {
        clientProfile = profile == null ? null : new HashMap<>(profile);
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    protected Map<String, String> clientProfile() {
        return clientProfile;
    }
}
