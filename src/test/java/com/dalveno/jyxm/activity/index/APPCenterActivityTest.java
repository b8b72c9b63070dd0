/*
 * Drives the app-download screen as signed-in user 2 reaches it from the home page. It checks the
 * screen's rows, then each of its three actions through the intent or share that the action
 * produces. nextStarted gives the intents in the order they were started, so each check reads the
 * intent of the tap just before it.
 */
package com.dalveno.jyxm.activity.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalveno.jyxm.R;
import com.dalveno.jyxm.ScreenTest;
import com.dalveno.jyxm.activity.MainActivity;
import com.dalveno.jyxm.activity.MainActivityTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.sharesdk.onekeyshare.OnekeyShare;

public class APPCenterActivityTest extends ScreenTest {

    @Test
    public void showsAppsAndOpensEntries() {
        signIn("2");
        MainActivity home = open(MainActivity.class);
        // Waiting for this home text makes sure the home page has loaded its tiles before one is
        // tapped.
        awaitText(home, "回到顶部");
        MainActivityTest.tile(home, "APP下载");
        APPCenterActivity a = open(APPCenterActivity.class, nextStarted());
        assertTrue(texts(a).contains("李明") && texts(a).contains("示例药城") && texts(a).contains("示例药房"));
        // Not installed: the app store's page of the package.
        MainActivityTest.tile(a, "示例药城");
        assertEquals("market://details?id=com.ssx.jyfz", nextStarted().getDataString());
        click(a, R.id.tv_edit);
        Intent i = nextStarted();
        assertEquals(MyTeamActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("code", i.getStringExtra("data"));
        click(a, R.id.tv_btn);
        // Item 0 of the share dialog picks the first target, and the shared content must carry the
        // signed-in user's id.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertTrue(OnekeyShare.getLastShare().toString().contains("user_id=2"));
    }
}
