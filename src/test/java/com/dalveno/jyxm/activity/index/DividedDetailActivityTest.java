/*
 * Checks the collector's order list for role 3. The tab passed in shows its own orders, and
 * tapping the all tab reloads with more. After a failed pull-up, the next one still fetches the
 * missing page.
 */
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
        // Switching to 全部 replaces the list with five rows; appending would have given seven.
        await(() -> rows(a) == 5);
    }

    @Test
    public void aFailedLoadMoreAsksForThatPageAgain() {
        addOrders();
        DividedDetailActivity a = open(DividedDetailActivity.class, caller("1", "3", "1"));
        // With the six added orders, tab 1 holds eleven: ten on the first page and one on the
        // second. That second page appears only once the failed pull-up is asked again.
        await(() -> rows(a) == 10);
        failOnce("auth/vip/role_salesman_order", a::loadMore);
        a.loadMore();
        await(() -> rows(a) == 11);
    }

    /** Six more orders of the collector role 3, eleven in all. */
    private void addOrders() {
        for (int i = 0; i < 6; i++) {
            server.list("role_orders").add(com.google.gson.JsonParser.parseString("{id:" + (900 + i) + ",role_id:3,order_sn:'JY90" + i
                    + "',buyer:'王芳',product_name:'板蓝根颗粒',role_ap:'3',type_name:'推荐分红',role_money:'1.00',allot:0}"));
        }
    }
}
