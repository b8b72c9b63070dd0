/*
 * Opens the partner figures screen for a role id and checks the totals, split into buy-back and
 * project parts. For area role 1 the list button starts the partner list with that id. For partner
 * role 7 the button is invisible.
 */
package com.dalveno.jyxm.activity.index;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.dalveno.jyxm.R;

import org.junit.Test;

public class IndexPartnerCountActivityTest extends PartnerScreenTest {

    /** As IndexStructureRoleActivity opens it for a role of a layer. */
    private IndexPartnerCountActivity count(String roleId) {
        return open(IndexPartnerCountActivity.class, new Intent().putExtra("data", roleId));
    }

    @Test
    public void countsTheOrdersBelowTheRole() {
        signIn("1");
        IndexPartnerCountActivity a = count("1");
        awaitText(a, "西湖区区代-张伟");
        // The parts add up to the totals: 4400 + 3400 = 7800 in value, 220 + 170 = 390 in
        // commission, and 10 + 3 = 13 orders.
        awaitText(a, "总业绩\n业绩金额：\n7800.00\n分佣390.00元\n数量：\n13\n回购业绩\n业绩金额：\n4400.00\n分佣220.00元\n数量：\n10\n"
                + "项目业绩\n业绩金额：\n3400.00\n分佣170.00元\n数量：\n3\n查看列表");
        click(a, R.id.tv_btn);
        started(IndexPartnerListActivity.class, "1", null);
    }

    @Test
    public void aPartnerHasNoList() {
        signIn("1");
        IndexPartnerCountActivity a = count("7");
        awaitText(a, "西湖合伙人-行政管理员");
        assertEquals(View.INVISIBLE, a.findViewById(R.id.tv_btn).getVisibility());
    }
}
