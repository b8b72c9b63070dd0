/*
 * Checks the request helper against the stub server. SignMap must drop empty values and null keys,
 * and the tag it carries must be removed before a POST is sent. A GET must hand the raw answer
 * body to onSuccess, and createBody must send only real files as file parts. Answers arrive on the
 * main looper, so each network check waits with await until the callback has written into body.
 */
package com.dalveno.common.rxhttp.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalveno.common.rxhttp.httpcallback.IHttpCallBack;
import com.dalveno.jyxm.ScreenTest;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okio.Buffer;

public class NetWorkRequestTest extends ScreenTest {

    /**
     * Collects what the callback delivered; await only looks at its length, so any content ends
     * the wait, the failure marker included.
     */
    private final StringBuilder body = new StringBuilder();

    private final IHttpCallBack callBack = new IHttpCallBack() {
        @Override
        public void onSuccess(String json) {
            body.append(json);
        }

        @Override
        public void onError(String json) {
        }

        @Override
        public void onFailure(Throwable t) {
            // The marker lets a failed request end the wait too, so the content assertion fails
            // with the body in its message instead of timing out.
            body.append("failure");
        }
    };

    @Test
    public void signMapDropsEmptyValuesAndTagIsNotSent() {
        Map<String, String> params = new SignMap().put("phone", "13800000001").put("password", "123456")
                .put("empty", "").put(null, "x").noSign("com.dalveno.Screen");
        assertEquals("com.dalveno.Screen", params.get("tag"));
        assertFalse(params.containsKey("empty"));
        NetWorkRequest.requestPOST(app, ContactUtil.login, params, "", callBack);
        await(() -> body.length() > 0);
        // The request path removes tag from the caller's own map, which is why it is gone here
        // though it was present before the call.
        assertFalse(params.containsKey("tag"));
        assertTrue(body.toString(), body.toString().contains("\"access_token\":\"1\""));
    }

    @Test
    public void getDeliversTheAnswerBody() {
        NetWorkRequest.requestGET(app, ContactUtil.base_config, new SignMap().noSign(null), "", callBack);
        await(() -> body.length() > 0);
        assertTrue(body.toString(), body.toString().startsWith("{\"status\":true"));
    }

    @Test
    public void onlyListedKeysTravelAsFiles() throws Exception {
        File picture = new File(app.getCacheDir(), "a.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{1, 2, 3});
        }
        Map<String, String> files = new HashMap<>();
        files.put("pictures[0]", picture.getPath());
        // A value that is not an existing file goes as a plain text field. "text" is 4 bytes and
        // the picture holds 3, which is how the loop tells the two parts apart.
        files.put("pictures[9]", "text");
        MultipartBody multipart = (MultipartBody) NetWorkRequest.createBody(null, files);
        assertEquals(2, multipart.size());
        for (MultipartBody.Part part : multipart.parts()) {
            Buffer buffer = new Buffer();
            part.body().writeTo(buffer);
            boolean isFile = part.headers().get("Content-Disposition").contains("filename=");
            assertEquals(isFile ? 3 : 4, buffer.size());
        }
    }
}
