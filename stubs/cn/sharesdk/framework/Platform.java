// Stand-in for cn.sharesdk.framework.Platform: one share/sign-in platform (see Wechat,
// WechatMoments). showUser asks the platform's client for the signed-in user's profile; the answer
// arrives on the main thread through the PlatformActionListener.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public abstract class Platform {

    /** Action code reported with a profile request. */
    static final int ACTION_USER_INFOR = 8;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public abstract String getName();

    /**
     * The profile the platform's client on this device hands over, or null when there is no client
     * (no WeChat installed): the default.
     */
    protected Map<String, String> clientProfile() {
        return null;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public PlatformDb getDb() {
        return db;
    }

    /**
     * Requests the profile of the signed-in user (account null: the one signed in on the client).
     * With a client profile, it goes into getDb() and onComplete gets it as well; without one,
     * onError reports that the client is missing. Nothing reaches the network.
     */
    public void showUser(String account) {
        Map<String, String> profile = clientProfile();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (profile == null) {
                listener.onError(this, ACTION_USER_INFOR, new IllegalStateException(getName() + " client is not installed"));
            } else {
                db.putAll(profile);
                listener.onComplete(this, ACTION_USER_INFOR, new HashMap<>(profile));
            }
        });
    }
}
