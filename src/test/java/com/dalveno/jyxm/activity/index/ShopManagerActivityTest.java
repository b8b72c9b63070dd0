/*
 * Opens the shop manager screen for user 1 in role 3 and checks the share total, the record rows
 * and the end-of-list toast. It also checks that a failed load-more does not lose the next page.
 */
package com.dalveno.jyxm.activity.index;

import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;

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

    @Test
    public void failedLoadMoreIsAskedAgainForTheSamePage() {
        // Eight more role 3 records (ids 20 to 27) on top of the three already there make 11. The
        // first page therefore stops at 10, and exactly one row is left for load-more.
        for (int i = 20; i < 28; i++) {
            server.list("role_logs").add(JsonParser.parseString("{id:" + i + ",role_id:3,created_at:1580000000,type_name:'门店分红',type_ap:'1.5',ap_money:'1.00'}"));
        }
        ShopManagerActivity a = open(ShopManagerActivity.class, caller("1", "3", null));
        await(() -> rows(a) == 10);
        failOnce("auth/vip/role_salesman_store", a::loadMore);
        a.loadMore();
        await(() -> rows(a) == 11);
    }
}
