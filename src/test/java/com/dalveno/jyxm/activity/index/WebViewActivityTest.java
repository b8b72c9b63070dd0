/*
 * Opens the shop web screen with a goods id in the data extra. It checks the URL the screen builds
 * and the bearer header it sends. The page must answer differently with and without that header,
 * and the page's share call must share the same URL.
 */
package com.dalveno.jyxm.activity.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalveno.common.rxhttp.http.ContactUtil;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.ScreenTest;
import com.dalveno.jyxm.weiget.JYXMConfig;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import cn.sharesdk.onekeyshare.OnekeyShare;

public class WebViewActivityTest extends ScreenTest {

    @Test
    public void opensTheShopPageSignedInAndSharesIt() throws Exception {
        signIn("1");
        // As QRCodeFragment's buy button opens it, with the first VIP product's id.
        WebViewActivity a = open(WebViewActivity.class, new Intent().putExtra("data", "101"));
        ShadowWebView web = shadowOf((android.webkit.WebView) ((WebView) a.findViewById(R.id.webView)).getView());
        // The screen appends goods_id from the extra and fenrun_refer_id to sysn_login_url, so
        // data 101 gives ?goods_id=101&fenrun_refer_id=<id>.
        String url = ContactUtil.sysn_login_url + "?goods_id=101&fenrun_refer_id=" + JYXMConfig.fenrun_refer_id;
        assertEquals(url, web.getLastLoadedUrl());
        String auth = web.getLastAdditionalHttpHeaders().get("authorization");
        // The header is the stored login value, which for user 1 is Bearer 1.
        assertEquals("Bearer 1", auth);
        assertTrue(WebActivityTest.fetch(url, auth).contains("年度会员套餐"));
        assertTrue(WebActivityTest.fetch(url, null).contains("请先登录"));

        // The page's share button reaches the app through the injected script.
        assertTrue(WebActivityTest.fetch(url, auth).contains("sxxApp.share(location.href, \"年度会员套餐\""));
        WebActivityTest.pageShares(web, url, "年度会员套餐", server.baseUrl() + "images/vip/1.png");
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("年度会员套餐", OnekeyShare.getLastShare().get("title"));
        // Unlike the other web screen, the shared URL is the loaded one unchanged, since it
        // already carries the referrer id.
        assertEquals(url, OnekeyShare.getLastShare().get("url"));
    }
}
