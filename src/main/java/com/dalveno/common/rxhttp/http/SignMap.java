/*
 * Builds request parameters in a key-sorted map and turns them into either a full GET URL, an MD5
 * signature over all parameters, or a map stamped with a timestamp and a token-based signature.
 * Callers chain put calls, then call exactly one finishing method. getSign, sign and noSign all
 * write into the same map that put filled, so their additions also show up in any later getUrl or
 * getSign. Both signature paths hash with getMD5String. sign reads the member id and token from
 * SharePreferencesUtils, so that store must already be initialised.
 */
package com.dalveno.common.rxhttp.http;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.dalveno.common.rxhttp.utils.SharePreferencesUtils;

import java.security.MessageDigest;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

public class SignMap {

    public static final String URL_HEAD = "url";
    public static final String Tag = "tag";
    /**
     * A TreeMap keeps keys in ascending string order, so URL query order and signature input order
     * are the same on every run for the same parameters.
     */
    private Map<String, String> data = new TreeMap<String, String>();

    /**
     * Adds the fixed api_key entry before hashing, so the key takes part in the signature and
     * stays in the map afterwards.
     */
    public String getSign() {
        data.put("api_key", "YOUR_API_KEY");
        return Md5_Sign(data);
    }

    /**
     * Drops the pair when either key or value is null or empty. A repeated key replaces the
     * earlier value. Returns this so calls can be chained.
     */
    public SignMap put(String key, String value) {
        if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(key)) {
            data.put(key, value);
        }
        return this;
    }

    /**
     * Appends url to BASE_URL, then adds each entry except the "url" key as a query parameter in
     * key order. Only values are encoded. Example: entries {b="x y", a="1"} give "?a=1&b=x%20y".
     */
    public String getUrl(String url) {
        StringBuilder sb = new StringBuilder();
        sb.append(ContactUtil.BASE_URL);
        sb.append(url);
        // c marks whether the "?" separator has been written yet; every later pair gets "&".
        int c = 0;
        for (Map.Entry<String, String> entry : data.entrySet()) {
            if (!entry.getKey().equals(URL_HEAD)) {
                if (c == 0) {
                    sb.append("?" + entry.getKey() + "=" + Uri.encode(entry.getValue()));
                    c = 1;
                } else {
                    sb.append("&" + entry.getKey() + "=" + Uri.encode(entry.getValue()));
                }
            }
        }
        String url1 = sb.toString();
        Log.e("myMsg", "的Url：" + url1);
        return url1;
    }

    /**
     * The same time value goes into both the timestAmp entry and the hashed string, so both sides
     * see one consistent timestamp.
     */
    public Map<String, String> sign(String tag) {
        if (!TextUtils.isEmpty(SharePreferencesUtils.readMemId()))
            data.put("memId", SharePreferencesUtils.readMemId());
        long time = new Date().getTime();
        data.put("timestAmp", "" + time);
        // The hash input is BASE_URL + "?memId=" + member id + token + milliseconds. An empty
        // stored id or token simply adds nothing to the string.
        String s = ContactUtil.BASE_URL + "?memId=" + SharePreferencesUtils.readMemId() + SharePreferencesUtils.readTokEn() + time;
        // Lowercased here, while Md5_Sign keeps the uppercase hex that getMD5String produces.
        data.put("sIgn", getMD5String(s).toLowerCase());

        // The tag is stored after signing, so it plays no part in the sIgn value. The returned map
        // is the instance's own field.
        if (!TextUtils.isEmpty(tag))
            data.put(Tag, tag);

        return data;
    }

    public Map<String, String> noSign(String tag) {
        if (!TextUtils.isEmpty(tag))
            data.put(Tag, tag);
        return data;
    }

    /**
     * Concatenates salt, then key+value for each entry in iteration order (skipping "api_sign"),
     * then the salt again, and hashes the result. Example: {a=1, b=2} hashes salt+"a1b2"+salt.
     */
    public static String Md5_Sign(Map<String, String> sParaTemp) {
        StringBuilder sb = new StringBuilder();
        sb.append("YOUR_SIGN_SALT");
        for (Map.Entry<String, String> entry : sParaTemp.entrySet()) {
            if (entry.getKey() != null && !entry.getKey().equals("api_sign")) {
                sb.append(entry.getKey());
                sb.append(entry.getValue());
                Log.e("myLog", "key :　" + entry.getKey() + " <<<< Value     :" + entry.getValue());
                // Empty values are still concatenated; they are only logged as a warning.
                if (TextUtils.isEmpty(entry.getValue())) {
                    Log.e("myLog", "this  key>>> " + entry.getKey() + " <<<<  is Emity Value" + entry.getValue());
                }
            }
        }
        sb.append("YOUR_SIGN_SALT");
        String api_sign = sb.toString();
        api_sign = getMD5String(api_sign);
        Log.e("myLog", "key :　api_sign <<<< Value     :" + api_sign);
        return api_sign;
    }

    public final static String getMD5String(String s) {
        char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        try {
            // getBytes uses the platform default charset, so non-ASCII input hashes differently
            // under other charsets.
            byte[] btInput = s.getBytes();
            // 获得MD5摘要算法的 MessageDigest 对象
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            // 使用指定的字节更新摘要
            mdInst.update(btInput);
            // 获得密文
            byte[] md = mdInst.digest();
            // 把密文转换成十六进制的字符串形式
            int j = md.length;
            // Two hex characters per digest byte, so MD5's 16 bytes become 32 characters.
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // The byte is sign-extended to int, and the mask keeps only the high nibble.
                // Example: byte 0xAB gives 'A', then 'B' on the next line.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            return new String(str);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }
}
