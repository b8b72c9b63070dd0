/*
 * Checks the material list of a project and supplies row-binding helpers that other screen tests
 * reuse. row binds a position into a new or given holder the way recycling does, and pictures
 * reads how many items a row's nested grid holds. The tests page ten, then twelve, then a no-more
 * toast, and refresh back to one page. They also share a row to Moments, rebind a picture row with
 * one that has no pictures, and open a project with no materials.
 */
package com.dalveno.jyxm.activity.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.dalveno.jyxm.R;
import com.dalveno.jyxm.adapter.MaterialListAdapter;
import com.dalveno.jyxm.ScreenTest;

import org.junit.Test;

public class MaterialListActivityTest extends ScreenTest {

    private MaterialListActivity openItem(String id) {
        signIn("1");
        return open(MaterialListActivity.class, new Intent().putExtra("data", id).putExtra("text", "慢病管理"));
    }

    @Test
    public void pagesThroughMaterialsAndSharesOne() {
        MaterialListActivity a = openItem("1");
        RecyclerView list = a.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        // The heading is built from the title passed as text, followed by 素材.
        assertTrue(texts(a).contains("慢病管理素材"));
        a.loadMore();
        await(() -> list.getAdapter().getItemCount() == 12);
        a.loadMore();
        awaitToast(a.getString(R.string.no_more_content));
        // Refresh drops the extra page, so the list goes back to ten rows.
        a.refresh();
        await(() -> list.getAdapter().getItemCount() == 10);

        // The share carries the material's text as its title and its picture under the server base
        // URL.
        list.getChildAt(0).findViewById(R.id.tv_share1).performClick();
        await(() -> OnekeyShare.getLastShare() != null && "饭后散步半小时，血糖更平稳。".equals(OnekeyShare.getLastShare().get("title")));
        assertEquals(WechatMoments.NAME, OnekeyShare.getLastShare().get("platform"));
        assertEquals(server.baseUrl() + "images/material/1_1.jpg", OnekeyShare.getLastShare().get("imageUrl"));
    }

    /** A row of the list bound to the material at position, as the list binds a row. */
    static RecyclerView.ViewHolder row(RecyclerView list, RecyclerView.ViewHolder reused, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // A null holder is created for the position's view type, while a given one is rebound in
        // place. Rebinding in place is how tests see any state a recycled row might keep.
        RecyclerView.ViewHolder h = reused != null ? reused : adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(h, position);
        return h;
    }

    /** The pictures the row's grid shows. */
    static int pictures(RecyclerView.ViewHolder row) {
        RecyclerView grid = row.itemView.findViewById(R.id.recyclerView);
        // A grid with no adapter counts as zero, so a row never given pictures reads the same as
        // one that was cleared.
        return grid.getAdapter() == null ? 0 : grid.getAdapter().getItemCount();
    }

    @Test
    public void reusedRowOfMaterialWithoutPicturesShowsNone() {
        MaterialListActivity a = openItem("1");
        RecyclerView list = a.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        int none = 0;
        while (((MaterialListAdapter) list.getAdapter()).getItem(none).getPicture() != null) none++;
        RecyclerView.ViewHolder h = row(list, null, 0);
        ImageView cover = h.itemView.findViewById(R.id.iv_img);
        // The cover loads asynchronously, so the test waits for it before rebinding.
        await(() -> cover.getDrawable() != null);
        assertEquals(2, pictures(h));
        row(list, h, none);
        // The rebound row must clear row 0's cover and grid and still hold a single decoration.
        assertNull(cover.getDrawable());
        assertEquals(0, pictures(h));
        assertEquals(1, h.itemView.<RecyclerView>findViewById(R.id.recyclerView).getItemDecorationCount());
    }

    @Test
    public void projectWithoutMaterialsHidesList() {
        MaterialListActivity a = openItem("2");
        await(() -> a.findViewById(R.id.recyclerView).getVisibility() == View.GONE);
    }
}
