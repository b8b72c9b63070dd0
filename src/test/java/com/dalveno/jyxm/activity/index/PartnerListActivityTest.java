package com.dalveno.jyxm.activity.index;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.jyxm.R;
import com.dalveno.jyxm.activity.fragment.PartnerListFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

@Config(qualifiers = "h1400dp")
public class PartnerListActivityTest extends PartnerScreenTest {

    @Test
    public void reviewsTheApplicationsOfTheRole() {
        DistrictCenterActivity d = open(DistrictCenterActivity.class, tapped(home("1"), "岗位中心"));
        awaitText(d, "合伙人审核");
        tap(d.getSupportFragmentManager().getFragments().get(0).getView(), "合伙人审核");
        PartnerListActivity a = open(PartnerListActivity.class, started(PartnerListActivity.class, "2", null));
        awaitText(a, "合伙人审核\n粉丝列表\n采集员列表\n");
        awaitText(a, "ID: 4\n状态： 待审核\n手机号：13800000002\n用户名：李明\n真实姓名：李明\n所属项目：药房加盟\n申请渠道：区代\n申请时间：2026-11-28 16:45:00");
        PartnerListFragment f = (PartnerListFragment) a.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = f.getView().findViewById(R.id.recyclerView);
        row(list, 0, R.id.tv_btn2);
        awaitToast("已拒绝申请");
        row(list, 1, R.id.tv_btn1);
        awaitToast("已通过审核");
        assertTrue(server.list("partners").toString().contains("{\"user_id\":3,\"project_id\":1}"));
        f.refresh();
        awaitText(a, "ID: 4\n状态： 审核不通过");
        awaitText(a, "ID: 3\n状态： 审核通过");
        assertTrue(list.getChildAt(0).findViewById(R.id.tv_btn1).getVisibility() != View.VISIBLE);
    }

    private static void row(RecyclerView list, int position, int button) {
        list.getChildAt(position).findViewById(button).performClick();
    }
}
