/*
 * Reaches the product detail screen the way a user does, from the first recommended row on the
 * goods list. It checks the prices, the web description and the material, poster, buy and
 * promotion tools, each by the intent it starts or the share it makes. Product 18 opened directly
 * shows the member label.
 */
package com.dalveno.jyxm.activity.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.dalveno.jyxm.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class GoodsDetailActivityTest extends ProductScreenTest {

    @Test
    public void showsTheProductAndOpensItsTools() {
        GoodsListActivity home = open(GoodsListActivity.class);
        await(() -> count(home.recyclerViewGoods) > 0);
        clickRow(home.recyclerViewGoods, 0, R.id.tv_detail);
        // nextStarted takes the intent the detail click fired, so the detail screen opens with
        // exactly what the list sent.
        GoodsDetailActivity a = open(GoodsDetailActivity.class, nextStarted());
        awaitText(a, "宁夏枸杞子");
        String shown = texts(a);
        assertTrue(shown, shown.contains("68.00") && shown.contains("原价¥88.00") && shown.contains("预估赚¥6.80") && shown.contains("分享赚¥3.40"));
        String page = server.baseUrl() + "h5/product/1";
        // The SDK WebView wraps a platform WebView. The platform view's shadow records the HTML
        // last loaded with a base URL, which is where the description lands.
        android.webkit.WebView web = (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) a.findViewById(R.id.webView)).getView();
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("产品描述：颗粒饱满，泡茶煲汤皆宜"));

        click(a, R.id.tv_material);
        Intent material = nextStarted();
        assertEquals(ProductMaterialActivity.class.getName(), material.getComponent().getClassName());
        assertEquals("1", material.getStringExtra("data"));
        assertEquals(server.baseUrl() + "images/product/1.png", material.getStringExtra("text"));

        click(a, R.id.tv_poster);
        // The poster screen starts only after some asynchronous work, so the test waits for a
        // started activity before taking it.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent poster = nextStarted();
        assertEquals(PosterActivity.class.getName(), poster.getComponent().getClassName());
        // The poster path is relative, unlike the material image, which carries the server base
        // URL.
        assertEquals("images/poster/product_1_1.png", poster.getStringExtra("text"));

        click(a, R.id.tv_buy_now);
        assertEquals(page, nextStarted().getStringExtra("data"));

        click(a, R.id.tv_promotion);
        // Item 0 of the share dialog is chosen. The shared URL is the product page with the
        // signed-in user's id appended.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(page + "?user_id=1", OnekeyShare.getLastShare().get("url"));
        assertEquals("颗粒饱满，泡茶煲汤皆宜", OnekeyShare.getLastShare().get("text"));
    }

    @Test
    public void memberProductShowsTheMemberLabel() {
        GoodsDetailActivity a = open(GoodsDetailActivity.class, new Intent().putExtra("data", "18"));
        awaitText(a, "会员商品");
    }
}
