package com.dalveno.jyxm.activity.index;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;

public class StatisticsCenterActivityTest extends PartnerScreenTest {

    /** Nothing opens it by class; started with an explicit intent it shows its empty figures. */
    @Test
    public void showsTheFigures() {
        signIn("1");
        StatisticsCenterActivity a = open(StatisticsCenterActivity.class, new Intent());
        assertTrue(texts(a).startsWith("统计中心\n今日订单金额(元)\n0.00\n"));
    }
}
