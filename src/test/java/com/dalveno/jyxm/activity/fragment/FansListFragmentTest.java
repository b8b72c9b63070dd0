/*
 * Tests the two FansListFragment tabs of the partner list screen against seed data. The fans and
 * the collectors of a post load into separate lists. A page whose load failed is requested again
 * by the next pull-up.
 */
package com.dalveno.jyxm.activity.fragment;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.dalveno.jyxm.activity.index.PartnerListActivity;
import com.dalveno.jyxm.activity.index.RoleScreenTest;

import org.junit.Test;

public class FansListFragmentTest extends RoleScreenTest {

    @Test
    public void partnerListTabsListFansAndCollectorsOfThePost() {
        PartnerListActivity a = open(PartnerListActivity.class, caller("1", "2", null));
        View fans = null, collectors = null;
        // The first FansListFragment found is taken as the fans tab and the second as the
        // collectors tab, so this relies on the order the manager lists them in.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof FansListFragment) {
                if (fans == null) fans = f.getView(); else collectors = f.getView();
            }
        }
        // The post has no fans; its collector is user 1's.
        awaitEmpty(fans);
        View c = collectors;
        await(() -> rows(c) == 1);
        tap(a.getWindow().getDecorView(), "采集员列表");
        // The texts are read only after tapping the tab, because texts() skips views that are not
        // visible.
        await(() -> texts(c).contains("张经理\n张伟\n13800000001\n"));
    }

    @Test
    public void pullUpAfterAFailedPageLoadsThatPage() {
        PartnerListActivity a = open(PartnerListActivity.class, caller("1", "1", null));
        FansListFragment fans = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (fans == null && f instanceof FansListFragment) fans = (FansListFragment) f;
        }
        // The post's 12 fans, 10 a page.
        View v = fans.getView();
        await(() -> rows(v) == 10);
        // The failed load leaves 10 rows. The next loadMore asks for page 2 again rather than page
        // 3, which brings the count to 12.
        failOnce("auth/vip/role_member", fans::loadMore);
        fans.loadMore();
        await(() -> rows(v) == 12);
    }
}
