/*
 * Opens the post centre from the home entry as user 1 and works through its two fragments. The
 * first lists posts by channel with action buttons, and each tap is checked against the screen and
 * role id it starts. The second lists the layers held. A separate test rebinds a post row to check
 * that its nested grid does not gather extra decorations.
 */
package com.dalveno.jyxm.activity.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.jyxm.R;

import org.junit.Test;

public class DistrictCenterActivityTest extends RoleScreenTest {

    @Test
    public void listsPostsAndOpensTheirCentres() {
        DistrictCenterActivity a = open(DistrictCenterActivity.class, fromHome("1", "岗位中心"));
        awaitText(a, "西湖区区代");
        // Fragment 0 is the post list. Texts are read from its view alone so the other tab's text
        // does not mix in.
        View jobs = a.getSupportFragmentManager().getFragments().get(0).getView();
        String s = texts(jobs);
        // Region agent: post, stores, fans; partner review where is_partner_check; collector: post, products.
        assertTrue(s, s.contains("所属渠道：浙江渠道\n西湖区区代\n门店管理\n粉丝\n所属渠道：浙江渠道\n滨江区区代\n门店管理\n合伙人审核\n"
                + "所属渠道：浙江渠道\n西湖采集员\n产品管理\n"));
        tap(jobs, "西湖区区代");
        started(RoleStatisticsActivity.class, "1", null);
        tap(jobs, "门店管理");
        started(RoleStoreListActivity.class, "1", null);
        tap(jobs, "粉丝");
        started(FansListActivity.class, "1", null);
        tap(jobs, "合伙人审核");
        started(PartnerListActivity.class, "2", null);
        tap(jobs, "西湖采集员");
        started(CollectorActivity.class, "3", null);
        tap(jobs, "产品管理");
        started(ProductManagerActivity.class, "3", null);
        // The functional centre (no channel) is the last post.
        RecyclerView list = jobs.findViewById(R.id.recyclerView);
        // The functional-centre row lies below the visible rows. Scrolling to it and idling the
        // main looper lets the list lay it out before tap can find its text.
        list.scrollToPosition(3);
        shadowOf(Looper.getMainLooper()).idle();
        tap(jobs, "职能中心");
        started(DepartmentCenterActivity.class, "4", null);
    }

    /** A post row bound again keeps a single decoration in its grid. */
    @Test
    public void reboundPostKeepsOneDecoration() {
        DistrictCenterActivity a = open(DistrictCenterActivity.class, fromHome("1", "岗位中心"));
        awaitText(a, "西湖区区代");
        RecyclerView list = a.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        // Binding row 0 into a fresh holder, then binding position 1 into that same holder, mimics
        // recycling. A bind that added a decoration each time would leave two.
        RecyclerView.ViewHolder h = MaterialListActivityTest.row(list, null, 0);
        MaterialListActivityTest.row(list, h, 1);
        assertEquals(1, h.itemView.<RecyclerView>findViewById(R.id.recyclerView).getItemDecorationCount());
    }

    @Test
    public void myPostsTabListsTheLayersHeld() {
        DistrictCenterActivity a = open(DistrictCenterActivity.class, fromHome("1", "岗位中心"));
        // Fragment 1 is the my-posts tab. Its content may still be loading, so the test waits on
        // the heading first.
        View mine = a.getSupportFragmentManager().getFragments().get(1).getView();
        await(() -> texts(mine).contains("我的岗位"));
        assertTrue(texts(mine), texts(mine).contains("区代\n张伟\n区代\n张伟\n采集员\n张伟\n职能中心\n张伟\n"));
    }
}
