// Stand-in for cn.sharesdk.framework.PlatformDb: what a platform knows of the signed-in user
// (openid, unionid, nickname, icon, ...), exported as a JSON object.
package cn.sharesdk.framework;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class PlatformDb {

    private final HashMap<String, String> values = new HashMap<>();

    void putAll(Map<String, String> profile) {
        values.putAll(profile);
    }

    /** The stored values as one JSON object of strings, e.g. {"openid":"...","nickname":"..."}. */
    public String exportData() {
        return new JSONObject(values).toString();
    }
}
