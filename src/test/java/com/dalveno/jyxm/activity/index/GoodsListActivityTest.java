/*
 * Checks the goods home: the category sections and the recommended grid load from the fake server.
 * The more link, the detail link and the search button each start their screen with the right id.
 * Another test edits the server data first, then rebinds rows and re-creates a pager page to check
 * recycled views. A third removes all categories and expects the recommend block hidden.
 */
package com.dalveno.jyxm.activity.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.jyxm.R;
import com.google.gson.JsonParser;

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

        // Section 1 is the second recommended category, so its more link carries that category's
        // id, 2.
        clickRow(a.recyclerView, 1, R.id.tv_more);
        Intent more = nextStarted();
        assertEquals(ProductListActivity.class.getName(), more.getComponent().getClassName());
        assertEquals("2", more.getStringExtra("data"));

        clickRow(a.recyclerViewGoods, 0, R.id.tv_detail);
        assertEquals("1", nextStarted().getStringExtra("data"));

        click(a, R.id.tv_btn);
        assertEquals(SearchActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** Reused rows and pages show their own item, and their grids keep a single decoration. */
    @Test
    public void reusedRowsAndPagesShowTheirOwnItem() {
        // The extra recommended category makes three sections. Product 1 loses buy_back_money and
        // product 2 becomes a level-buy product, so the first two grid rows differ in which label
        // they show.
        server.list("categories").add(JsonParser.parseString("{id:'5',parent_id:'0',cat_name:'新品上架',logo:'images/category/4.png',is_recommend:1}"));
        server.findById("products", "1").remove("buy_back_money");
        server.findById("products", "2").addProperty("is_level_buy", 1);
        GoodsListActivity a = open(GoodsListActivity.class);
        await(() -> count(a.recyclerView) == 3 && count(a.recyclerViewGoods) > 0);

        RecyclerView.ViewHolder h = MaterialListActivityTest.row(a.recyclerView, null, 0);
        RecyclerView grid = h.itemView.findViewById(R.id.recyclerView);
        assertEquals(3, count(grid));
        // Section 2 bound into section 0's holder must show an empty grid. Stale items from
        // section 0 would read as 3, and a re-added decoration would read as 2.
        MaterialListActivityTest.row(a.recyclerView, h, 2);
        assertEquals(0, count(grid));
        assertEquals(1, grid.getItemDecorationCount());

        h = MaterialListActivityTest.row(a.recyclerViewGoods, null, 0);
        // Row 1 rebound into row 0's holder must show the member label and hide tv_commission1.
        MaterialListActivityTest.row(a.recyclerViewGoods, h, 1);
        TextView member = h.itemView.findViewById(R.id.tv_commission);
        assertEquals(View.VISIBLE, member.getVisibility());
        assertEquals("会员商品", member.getText().toString());
        assertEquals(View.GONE, h.itemView.findViewById(R.id.tv_commission1).getVisibility());

        View page = null;
        // destroyItem followed by instantiateItem, twice over, rebuilds page 0 as a pager does
        // when paging away and back. The first pass hands destroyItem a null page.
        for (int i = 0; i < 2; i++) { // paged away and back
            a.viewpager.getAdapter().destroyItem(a.viewpager, 0, page);
            page = (View) a.viewpager.getAdapter().instantiateItem(a.viewpager, 0);
        }
        assertEquals(1, page.<RecyclerView>findViewById(R.id.recyclerView).getItemDecorationCount());
    }

    @Test
    public void noCategoriesHidesTheRecommendBlock() {
        // Removing the key leaves the server with no category list at all, not an empty one.
        server.state().remove("categories");
        GoodsListActivity a = open(GoodsListActivity.class);
        await(() -> a.rlRecommend.getVisibility() == View.GONE);
    }
}
