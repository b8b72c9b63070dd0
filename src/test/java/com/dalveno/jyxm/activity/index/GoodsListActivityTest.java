package com.dalveno.jyxm.activity.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dalveno.jyxm.R;

import org.junit.Test;

public class GoodsListActivityTest extends ProductScreenTest {

    @Test
    public void showsCategoriesAndRecommendedGoodsAndOpensTheirScreens() {
        GoodsListActivity a = open(GoodsListActivity.class);
        await(() -> count(a.recyclerView) == 2 && count(a.recyclerViewGoods) > 0);
        // INDEX_RECOMMEND_NUMBER (4) of the 6 recommended products; sections of the recommended categories.
        assertEquals(4, count(a.recyclerViewGoods));
        String shown = texts(a);
        assertTrue(shown, shown.contains("医疗器械") && shown.contains("保健食品") && shown.contains("杭白菊") && shown.contains("复合维生素片"));

        clickRow(a.recyclerView, 1, R.id.tv_more);
        Intent more = nextStarted();
        assertEquals(ProductListActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("2", more.getStringExtra("data"));

        clickRow(a.recyclerViewGoods, 0, R.id.tv_detail);
        assertEquals("1", nextStarted().getStringExtra("data"));

        click(a, R.id.tv_btn);
        assertEquals(SearchActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void noCategoriesHidesTheRecommendBlock() {
        server.state().remove("categories");
        GoodsListActivity a = open(GoodsListActivity.class);
        await(() -> a.rlRecommend.getVisibility() == View.GONE);
    }
}
