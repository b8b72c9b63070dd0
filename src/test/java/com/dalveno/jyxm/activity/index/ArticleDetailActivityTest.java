/*
 * Opens an article the way the article list does and checks several things in one pass. These are
 * its title and related titles, the body loaded into the web view, and the pictures being
 * unblocked once the page has finished. It also checks the shared link and what that link serves,
 * and the link back to the article's category.
 */
package com.dalveno.jyxm.activity.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.common.rxhttp.http.ContactUtil;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.ScreenTest;
import com.dalveno.jyxm.weiget.JYXMConfig;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

import cn.sharesdk.onekeyshare.OnekeyShare;

public class ArticleDetailActivityTest extends ScreenTest {

    @Test
    public void showsArticleWithRelatedOnesAndShares() throws Exception {
        // As ArticleListItemAdapter opens an article of the category 操作指南 (10, 11, 12).
        ArticleDetailActivity a = open(ArticleDetailActivity.class,
                new Intent().putExtra("data", "12").putExtra("text", "操作指南"));
        awaitText(a, "如何申请提现");
        String shown = texts(a);
        assertTrue(shown.contains("如何分享商品") && shown.contains("如何添加银行卡"));
        RecyclerView related = a.findViewById(R.id.recyclerView);
        // The category holds three articles, so the other two show as related.
        assertEquals(2, related.getAdapter().getItemCount());
        // The SDK's WebView wraps an Android WebView, whose shadow records the data that was
        // loaded.
        android.webkit.WebView page = (android.webkit.WebView) ((WebView) a.findViewById(R.id.webView)).getView();
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("如何分享商品的正文"));
        // The article's pictures load once its page has finished.
        shadowOf(page).getWebViewClient().onPageFinished(page, null);
        assertFalse(page.getSettings().getBlockNetworkImage());

        click(a, R.id.tv_btn2);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Map<String, Object> shared = OnekeyShare.getLastShare();
        assertEquals("如何分享商品", shared.get("title"));
        // The link is the article view under the image base URL, with the article id and the
        // referrer id from JYXMConfig.
        String url = ContactUtil.IMG_BASE_URL + "article_view?id=12&uid=" + JYXMConfig.fenrun_refer_id;
        assertEquals(url, shared.get("url"));
        // Fetching the shared link checks that it serves the same article body.
        assertTrue(WebActivityTest.fetch(url, null).contains("如何分享商品的正文"));

        click(a, R.id.tv_more);
        Intent next = nextStarted();
        assertEquals(ArticleListItemActivity.class.getName(), next.getComponent().getClassName());
        // The more link opens the category list with the same id and category name this screen was
        // given.
        assertEquals("12", next.getStringExtra("data"));
        assertEquals("操作指南", next.getStringExtra("text"));
    }
}
