/*
 * Checks the functional-centre screen for role 4. The first page fills ten rows and shows the
 * share total, and a pull-up adds the remaining two. A pull-up whose request fails once is asked
 * again for the same page rather than skipped.
 */
package com.dalveno.jyxm.activity.index;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DepartmentCenterActivityTest extends RoleScreenTest {

    @Test
    public void showsTheShareTotalAndPagesRecords() {
        DepartmentCenterActivity a = open(DepartmentCenterActivity.class, caller("1", "4", null));
        await(() -> rows(a) == 10 && texts(a).contains("运营职能中心"));
        String s = texts(a);
        assertTrue(s, s.contains("运营职能中心\n分润金额(元)\n306.00\n"));
        assertTrue(s, s.contains("分红比列：2%\n¥\n31.00\n"));
        a.loadMore();
        await(() -> rows(a) == 12);
    }

    @Test
    public void aFailedLoadMoreAsksForThatPageAgain() {
        DepartmentCenterActivity a = open(DepartmentCenterActivity.class, caller("1", "4", null));
        await(() -> rows(a) == 10);
        // The pull-up run inside failOnce is meant to fail. Reaching twelve rows after the next
        // pull-up shows the failed page was asked for again, not skipped.
        failOnce("auth/vip/role_department_log", a::loadMore);
        a.loadMore();
        await(() -> rows(a) == 12);
    }
}
