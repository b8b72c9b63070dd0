/*
 * Tests the code page reached through the APP centre's right title button. A member shares a
 * poster, and a non-member is either offered a membership package or shown only a hint. openCode
 * prepares what the home screen would have left behind: the IS_VIP_CHECK value, both in the
 * server's config list and in JYXMConfig, and the user's is_vip flag under key "0". It then
 * follows the intent the centre started.
 */
package com.dalveno.jyxm.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dalveno.common.utils.ShareUtil;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.ScreenTest;
import com.dalveno.jyxm.activity.index.APPCenterActivity;
import com.dalveno.jyxm.activity.index.MyTeamActivity;
import com.dalveno.jyxm.activity.index.WebViewActivity;
import com.dalveno.jyxm.bean.ConfigEntity;
import com.dalveno.jyxm.weiget.JYXMConfig;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

public class QRCodeFragmentTest extends ScreenTest {

    /** The config and is_vip as MainActivity left them, then the code page opened from the APP centre. */
    private MyTeamActivity openCode(String user, String isVipCheck) {
        signIn(user);
        // The value is changed in the server's list first, so the parsed config below and any
        // later config request agree.
        for (JsonElement e : server.list("config")) {
            if (e.getAsJsonObject().get("name").getAsString().equals("IS_VIP_CHECK")) e.getAsJsonObject().addProperty("value", isVipCheck);
        }
        // StubServer.ok wraps the list as an answer body, so Gson can parse it into ConfigEntity.
        JYXMConfig.configEntity = new Gson().fromJson(StubServer.ok(server.list("config")).toString(), ConfigEntity.class);
        // The is_vip flag goes under key "0", where the home screen leaves it.
        new ShareUtil(app).SetContent("0", server.findById("users", user).get("is_vip").getAsString());
        APPCenterActivity centre = open(APPCenterActivity.class);
        centre.getRight_title().performClick();
        Intent code = nextStarted();
        assertEquals(MyTeamActivity.class.getName(), code.getComponent().getClassName());
        // The intent the centre started is replayed, so the page receives the extras it was given.
        return open(MyTeamActivity.class, code);
    }

    @Test
    public void memberSharesOwnPoster() {
        MyTeamActivity a = openCode("1", "1");
        // Waits until the latest dialog has closed before sharing.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(a, R.id.iv_share);
        // Item 1 of the chooser is the poster choice, checked through the image URL recorded by
        // the share helper.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals(server.baseUrl() + "images/poster/1.png", OnekeyShare.getLastShare().get("imageUrl"));
        click(a, R.id.iv_back);
        // The back button finishes the page.
        assertTrue(a.isFinishing());
    }

    @Test
    public void nonMemberBuysMembership() {
        // With IS_VIP_CHECK set to 2, non-member user 3 is offered the package. With 1, the same
        // user sees only the hint, as the last test checks.
        MyTeamActivity a = openCode("3", "2");
        awaitText(a, "年度会员套餐");
        assertTrue(texts(a).contains("399.00"));
        click(a, R.id.tv_buy_now);
        Intent web = nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // Buying opens the web page with the package id as data.
        assertEquals("101", web.getStringExtra("data"));
    }

    @Test
    public void nonMemberWithoutPurchaseSeesHintOnly() {
        Activity a = openCode("3", "1");
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_hint).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tv_buy_now).getVisibility());
    }
}
