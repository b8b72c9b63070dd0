package com.dalveno.jyxm.activity.index;

import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;

public class RankActivityTest extends RoleScreenTest {

    @Test
    public void ranksEarningsOfTheYearAndOfTheMonth() {
        RankActivity a = open(RankActivity.class, fromHome("1", "总排行榜"));
        await(() -> rows(a) == 3);
        String s = texts(a);
        // Earnings of this year only: user 1's of 400 days ago are left out.
        assertTrue(s, s.contains("1\n张经理\n张伟\n获得总金额300.00元\n2\n王芳\n获得总金额50.00元\n3\n李明\n李明\n获得总金额18.00元\n"));
        JsonObject earning = server.findById("fans_orders", "1").deepCopy();
        earning.addProperty("id", 99);
        earning.addProperty("ap_money", "100.00");
        server.list("fans_orders").add(earning);
        tap(a.getWindow().getDecorView(), "本月排行");
        await(() -> texts(a).contains("获得总金额118.00元"));
        assertTrue(texts(a), texts(a).contains("2\n李明\n李明\n获得总金额118.00元\n"));
        a.loadMore();
        awaitToast("没有更多内容了");
    }
}
