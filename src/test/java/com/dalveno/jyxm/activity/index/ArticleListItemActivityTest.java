/*
 * Tests one category's article list: a tab bar of the category and its sub-categories, and a list
 * paged ten at a time by loadMore and reset by refresh. It also checks that a failed load asks for
 * the same page again.
 */
package com.dalveno.jyxm.activity.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.jyxm.R;
import com.dalveno.jyxm.ScreenTest;

import org.junit.Test;

public class ArticleListItemActivityTest extends ScreenTest {

    /** Opened as ArticleListActivity opens a category. */
    private ArticleListItemActivity openCategory(String id, String name) {
        return open(ArticleListItemActivity.class, new Intent().putExtra("data", id).putExtra("text", name));
    }

    private static int rows(ArticleListItemActivity a) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void pagesThroughCategoryAndSubCategories() {
        ArticleListItemActivity a = openCategory("1", "新手入门");
        awaitText(a, "如何分享商品");
        // The tab for the whole category comes before its sub-categories.
        assertEquals("全部\n平台介绍\n操作指南\n", texts(a.findViewById(R.id.tab_view)));
        assertEquals(10, rows(a));
        a.loadMore();
        // Category 1 holds 12 articles in all, so page two adds 2.
        await(() -> rows(a) == 12);
        a.loadMore();
        awaitToast(a.getString(R.string.no_more_content));
        a.refresh();
        // Refresh goes back to page one and its 10 rows.
        await(() -> rows(a) == 10);

        ((ViewGroup) ((ViewGroup) a.findViewById(R.id.tab_view)).getChildAt(0)).getChildAt(1).performClick();
        // The second tab narrows the list to that sub-category's 5 articles.
        await(() -> rows(a) == 5);
        awaitText(a, "联系我们");
        assertFalse(texts(a).contains("如何分享商品"));
    }

    @Test
    public void aFailedLoadMoreAsksForThatPageAgain() {
        ArticleListItemActivity a = openCategory("1", "新手入门");
        await(() -> rows(a) == 10);
        // If a failed load still moved the page on, the next call would ask for page three, find
        // nothing and stay at 10.
        failOnce("article_list", a::loadMore);
        a.loadMore();
        await(() -> rows(a) == 12);
    }

    @Test
    public void emptyCategoryShowsNothing() {
        ArticleListItemActivity a = openCategory("3", "常见问题");
        await(() -> a.findViewById(R.id.recyclerView).getVisibility() == View.GONE);
        // A category with no sub-categories shows only the whole-category tab.
        assertEquals("全部\n", texts(a.findViewById(R.id.tab_view)));
    }
}
