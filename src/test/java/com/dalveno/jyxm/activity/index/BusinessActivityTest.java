/*
 * Tests the dividend screen reached from the partner page. The overview lists this year's months
 * with their totals and a view action, which opens that month's entries per store. The date picker
 * lists a picked month's entries with the year's totals, paged ten at a time. addTodayLog adds an
 * entry dated today and gives the text of its month.
 */
package com.dalveno.jyxm.activity.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.jyxm.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A window 1400dp high, so more rows are laid out as views at once.
 */
@Config(qualifiers = "h1400dp")
public class BusinessActivityTest extends PartnerScreenTest {

    private BusinessActivity open() {
        PartnerActivity p = open(PartnerActivity.class, tapped(home("1"), "药城合伙人"));
        click(p, R.id.cl_btn_business);
        return open(BusinessActivity.class, nextStarted());
    }

    @Test
    public void monthsOpenToTheirStoreDividends() {
        String month = addTodayLog(10, "50.00", "5.00");
        BusinessActivity a = open();
        // All store dividends ever, this year's grouped by month, newest first.
        awaitText(a, month + "\n¥50.00\n¥5.00\n查看");
        // The running totals, 3110.00 and 311.00, keep the same one-to-ten ratio as 5.00 to 50.00.
        assertTrue(texts(a).contains("3110.00\n累计分红\n¥\n311.00"));
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // The month row's share view acts as its view action, and the list then shows that month's
        // entries with store names.
        list.getChildAt(0).findViewById(R.id.tv_share).performClick();
        awaitText(a, "商户名");
        awaitText(a, "\n¥50.00\n¥5.00\n今日药房");
        // Tapping an entry opens a dialog with its store and date.
        list.getChildAt(0).findViewById(R.id.cl_item).performClick();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("今日药房\n日期\n" + month));
    }

    @Test
    public void pickedDayListsItsWholeMonthAndYearTotals() {
        BusinessActivity a = open();
        click(a, R.id.tv_time);
        pick(2026, 11, 3);
        // The year totals come from the picked year, 2026: 2660.00 with 266.00 of dividends.
        awaitText(a, "年总额   ¥2660.00\n年分红   ¥266.00");
        await(() -> rows(a) == 10);
        // A picked month lists its entries with their stores, as an opened month does.
        assertTrue(texts(a).contains("商户名") && texts(a).contains("2026-11-24\n¥210.00\n¥21.00\n惠民药店"));
        a.loadMore();
        // November 2026 has 12 entries, so page two adds the last 2, ending with the oldest.
        await(() -> rows(a) == 12);
        awaitText(a, "2026-11-02\n¥100.00\n¥10.00\n仁和大药房");
        a.loadMore();
        awaitToast(a.getString(R.string.no_more_content));
        click(a, R.id.tv_time);
        pick(2024, 3, 1);
        awaitText(a, "年总额   ¥0.00");
        await(() -> a.findViewById(R.id.recyclerView).getVisibility() == View.GONE);
        // The field shows only the year and month of the picked day.
        assertEquals("2024-03", ((TextView) a.findViewById(R.id.tv_time)).getText().toString());
    }

    @Test
    public void aPickWhoseListFailsLeavesNoMonthRows() {
        String month = addTodayLog(10, "50.00", "5.00");
        BusinessActivity a = open();
        awaitText(a, month + "\n¥50.00\n¥5.00\n查看");
        // The list request fails once while the pick runs, and the month rows shown before must
        // still be gone.
        failOnce("auth/project/refer_log", () -> {
            click(a, R.id.tv_time);
            pick(2026, 11, 3);
        });
        assertFalse(texts(a).contains("查看"));
    }
}
