/*
 * Opens the product manager from the collector screen for a role id. It pages the role's products,
 * copies one product's share link to the clipboard and opens its detail. It also checks that a
 * role of another user leaves the list hidden.
 */
package com.dalveno.jyxm.activity.index;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dalveno.jyxm.R;

import org.junit.Test;

public class ProductManagerActivityTest extends ProductScreenTest {

    /**
     * The "data" extra carries the role id, and the collector's more link starts the manager.
     */
    private ProductManagerActivity openFromCollector(String roleId) {
        CollectorActivity collector = open(CollectorActivity.class, new Intent().putExtra("data", roleId));
        click(collector, R.id.tv_more);
        return open(ProductManagerActivity.class, nextStarted());
    }

    @Test
    public void pagesTheRoleProductsCopiesALinkAndOpensTheProduct() {
        ProductManagerActivity a = openFromCollector("3");
        // 12 products in pages of 10, so the second load gives 12 and the third gives only the
        // no-more toast.
        await(() -> count(a.recyclerView) == 10);
        a.loadMore();
        await(() -> count(a.recyclerView) == 12);
        a.loadMore();
        awaitToast(a.getString(R.string.no_more_content));

        clickRow(a.recyclerView, 1, R.id.tv_copy);
        awaitToast("已复制到粘贴板！");
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Row 1 is product 2. The link is the base URL plus h5/product/2 with user_id=1 of the
        // signed-in user.
        assertEquals(server.baseUrl() + "h5/product/2?user_id=1", cm.getPrimaryClip().getItemAt(0).getText().toString());

        clickRow(a.recyclerView, 1, R.id.tv_poster);
        Intent detail = nextStarted();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("data"));
    }

    @Test
    public void anotherUsersRoleShowsNothing() {
        ProductManagerActivity a = openFromCollector("6");
        // Role 6 does not belong to user 1, so the list is hidden rather than filled.
        await(() -> a.recyclerView.getVisibility() == View.GONE);
    }
}
