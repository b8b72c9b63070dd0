/*
 * Lists a role's orders as user 1. The "text" extra picks the share-state tab, and the list pages
 * 10 orders at a time until the last page. A failed load-more retries the same page, and a tab tap
 * switches the set of orders shown.
 */
package com.dalveno.jyxm.activity.index;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RoleOrderActivityTest extends RoleScreenTest {

    @Test
    public void pagesAllOrdersUntilTheLastPage() {
        // Role 1 with tab "1" lists all 13 orders.
        RoleOrderActivity a = open(RoleOrderActivity.class, caller("1", "1", "1"));
        await(() -> rows(a) == 10);
        String s = texts(a);
        assertTrue(s, s.contains("订单编号：JY2020001013\n购买用户：罗娟\n分红类型：推荐分红\n¥\n40.00\n"));
        // A failed load-more is asked again for the same page.
        failOnce("auth/vip/role_order", a::loadMore);
        a.loadMore();
        // The retried second page adds the last 3 orders, making 13.
        await(() -> rows(a) == 13);
        a.loadMore();
        awaitToast("没有更多内容了");
    }

    @Test
    public void tabsFilterByShareState() {
        // Tab "2" lists the 3 orders not yet shared, the extra the statistics screen sends from
        // its unshared amount.
        RoleOrderActivity a = open(RoleOrderActivity.class, caller("1", "1", "2"));
        await(() -> rows(a) == 3);
        assertTrue(texts(a).contains("JY2020001010") && !texts(a).contains("JY2020001013"));
        // Tapping the invalid tab loads order JY2020001012 and drops JY2020001010.
        tap(a.getWindow().getDecorView(), "失效");
        await(() -> texts(a).contains("JY2020001012"));
        assertFalse(texts(a).contains("JY2020001010"));
    }
}
