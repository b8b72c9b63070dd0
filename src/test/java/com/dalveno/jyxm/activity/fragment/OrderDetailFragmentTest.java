/*
 * Runs the order detail screen, opened from the home tile, through its filters. It sets a
 * month-long date range, pages with refresh and load more, picks a state tab and searches by
 * buyer. After each step it checks the summary figures and the row count. The 1400dp height
 * qualifier gives the screen a tall window.
 */
package com.dalveno.jyxm.activity.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.jyxm.R;
import com.dalveno.jyxm.activity.index.PartnerScreenTest;
import com.dalveno.jyxm.activity.index.StatisticDetailActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

@Config(qualifiers = "h1400dp")
public class OrderDetailFragmentTest extends PartnerScreenTest {

    @Test
    public void filtersTheOrdersByDaysStateAndSearch() {
        StatisticDetailActivity a = open(StatisticDetailActivity.class, tapped(home("1"), "控销订单"));
        OrderDetailFragment f = (OrderDetailFragment) a.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        click(a, R.id.tv_btn_start);
        // Both ends of the range are set before anything is checked, the first and the thirtieth
        // day of the month.
        pick(2026, 11, 1);
        click(a, R.id.tv_btn_end);
        pick(2026, 11, 30);
        // The 12 November orders of the user's roles, newest first, 10 a page.
        awaitText(a, "7600.00\n订单金额\n380.00\n分佣金额\n12\n订单数\n4\n采购商数\n订单编号：JY20261122009");
        await(() -> list.getAdapter().getItemCount() == 10);
        // A refresh reloads page 1, so the count stays at 10 instead of growing.
        f.refresh();
        await(() -> list.getAdapter().getItemCount() == 10);
        f.loadMore();
        await(() -> list.getAdapter().getItemCount() == 12);
        // With all 12 rows loaded, a further page is empty and the no-more toast shows.
        f.loadMore();
        awaitToast(a.getString(R.string.no_more_content));
        // A filter after paging starts again from page 1.
        tap(a.findViewById(R.id.recyclerView_tab), "未结算");
        awaitText(a, "4420.00\n订单金额\n221.00\n分佣金额\n7\n订单数\n3\n采购商数");
        // Seven rows rather than twelve also shows that the earlier second page was dropped.
        await(() -> list.getAdapter().getItemCount() == 7);
        click(a, R.id.ll_btn);
        // The search field is chosen in the popup before typing, so the keyword applies to buyers.
        tap(shadowOf(app).getLatestPopupWindow().getContentView(), "采购商");
        ((EditText) a.findViewById(R.id.etv_content)).setText("康宁");
        click(a, R.id.tv_btn2);
        awaitText(a, "3040.00\n订单金额\n152.00\n分佣金额\n3\n订单数\n1\n采购商数");
        await(() -> list.getAdapter().getItemCount() == 3);
        assertTrue(texts(a).contains("采购商：\n康宁诊所"));
        // Copies the buyer name from the first row shown.
        list.getChildAt(0).findViewById(R.id.tv_copy_buyer_name).performClick();
        awaitToast("已复制采购商到粘贴板！");
    }
}
