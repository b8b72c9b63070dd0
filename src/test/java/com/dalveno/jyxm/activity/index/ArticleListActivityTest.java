/*
 * Tests the article home: a list of the recommended categories, each row showing a few of its
 * newest articles, under a tab bar of all categories. A tap on a row's more link, on one of its
 * articles, or on a tab starts the category list or the detail screen with the category id and
 * name. A reused row must drop the articles of the category it showed before.
 */
package com.dalveno.jyxm.activity.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.jyxm.R;
import com.dalveno.jyxm.ScreenTest;
import com.dalveno.jyxm.adapter.ArticleListAdapter;
import com.google.gson.JsonParser;

import org.junit.Test;

public class ArticleListActivityTest extends ScreenTest {

    @Test
    public void showsRecommendedCategoriesWithTheirNewestArticles() {
        ArticleListActivity a = open(ArticleListActivity.class); // as MainActivity opens it
        awaitText(a, "如何分享商品");
        RecyclerView list = a.findViewById(R.id.recyclerView);
        ArticleListAdapter adapter = (ArticleListAdapter) list.getAdapter();
        // Only categories marked recommended get a row, while the tab bar still lists the others.
        assertEquals(2, adapter.getItemCount()); // the recommended ones: 新手入门, 营销技巧
        assertEquals("营销技巧", adapter.getItem(1).getCat_name());
        String rows = texts(list);
        assertTrue(rows.contains("新手入门") && rows.contains("如何添加银行卡"));
        // A row shows only the three newest articles of its category.
        assertFalse(rows.contains("联系我们")); // the fourth newest
        assertTrue(texts(a.findViewById(R.id.tab_view)).contains("常见问题"));

        list.getChildAt(0).findViewById(R.id.tv_more).performClick();
        Intent next = nextStarted();
        assertEquals(ArticleListItemActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("data"));
        assertEquals("新手入门", next.getStringExtra("text"));

        RecyclerView articles = list.getChildAt(0).findViewById(R.id.recyclerView);
        // Articles come newest first, so the first one of category 1 is article 12; the detail
        // screen gets the category name too.
        articles.getChildAt(0).performClick();
        next = nextStarted();
        assertEquals(ArticleDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12", next.getStringExtra("data"));
        assertEquals("新手入门", next.getStringExtra("text"));
    }

    /** A category row reused for a category without articles keeps one divider and shows no articles. */
    @Test
    public void reusedRowOfCategoryWithoutArticlesShowsNone() {
        // The added category is recommended and has no articles, and it lands in the third row.
        server.list("article_cats").add(JsonParser.parseString("{id:4,cat_name:'行业资讯',pic:'images/article/cat_3.png',is_recommend:1,parent:0}"));
        ArticleListActivity a = open(ArticleListActivity.class);
        awaitText(a, "行业资讯");
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // row gives the holder bound to position 0; passing the same holder back with position 2
        // rebinds it, as when a row scrolls back into use.
        RecyclerView.ViewHolder h = MaterialListActivityTest.row(list, null, 0);
        RecyclerView articles = h.itemView.findViewById(R.id.recyclerView);
        assertEquals(3, articles.getAdapter().getItemCount());
        MaterialListActivityTest.row(list, h, 2);
        // Rebinding must clear the adapter rather than keep the first category's three articles.
        assertNull(articles.getAdapter());
        // Rebinding must not add a second divider.
        assertEquals(1, articles.getItemDecorationCount());
    }

    @Test
    public void tabOpensAnyCategory() {
        ArticleListActivity a = open(ArticleListActivity.class);
        awaitText(a, "常见问题");
        ViewGroup tabs = (ViewGroup) ((ViewGroup) a.findViewById(R.id.tab_view)).getChildAt(0);
        // The tab bar's first child holds the tabs; the third tab is category 3, which has no row
        // because it is not recommended.
        tabs.getChildAt(2).performClick();
        Intent next = nextStarted();
        assertEquals("3", next.getStringExtra("data"));
        assertEquals("常见问题", next.getStringExtra("text"));
    }
}
