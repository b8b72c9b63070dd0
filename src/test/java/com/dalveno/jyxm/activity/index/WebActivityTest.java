/*
 * Tests the web screen that loads the URL passed in the intent's data extra. It checks the
 * mixed-content setting and the script injected once the page finishes. In the share flow, a JSON
 * call through the SxxApp bridge opens a dialog whose first item shares with the referrer id added
 * to the URL. It also checks fullscreen video handling and that returning from an external app
 * link goes back exactly once. fetch and pageShares are reused by the other web screen test.
 */
package com.dalveno.jyxm.activity.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.dalveno.jyxm.R;
import com.dalveno.jyxm.ScreenTest;
import com.dalveno.jyxm.weiget.JYXMConfig;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;

import cn.sharesdk.onekeyshare.OnekeyShare;

public class WebActivityTest extends ScreenTest {

    /** The page the stand-in serves at url (what the WebView would show). */
    static String fetch(String url, String authorization) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // The header is sent only when given, so the same page can be fetched both signed in and
        // not.
        if (authorization != null) c.setRequestProperty("authorization", authorization);
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    /** What the page's share button sends through sxxApp.share(...), into the screen's SxxApp. */
    static void pageShares(ShadowWebView web, String url, String title, String image) throws Exception {
        Object sxxApp = web.getJavascriptInterface("SxxApp");
        Method jsCall = sxxApp.getClass().getMethod("JsCall", String.class);
        // setAccessible lets the reflective call through even when the bridge's class is not
        // public to this package.
        jsCall.setAccessible(true);
        // The call is shaped as the page's own: method share, with data holding the url under
        // data, plus title, des and image_url.
        jsCall.invoke(sxxApp, "{\"method\":\"share\",\"data\":{\"data\":\"" + url + "\",\"title\":\"" + title + "\","
                + "\"des\":\"邀您一起参加\",\"image_url\":\"" + image + "\"}}");
    }

    @Test
    public void loadsPageInjectsScriptAndSharesWhatThePageAsks() throws Exception {
        signIn("1");
        String url = server.baseUrl() + "h5/item/3"; // a group-buy project's pt_url, as ProjectListActivity passes it
        WebActivity a = open(WebActivity.class, new Intent().putExtra("data", url));
        android.webkit.WebView view = (android.webkit.WebView) ((WebView) a.findViewById(R.id.webView)).getView();
        ShadowWebView web = shadowOf(view);
        assertEquals(url, web.getLastLoadedUrl());
        // No plain-HTTP content inside a secure page.
        assertEquals(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW, view.getSettings().getMixedContentMode());
        assertTrue(fetch(url, null).contains("sxxApp.share(location.href, \"体检套餐拼团\""));

        // Calling onPageFinished directly makes the client run its after-load step, which loads a
        // javascript: URL wiring the page to SxxApp.JsCall.
        web.getWebViewClient().onPageFinished(view, url);
        assertTrue(web.getLastLoadedUrl().startsWith("javascript:"));
        assertTrue(web.getLastLoadedUrl().contains("SxxApp.JsCall("));

        pageShares(web, url, "体检套餐拼团", server.baseUrl() + "images/item/3.png");
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Clicking item 0 of the dialog hands the page's title, URL and image to OnekeyShare.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("体检套餐拼团", OnekeyShare.getLastShare().get("title"));
        // The shared URL is the page URL with fenrun_refer_id appended, for example
        // h5/item/3?fenrun_refer_id=<id>, while title and image pass unchanged.
        assertEquals(url + "?fenrun_refer_id=" + JYXMConfig.fenrun_refer_id, OnekeyShare.getLastShare().get("url"));
        assertEquals(server.baseUrl() + "images/item/3.png", OnekeyShare.getLastShare().get("imageUrl"));
    }

    /** What X5 calls when a page's video goes fullscreen and back. */
    @Test
    public void fullscreenVideoIsShownLeftAndShownAgain() {
        signIn("1");
        WebActivity a = open(WebActivity.class, new Intent().putExtra("data", server.baseUrl() + "h5/item/3"));
        WebView web = a.findViewById(R.id.webView);
        View video = new View(a);
        // A one-element array lets the callback lambdas write the flag: the first callback sets it
        // true, and the one passed on re-show would set it false.
        boolean[] hidden = {false};
        web.getWebChromeClient().onShowCustomView(video, () -> hidden[0] = true);
        assertEquals(a.getWindow().getDecorView(), video.getParent());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, a.getRequestedOrientation());
        // Hiding must call the first callback, detach the video and set the orientation back to
        // unspecified.
        web.getWebChromeClient().onHideCustomView();
        assertTrue(hidden[0]);
        assertNull(video.getParent());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, a.getRequestedOrientation());
        View again = new View(a);
        // The flag staying true shows that showing again does not fire the new callback, while the
        // new view is still attached to the decor view.
        web.getWebChromeClient().onShowCustomView(again, () -> hidden[0] = false);
        assertTrue(hidden[0]);
        assertEquals(a.getWindow().getDecorView(), again.getParent());
    }

    @Test
    public void backFromAnOpenedAppGoesBackOnce() {
        signIn("1");
        ActivityController<WebActivity> c = Robolectric.buildActivity(WebActivity.class,
                new Intent(app, WebActivity.class).putExtra("data", server.baseUrl() + "h5/item/3")).setup();
        android.webkit.WebView view = (android.webkit.WebView) ((WebView) c.get().findViewById(R.id.webView)).getView();
        shadowOf(view).setCanGoBack(true);
        // After one external-scheme link, two pause-resume cycles must produce only one goBack, so
        // the second resume must not go back again.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "weixin://dl/business/?t=abc");
        c.pause().resume();
        c.pause().resume();
        assertEquals(1, shadowOf(view).getGoBackInvocations());
    }
}
