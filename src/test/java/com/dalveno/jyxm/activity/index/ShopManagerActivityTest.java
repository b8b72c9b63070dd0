package com.dalveno.jyxm.activity.index;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ShopManagerActivityTest extends RoleScreenTest {

    @Test
    public void showsTheShareTotalAndRecords() {
        ShopManagerActivity a = open(ShopManagerActivity.class, caller("1", "3", null));
        await(() -> rows(a) == 3);
        String s = texts(a);
        assertTrue(s, s.contains("西湖采集员\n分红金额\n¥30.00\n"));
        assertTrue(s, s.contains("分红类型：门店分红\n分红比列：1.5%\n¥\n12.00\n"));
        a.loadMore();
        awaitToast("没有更多内容了");
    }
}
