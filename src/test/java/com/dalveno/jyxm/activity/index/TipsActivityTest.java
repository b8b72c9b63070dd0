/*
 * Reaches the notes screen the way a user does: the home tile, then the partner screen's notes
 * entry. A project with notes shows them, and one without shows a placeholder.
 */
package com.dalveno.jyxm.activity.index;

import com.dalveno.jyxm.R;
import com.dalveno.jyxm.ScreenTest;
import com.dalveno.jyxm.activity.MainActivity;
import com.dalveno.jyxm.activity.MainActivityTest;

import org.junit.Test;

public class TipsActivityTest extends ScreenTest {

    /** Home's project tile, then PartnerActivity's 项目说明 entry. */
    private TipsActivity openFromPartner(String project) {
        signIn("1");
        MainActivity home = open(MainActivity.class);
        awaitText(home, "回到顶部");
        // Each click only records an intent, and the next screen is opened from it so the chain
        // carries whatever the tile passes.
        MainActivityTest.tile(home, project);
        PartnerActivity partner = open(PartnerActivity.class, nextStarted());
        click(partner, R.id.cl_btn_tips);
        return open(TipsActivity.class, nextStarted());
    }

    @Test
    public void showsTheProjectNotes() {
        awaitText(openFromPartner("药城合伙人"), "药城推广项目：合伙人推荐门店在药城下单");
    }

    @Test
    public void projectWithoutNotesShowsPlaceholder() {
        awaitText(openFromPartner("药房加盟"), "暂无内容！");
    }
}
