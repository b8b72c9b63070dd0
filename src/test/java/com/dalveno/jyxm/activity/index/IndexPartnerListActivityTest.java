/*
 * Checks the partner list of an area role. Reached through the home and structure screens, it
 * shows the one partner, gives a no-more toast on pull-up, and a row opens that partner's figures.
 * With ten added partners a failed pull-up is retried, and role 2, which has no partners, hides
 * the list.
 */
package com.dalveno.jyxm.activity.index;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.jyxm.R;

import org.junit.Test;

public class IndexPartnerListActivityTest extends PartnerScreenTest {

    @Test
    public void listsThePartnersOfTheStructure() {
        AdminStructureActivity s = open(AdminStructureActivity.class, tapped(home("1"), "行政架构"));
        awaitText(s, "合伙人");
        // The list opens with the intent the tap on 合伙人 started, so it receives exactly what the
        // structure screen sent.
        IndexPartnerListActivity a = open(IndexPartnerListActivity.class, tapped(s, "合伙人"));
        awaitText(a, "合伙人(1)\n行政管理员\n13900000000\n订单金额：¥3400.00\n预估可赚：¥170.00");
        a.loadMore();
        awaitToast(a.getString(R.string.no_more_content));
        ((RecyclerView) a.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.cl_item).performClick();
        started(IndexPartnerCountActivity.class, "7", null);
    }

    @Test
    public void aFailedLoadMoreAsksForThatPageAgain() {
        home("1");
        addPartners();
        IndexPartnerListActivity a = open(IndexPartnerListActivity.class, new Intent().putExtra("data", "1"));
        await(() -> rows(a) == 10);
        failOnce("auth/jy/index_partner_list", a::loadMore);
        a.loadMore();
        // With eleven partners, ten fill the first page and one more arrives once the failed page
        // is asked for again.
        await(() -> rows(a) == 11);
    }

    /** Ten more partners under the area role 1, eleven in all. */
    private void addPartners() {
        for (int i = 0; i < 10; i++) {
            server.list("roles").add(com.google.gson.JsonParser.parseString("{id:" + (900 + i) + ",role_name:'合伙人" + i
                    + "',layer_id:5,group_id:1,user_id:5,parent_id:1,is_partner_check:0,is_display:1,created_at:1580800000}"));
        }
    }

    @Test
    public void aRoleWithoutPartnersShowsNothing() {
        home("1");
        // As IndexPartnerCountActivity opens it for its role.
        IndexPartnerListActivity a = open(IndexPartnerListActivity.class, new Intent().putExtra("data", "2"));
        // An empty result hides the list instead of showing zero rows, so the test waits on its
        // visibility.
        await(() -> a.findViewById(R.id.recyclerView).getVisibility() == View.GONE);
    }
}
