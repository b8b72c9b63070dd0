/*
 * Walks from the goods home list into the first category's product list. It pages 10 products at a
 * time until the no-more toast appears, then filters by a sub-category tab and opens one product's
 * detail with its id.
 */
package com.dalveno.jyxm.activity.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dalveno.jyxm.R;

import org.junit.Test;

public class ProductListActivityTest extends ProductScreenTest {

    @Test
    public void pagesThroughTheCategoryAndFiltersBySubCategoryTab() {
        GoodsListActivity home = open(GoodsListActivity.class);
        // The home screen shows two category rows. The first row's "more" link opens this
        // category.
        await(() -> count(home.recyclerView) == 2);
        clickRow(home.recyclerView, 0, R.id.tv_more);
        ProductListActivity a = open(ProductListActivity.class, nextStarted());

        // 12 products in 中药饮片 and its sub-categories, 10 a page; tabs: all + 2 sub-categories.
        await(() -> count(a.recyclerView) == 10 && count(a.recyclerViewTab) == 3);
        assertTrue(texts(a).contains("清热类"));
        a.loadMore();
        await(() -> count(a.recyclerView) == 12);
        a.loadMore();
        // A third page has nothing left, so only the no-more toast appears.
        awaitToast(a.getString(R.string.no_more_content));

        clickRow(a.recyclerViewTab, 2, R.id.cl_item);
        // Tab 2, the second sub-category, keeps 4 of the 12 products, including 杭白菊 but not 宁夏枸杞子.
        await(() -> count(a.recyclerView) == 4);
        String shown = texts(a);
        assertTrue(shown.contains("杭白菊"));
        assertFalse(shown.contains("宁夏枸杞子"));

        clickRow(a.recyclerView, 0, R.id.tv_detail);
        Intent detail = nextStarted();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The first product of that tab has id 8.
        assertEquals("8", detail.getStringExtra("data"));
    }
}
