/*
 * Opens the statistic detail screen from the home screen's 控销订单 tile and checks that it starts on
 * page 0. Tapping the 统计中心 tab must move it to page 1, where the statistics figures are read.
 */
package com.dalveno.jyxm.activity.index;

import static org.junit.Assert.assertEquals;

import androidx.viewpager.widget.ViewPager;

import com.dalveno.jyxm.R;
import com.google.gson.JsonParser;

import org.junit.Test;

public class StatisticDetailActivityTest extends PartnerScreenTest {

    @Test
    public void opensOnOrdersAndCountsTodayMonthAndAll() {
        // The order time is the current Unix second, so this order falls in both today and this
        // month whatever day the test runs.
        server.list("jy_orders").add(JsonParser.parseString("{id:99,role_id:1,order_sn:'JY-TODAY',buyer_name:'今日药店',"
                + "store_name:'华东医药',amount_money:'100.00',buy_back_money:'5.00',kind:'buy_back',state:0,order_time:"
                + System.currentTimeMillis() / 1000 + "}"));
        StatisticDetailActivity a = open(StatisticDetailActivity.class, tapped(home("1"), "控销订单"));
        assertEquals(0, ((ViewPager) a.findViewById(R.id.viewpager)).getCurrentItem());
        tap(a.findViewById(R.id.tab_view), "统计中心");
        assertEquals(1, ((ViewPager) a.findViewById(R.id.viewpager)).getCurrentItem());
        // The statistics tab: today, this month (only today's order), all 16 orders of the user's roles.
        awaitText(a, "今日订单金额(元)\n100.00\n今日回购金额(元)\n100.00\n0\n今日收益\n0\n本月收益\n0\n累计收益\n1\n今日订单数\n1\n本月订单数\n"
                + "16\n累计订单数\n100.00\n本月订单金额\n9500.00\n累计订单金额\n5400.00\n累计回购金额");
    }
}
