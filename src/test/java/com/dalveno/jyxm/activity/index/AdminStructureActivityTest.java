/*
 * Tests the administrative structure screens through RoleScreenTest's helpers. The overview shows
 * each layer with its post count and opens either a layer or the partner list. A layer's list
 * shows its posts and opens a post's partner count.
 */
package com.dalveno.jyxm.activity.index;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AdminStructureActivityTest extends RoleScreenTest {

    @Test
    public void countsPostsOfEachLayerAndOpensThem() {
        AdminStructureActivity a = open(AdminStructureActivity.class, fromHome("1", "行政架构"));
        awaitText(a, "浙江渠道");
        String s = texts(a);
        // Each layer name is followed by its count, in the order the screen shows them.
        assertTrue(s, s.contains("区代\n2\n采集员\n2\n职能中心\n0\n门店\n13\n合伙人\n1\n"));
        tap(a.getWindow().getDecorView(), "区代");
        // The layer tap opens the layer screen with that layer's id, 1 here.
        started(IndexStructureRoleActivity.class, "1", null);
        tap(a.getWindow().getDecorView(), "合伙人");
        started(IndexPartnerListActivity.class, null, null);
    }

    @Test
    public void layerListsItsPostsWithTheirHolders() {
        IndexStructureRoleActivity a = open(IndexStructureRoleActivity.class, caller("1", "4", null));
        awaitText(a, "文三路店");
        String s = texts(a);
        // Stores of users 3 (not verified: no name) and 2.
        assertTrue(s, s.contains("文三路店\n文二路店\n李明\n"));
        tap(a.getWindow().getDecorView(), "文二路店");
        started(IndexPartnerCountActivity.class, "12", null);
    }
}
