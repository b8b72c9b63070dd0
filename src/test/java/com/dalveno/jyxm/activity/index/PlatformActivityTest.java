/*
 * Checks the platform dividend screen, which is reached from the home page through the partner
 * screen, using the stub server's refer_logs list. A dividend dated today sets today's month row.
 * The tests then check the lifetime totals, a month's daily rows, paging after a failed request,
 * changing the month, and what a failed month load leaves in the list.
 */
package com.dalveno.jyxm.activity.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.common.utils.MyTime;
import com.dalveno.jyxm.R;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * A 1400dp-tall screen lets more list rows be laid out, so getChildAt(0) finds a row to tap.
 */
@Config(qualifiers = "h1400dp")
public class PlatformActivityTest extends PartnerScreenTest {

    @Test
    public void monthsOpenToTheirPlatformDividends() {
        // The 700.00 money and 14.00 ap_money of this row are the figures that today's month row
        // and day row must show.
        String month = addTodayLog(15, "700.00", "14.00");
        PartnerActivity p = open(PartnerActivity.class, tapped(home("1"), "药城合伙人"));
        click(p, R.id.cl_btn_platform);
        PlatformActivity a = open(PlatformActivity.class, nextStarted());
        // A month row reads month, money, ap_money and the link text, joined by the line breaks
        // that texts() puts between views.
        awaitText(a, month + "\n¥700.00\n¥14.00\n查看");
        // All platform dividends ever.
        assertTrue(texts(a).contains("累计总额\n¥\n6300.00\n累计分红\n¥\n135.00\n" + month));
        ((RecyclerView) a.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.tv_share).performClick();
        awaitText(a, "状态");
        awaitText(a, MyTime.getDay() + "\n¥700.00\n¥14.00\n已入账");

        // Adds nine settled dividends dated 2026-11-10 to 2026-11-18, with ids 100 to 108, each
        // 100.00 money and 2.00 ap_money.
        for (int day = 10; day < 19; day++) {
            server.list("refer_logs").add(JsonParser.parseString("{id:" + (90 + day) + ",user_id:1,project_id:1,type:15,date:'2026-11-"
                    + day + "',money:'100.00',ap_money:'2.00',settled:1}"));
        }
        RecyclerView list = a.findViewById(R.id.recyclerView);
        click(a, R.id.tv_time);
        pick(2026, 11, 1);
        // Picking a day in November loads that month's first page, which holds 10 rows.
        await(() -> list.getAdapter().getItemCount() == 10);
        // A failed load-more is asked again for the same page.
        failOnce("auth/project/refer_log", a::loadMore);
        a.loadMore();
        // The retried page two brings the count from 10 to 12.
        await(() -> list.getAdapter().getItemCount() == 12);
        // Another month after paging lists its own rows from page 1, from the month's first day.
        click(a, R.id.tv_time);
        pick(2026, 10, 28);
        // Picking the 28th still lists rows from 2026-10-01 on, so the row dated the 25th appears.
        awaitText(a, "2026-10-25\n¥900.00\n¥18.00\n已入账");
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void tappedMonthEmptiesTheSummaryWhileItsLogFails() {
        String month = addTodayLog(15, "700.00", "14.00");
        signIn("1");
        PlatformActivity a = open(PlatformActivity.class, new Intent().putExtra("data", "1").putExtra("text", "药城"));
        awaitText(a, month + "\n¥700.00\n¥14.00\n查看");
        RecyclerView list = a.findViewById(R.id.recyclerView);
        failOnce("auth/project/refer_log", () -> list.getChildAt(0).findViewById(R.id.tv_share).performClick());
        // After the failed refer_log load, the tapped month's list holds no children.
        assertEquals(0, list.getChildCount());
    }
}
