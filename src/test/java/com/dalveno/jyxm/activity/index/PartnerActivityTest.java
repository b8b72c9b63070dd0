/*
 * Checks the partner project screen for several users on a tall screen. User 1 sees shares,
 * dividends, the notice and a paged payout log, and the three entries start their screens. User 2
 * applies and sees the pending state. User 3 has one application under review and, on another
 * project, is sent to verification before applying.
 */
package com.dalveno.jyxm.activity.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dalveno.jyxm.R;
import com.dalveno.jyxm.activity.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** A tall screen, so the log below the figures gets rows. */
@Config(qualifiers = "h1400dp")
public class PartnerActivityTest extends PartnerScreenTest {

    @Test
    public void showsDividendsAndPagesTheLog() {
        PartnerActivity a = open(PartnerActivity.class, tapped(home("1"), "药城合伙人"));
        awaitText(a, "份数：3\n商户：4");
        // 商户 306.00 + 全平台 121.00; 63.00 not yet paid out.
        awaitText(a, "427.0");
        String s = texts(a);
        assertTrue(s, s.contains("306.00") && s.contains("121.00") && s.contains("63.00"));
        assertTrue(s.contains("公告 | 今日，每份收益0.00元，共3份"));
        assertTrue(s, s.contains("2026-11-25\n¥1200.00\n全平台\n¥30.00\n2026-11-24\n¥210.00\n商户\n¥21.00"));
        // The log holds 21 entries: ten per page, so pull-ups give twenty, then twenty-one, then
        // the no-more toast.
        assertEquals(10, rows(a));
        a.loadMore();
        await(() -> rows(a) == 20);
        a.loadMore();
        await(() -> rows(a) == 21);
        a.loadMore();
        awaitToast(a.getString(R.string.no_more_content));
    }

    @Test
    public void entriesOpenTheirScreens() {
        PartnerActivity a = open(PartnerActivity.class, tapped(home("1"), "药城合伙人"));
        click(a, R.id.cl_btn_business);
        // The business and platform entries carry the project id and its name, while tips carries
        // only the id.
        started(BusinessActivity.class, "1", "药城合伙人");
        click(a, R.id.cl_btn_platform);
        started(PlatformActivity.class, "1", "药城合伙人");
        click(a, R.id.cl_btn_tips);
        started(TipsActivity.class, "1", null);
    }

    @Test
    public void applyingWaitsForReview() {
        PartnerActivity a = open(PartnerActivity.class, tapped(home("2"), "药城合伙人"));
        awaitText(a, "观望者");
        // User 2 sees no log list.
        assertEquals(View.GONE, a.findViewById(R.id.recyclerView).getVisibility());
        click(a, R.id.tv_btn);
        awaitToast("申请已提交，请等待审核");
        awaitText(a, "审核中");
    }

    @Test
    public void pendingAndUnverifiedApplicants() {
        MainActivity home = home("3");
        PartnerActivity a = open(PartnerActivity.class, tapped(home, "药城合伙人"));
        awaitText(a, "审核中");
        // While an application is under review, the apply button is disabled.
        assertFalse(a.findViewById(R.id.tv_btn).isEnabled());
        a = open(PartnerActivity.class, tapped(home, "药房加盟"));
        awaitText(a, "申请成为合伙人");
        click(a, R.id.tv_btn);
        // On the second project, applying starts verification with 0 as data.
        started(VerifiedActivity.class, "0", null);
    }
}
