/*
 * Checks the partner-application review screen of role 2 on a tall screen. Reached from the post
 * centre, it shows three tabs with only the first list visible. Refusing application 4 and
 * approving 3 each toast and write to server state, and a refresh shows the new states. Another
 * test marks 4 refused on the server first, so approving it is turned down and its row stays
 * pending. A third adds eight applications and checks that a failed pull-up is retried.
 */
package com.dalveno.jyxm.activity.index;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.jyxm.R;
import com.dalveno.jyxm.activity.fragment.PartnerListFragment;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@Config(qualifiers = "h1400dp")
public class PartnerListActivityTest extends PartnerScreenTest {

    @Test
    public void reviewsTheApplicationsOfTheRole() {
        DistrictCenterActivity d = open(DistrictCenterActivity.class, tapped(home("1"), "岗位中心"));
        awaitText(d, "合伙人审核");
        tap(d.getSupportFragmentManager().getFragments().get(0).getView(), "合伙人审核");
        // started checks that the post centre started this screen with role 2, and its intent then
        // opens the screen.
        PartnerListActivity a = open(PartnerListActivity.class, started(PartnerListActivity.class, "2", null));
        awaitText(a, "合伙人审核\n粉丝列表\n采集员列表\n");
        // Only the first tab's list shows.
        assertTrue(a.getSupportFragmentManager().getFragments().get(1).isHidden() && a.getSupportFragmentManager().getFragments().get(2).isHidden());
        awaitText(a, "ID: 4\n状态： 待审核\n手机号：13800000002\n用户名：李明\n真实姓名：李明\n所属项目：药房加盟\n申请渠道：区代\n申请时间：2026-11-28 16:45:00");
        PartnerListFragment f = (PartnerListFragment) a.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = f.getView().findViewById(R.id.recyclerView);
        // Row 0 is application 4, refused with tv_btn2. Row 1 is application 3, approved with
        // tv_btn1.
        row(list, 0, R.id.tv_btn2);
        awaitToast("已拒绝申请");
        row(list, 1, R.id.tv_btn1);
        awaitToast("已通过审核");
        // Approval adds a partner entry joining user 3 to project 1.
        assertTrue(server.list("partners").toString().contains("{\"user_id\":3,\"project_id\":1}"));
        // Refresh reloads the list so it shows the states the server now holds.
        f.refresh();
        awaitText(a, "ID: 4\n状态： 审核不通过");
        awaitText(a, "ID: 3\n状态： 审核通过");
        // The reviewed row 0 no longer shows the approve button.
        assertTrue(list.getChildAt(0).findViewById(R.id.tv_btn1).getVisibility() != View.VISIBLE);
    }

    @Test
    public void aReviewTheServerRefusesKeepsItsRow() {
        PartnerListActivity a = open(PartnerListActivity.class, caller("1", "2", null));
        PartnerListFragment f = (PartnerListFragment) a.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = f.getView().findViewById(R.id.recyclerView);
        awaitText(a, "ID: 4\n状态： 待审核");
        // Dialogs already shown are skipped, so only this test's waiting dialogs are checked for
        // closing.
        int shown = ShadowDialog.getShownDialogs().size();
        // Application 4 was refused elsewhere meanwhile; 3 is refused here right after.
        server.findById("partner_applies", "4").addProperty("state", 3);
        row(list, 0, R.id.tv_btn1);
        row(list, 1, R.id.tv_btn2);
        awaitText(a, "ID: 3\n状态： 审核不通过");
        await(() -> ShadowToast.showedToast("该申请已处理"));
        // The turned-down review leaves row 4 as it was, still pending.
        assertTrue(texts(a).contains("ID: 4\n状态： 待审核"));
        // Both reviews' waiting dialogs are gone.
        for (Dialog d : ShadowDialog.getShownDialogs().subList(shown, ShadowDialog.getShownDialogs().size())) {
            assertFalse(d.isShowing());
        }
    }

    @Test
    public void pullUpAfterAFailedPageLoadsThatPage() {
        addApplications();
        PartnerListActivity a = open(PartnerListActivity.class, caller("1", "2", null));
        PartnerListFragment f = (PartnerListFragment) a.getSupportFragmentManager().getFragments().get(0);
        View v = f.getView();
        // The twelve applications give ten on the first page and two on the second. The second
        // page is fetched only once the failed pull-up is asked again.
        await(() -> rows(v) == 10);
        failOnce("auth/vip/partner_apply_list", f::loadMore);
        f.loadMore();
        await(() -> rows(v) == 12);
    }

    /** Eight more applications to the role, 12 in all: two pages. */
    private void addApplications() {
        // Ids 5 through 12 inclusive make eight applications.
        for (int i = 5; i <= 12; i++) {
            server.list("partner_applies").add(JsonParser.parseString("{id:" + i + ",user_id:3,project_id:1,role_id:2,state:2,created_at:'2026-12-01 10:00:00'}"));
        }
    }

    private static void row(RecyclerView list, int position, int button) {
        // getChildAt counts only laid-out children, so a position works only for rows on screen,
        // which the tall qualifier keeps.
        list.getChildAt(position).findViewById(button).performClick();
    }
}
