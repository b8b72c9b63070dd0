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
import org.robolectric.shadows.ShadowWebView;

public class WebViewActivityTest extends ScreenTest {

    @Test
    public void opensTheShopPageSignedIn() throws Exception {
        signIn("1");
        // As QRCodeFragment's buy button opens it, with the first VIP product's id.
        WebViewActivity a = open(WebViewActivity.class, new Intent().putExtra("data", "101"));
        ShadowWebView web = shadowOf((android.webkit.WebView) ((WebView) a.findViewById(R.id.webView)).getView());
        String url = ContactUtil.sysn_login_url + "?goods_id=101&fenrun_refer_id=" + JYXMConfig.fenrun_refer_id;
        assertEquals(url, web.getLastLoadedUrl());
        String auth = web.getLastAdditionalHttpHeaders().get("authorization");
        assertEquals("Bearer 1", auth);
        assertTrue(WebActivityTest.fetch(url, auth).contains("年度会员套餐"));
        assertTrue(WebActivityTest.fetch(url, null).contains("请先登录"));
    }
}
