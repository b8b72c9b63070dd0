package com.dalveno.jyxm.activity.index;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DividedDetailActivityTest extends RoleScreenTest {

    @Test
    public void listsTheCollectorsOrdersByTab() {
        DividedDetailActivity a = open(DividedDetailActivity.class, caller("1", "3", "2"));
        await(() -> rows(a) == 2);
        String s = texts(a);
        assertTrue(s, s.contains("订单编号：JY2020002005\n产品名称：六味地黄丸\n分红比列：3%\n¥\n12.00\n"));
        tap(a.getWindow().getDecorView(), "全部");
        await(() -> rows(a) == 5);
    }
}
