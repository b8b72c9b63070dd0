package com.dalveno.jyxm.activity.index;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dalveno.jyxm.activity.fragment.FansOrderFragment;

import org.junit.Test;

public class FansLevelCountActivityTest extends RoleScreenTest {

    /** Opened as a row of TeamListAdapter opens it, with the member's id. */
    private FansLevelCountActivity member(String id) {
        signIn("1");
        return open(FansLevelCountActivity.class, new Intent().putExtra("data", id));
    }

    @Test
    public void showsTheMembersFansAndEarnings() {
        FansLevelCountActivity a = member("2");
        View page = a.getSupportFragmentManager().getFragments().get(0).getView();
        await(() -> texts(page).contains("VIP会员"));
        String s = texts(page);
        // Fans: user 3 (level 0); earnings: 12 records of user 2, by kind and by own purchase / share.
        assertTrue(s, s.contains("李明\nVIP会员\n李*\n注册时间：") && s.contains("\n等级总收益(元)\n38.00\n66.00\n累计订单收益\n60.00\n累计推荐收益\n"
                + "12\n订单数\n1\n粉丝总数\n0\n今日新增\n0\n本月新增\n推荐总收益(元)\n126.00\n46.00\n联盟收益\n42.00\n普通收益\n38.00\n等级收益\n"
                + "普通用户\n1\n0\nVIP会员\n0\n0\n"));
    }

    @Test
    public void ordersPageSumsAndPagesTheEarnings() {
        FansLevelCountActivity a = member("2");
        FansOrderFragment orders = (FansOrderFragment) a.getSupportFragmentManager().getFragments().get(1);
        View page = orders.getView();
        await(() -> rows(page) == 10);
        String s = texts(page);
        // Settled 90.00, pending 36.00, of stores 30.00; user 2 holds 6 stores. Newest first.
        assertTrue(s, s.contains("90.00\n累计推荐收益(元)\n36.00\n待结算金额(元)\n30.00\n门店收益(元)\n6\n门店数\n"));
        assertTrue(s, s.contains("100.00\n分享\n5.00\n") && s.contains("110.00\n自购\n6.00\n"));
        // A failed pull-up is asked for again by the next one.
        failOnce("auth/txp/fans_order", orders::loadMore);
        orders.loadMore();
        await(() -> rows(page) == 12);
        orders.loadMore();
        awaitToast("没有更多内容了");
    }
}
