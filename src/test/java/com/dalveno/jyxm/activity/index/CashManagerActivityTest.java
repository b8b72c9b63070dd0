/*
 * Tests the withdrawal list: a tab bar of request states over a list paged ten at a time, newest
 * first. Each tab reloads the list for its state, and an empty result hides the list. rows counts
 * a hidden list or one without an adapter as empty.
 */
package com.dalveno.jyxm.activity.index;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.jyxm.R;

import org.junit.Test;

public class CashManagerActivityTest extends AccountScreenTest {

    private int rows(CashManagerActivity a) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        return list.getVisibility() != View.VISIBLE || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private void tab(CashManagerActivity a, int position) {
        ((RecyclerView) a.findViewById(R.id.recyclerView_tab)).getChildAt(position).performClick();
    }

    @Test
    public void pagesNewestFirstAndFiltersByTab() {
        signIn("1");
        CashManagerActivity a = open(CashManagerActivity.class, fromHome("提现管理"));
        await(() -> rows(a) == 10);
        // The tabs are, in order: all, pending review, pending payment, paid and returned.
        assertTrue(texts(a).startsWith("提现管理\n全部\n待审核\n待打款\n已打款\n退回\n¥400.00\n"));
        a.loadMore();
        await(() -> rows(a) == 12);
        a.loadMore();
        awaitToast("没有更多内容了");
        // Tab 4 holds returned requests, and user 1 has two.
        tab(a, 4);
        await(() -> rows(a) == 2);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // Tapping the toggle on a returned request shows why it was returned.
        click(list.getChildAt(0).findViewById(R.id.iv_select));
        awaitText(a, "银行卡信息有误，已退回");
    }

    @Test
    public void aFailedLoadMoreAsksForThatPageAgain() {
        signIn("1");
        CashManagerActivity a = open(CashManagerActivity.class);
        await(() -> rows(a) == 10);
        // If the failed page counted as loaded, the next loadMore would skip it and never reach
        // 12.
        failOnce("auth/user/cash", a::loadMore);
        a.loadMore();
        await(() -> rows(a) == 12);
    }

    @Test
    public void hidesListWhenTabHasNoRequests() {
        signIn("2");
        CashManagerActivity a = open(CashManagerActivity.class);
        await(() -> rows(a) == 1);
        // User 2's only request is pending review, so the paid tab is empty and hides the list.
        tab(a, 3);
        await(() -> rows(a) == 0);
        tab(a, 1);
        await(() -> rows(a) == 1);
        assertTrue(texts(a).contains("¥300.00\n"));
    }
}
