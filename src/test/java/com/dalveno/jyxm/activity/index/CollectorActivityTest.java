/*
 * Drives the collector screen for role 3 as user 1. It waits for the store entry to render and
 * checks the profit figures. It then taps the unpaid figure, the store entry and the more link,
 * and checks which screen each one starts.
 */
package com.dalveno.jyxm.activity.index;

import static org.junit.Assert.assertTrue;

import com.dalveno.jyxm.R;

import org.junit.Test;

public class CollectorActivityTest extends RoleScreenTest {

    @Test
    public void showsTotalsAndOpensDetailsStoresAndProducts() {
        CollectorActivity a = open(CollectorActivity.class, caller("1", "3", null));
        awaitText(a, "店铺管理");
        String s = texts(a);
        assertTrue(s, s.contains("西湖采集员\n分润金额\n¥13.50\n"));
        // The total splits as 21.00 unpaid plus 13.50 paid, which gives 34.50.
        assertTrue(s, s.contains("总分润金额\n34.50元\n未分润金额\n21.00元\n已分润金额\n13.50元\n店铺管理\n"));
        tap(a.getWindow().getDecorView(), "未分润金额");
        started(DividedDetailActivity.class, "3", "2");
        tap(a.getWindow().getDecorView(), "店铺管理");
        started(ShopManagerActivity.class, "3", null);
        click(a, R.id.tv_more);
        started(ProductManagerActivity.class, "3", null);
    }
}
