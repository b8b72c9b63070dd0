/*
 * Shows the statistics of role 1 for user 1: the role's shared amount, store count, totals and
 * order counts. Tapping the unshared amount or the invalid orders opens the role's order list with
 * the tab "2" or "4".
 */
package com.dalveno.jyxm.activity.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.jyxm.R;

import org.junit.Test;

public class RoleStatisticsActivityTest extends RoleScreenTest {

    @Test
    public void showsTotalsOfThePostsOrdersAndOpensThem() {
        RoleStatisticsActivity a = open(RoleStatisticsActivity.class, caller("1", "1", null));
        awaitText(a, "订单中心");
        String s = texts(a);
        // 13 orders: 7 shared, 3 not yet shared, 3 invalid; 12 stores.
        assertTrue(s, s.contains("西湖区区代\n分润金额\n¥175.00\n门店管理\n12\n"));
        // The total 242.50 is the shared 175.00 plus the unshared 67.50.
        assertTrue(s, s.contains("总分润金额\n242.50元\n未分润金额\n67.50元\n已分润金额\n175.00元\n"));
        assertTrue(s, s.contains("已分订单\n7笔\n未分订单\n3笔\n无效订单\n3笔\n"));
        tap(a.getWindow().getDecorView(), "未分润金额");
        // The unshared amount opens the order list of role 1 on tab "2".
        started(RoleOrderActivity.class, "1", "2");
        tap(a.getWindow().getDecorView(), "无效订单");
        started(RoleOrderActivity.class, "1", "4");
    }

    /** A block bound again keeps a single decoration in its grid. */
    @Test
    public void reboundBlockKeepsOneDecoration() {
        RoleStatisticsActivity a = open(RoleStatisticsActivity.class, caller("1", "1", null));
        awaitText(a, "订单中心");
        // Binds block 0 into a new holder, then rebinds that holder to the last block.
        RecyclerView.ViewHolder h = MaterialListActivityTest.row(a.recyclerView, null, 0);
        MaterialListActivityTest.row(a.recyclerView, h, a.recyclerView.getAdapter().getItemCount() - 1);
        // Rebinding adds no second decoration to the block's inner grid.
        assertEquals(1, h.itemView.<RecyclerView>findViewById(R.id.recyclerView).getItemDecorationCount());
    }
}
