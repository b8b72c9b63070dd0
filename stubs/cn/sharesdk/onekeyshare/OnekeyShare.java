// Stand-in for cn.sharesdk.onekeyshare.OnekeyShare: collects what to share, then show() shares it
// to the platform set with setPlatform, or to the one the user picks in a list dialog. A share
// reaches no network: it is kept (getLastShare) and the callback set by then gets onComplete.
package cn.sharesdk.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import java.util.HashMap;

public class OnekeyShare {

    /** Action code reported with a share. */
    private static final int ACTION_SHARE = 9;
    private static HashMap<String, Object> lastShare;

    /** title, text, titleUrl, imageUrl, imageData (Bitmap), url, siteUrl, site, silent, platform. */
    private final HashMap<String, Object> params = new HashMap<>();
    private String platform;
    private PlatformActionListener callback;

    /**
     * The share params of the last share made (keys as above plus "platform", the platform name),
     * or null if none was made yet.
     */
    public static HashMap<String, Object> getLastShare() {
        return lastShare;
    }

    /** Sign-in through the platform's own client (SSO) is not used; the stand-in signs in nowhere. */
    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        params.put("title", title);
    }

    public void setText(String text) {
        params.put("text", text);
    }

    public void setTitleUrl(String titleUrl) {
        params.put("titleUrl", titleUrl);
    }

    public void setImageUrl(String imageUrl) {
        params.put("imageUrl", imageUrl);
    }

    public void setImageData(Bitmap imageData) {
        params.put("imageData", imageData);
    }

    public void setUrl(String url) {
        params.put("url", url);
    }

    public void setSiteUrl(String siteUrl) {
        params.put("siteUrl", siteUrl);
    }

    public void setSite(String site) {
        params.put("site", site);
    }

    /** true: share without an edit page. The stand-in has no edit page either way. */
    public void setSilent(boolean silent) {
        params.put("silent", silent);
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    /**
     * With a platform set, shares to it on the main thread's next turn (so a callback set right
     * after show() still hears of it); without one, lists Wechat and WechatMoments and shares to the
     * one tapped.
     */
    public void show(Context context) {
        if (platform != null) {
            String name = platform;
            new Handler(Looper.getMainLooper()).post(() -> share(name));
        } else {
            String[] names = {Wechat.NAME, WechatMoments.NAME};
            new AlertDialog.Builder(context)
                    .setItems(names, (dialog, which) -> share(names[which]))
                    .show();
        }
    }

    private void share(String name) {
        Platform target = ShareSDK.getPlatform(name);
        HashMap<String, Object> shared = new HashMap<>(params);
        shared.put("platform", name);
        lastShare = shared;
        if (callback != null) callback.onComplete(target, ACTION_SHARE, new HashMap<>());
    }
}
