/*
 * Checks the settings screen as the home screen's settings icon opens it. A signed-in user sees
 * the version text, and each entry starts its own screen. A user with no bound WeChat account is
 * sent from the unbind entry to the binding screen, with their phone and a serialized entity. The
 * helper signs in and waits for home to load before it clicks the icon.
 */
package com.dalveno.jyxm.activity.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dalveno.jyxm.R;
import com.dalveno.jyxm.ScreenTest;
import com.dalveno.jyxm.activity.MainActivity;
import com.dalveno.jyxm.activity.login.BindingSystemActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import cn.sharesdk.wechat.friends.Wechat;

public class SetActivityTest extends ScreenTest {

    /** The settings screen as the home screen's settings icon opens it. */
    private SetActivity settings(String userId) {
        signIn(userId);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        // Waiting for this text means the home screen's content has loaded, so the settings icon
        // is there to click.
        awaitText(home.get(), "回到顶部");
        click(home.get(), R.id.iv_edit);
        Intent i = nextStarted();
        // the home screen would reload on the exit broadcast, which shares its action
        home.destroy();
        return open(SetActivity.class, i);
    }

    private String next() {
        // Each call consumes the next started intent, so every assertion sees the screen started
        // by the click just before it.
        return nextStarted().getComponent().getClassName();
    }

    @Test
    public void entriesOpenTheirScreens() {
        SetActivity a = settings("1");
        assertTrue(texts(a).contains("V1.0.8"));
        click(a, R.id.iv_change_info);
        assertEquals(ChangeInfoActivity.class.getName(), next());
        click(a, R.id.iv_login_pwd);
        assertEquals(ChangeLoginPWDActivity.class.getName(), next());
        click(a, R.id.iv_pay_pwd);
        assertEquals(ChangePayPWDActivity.class.getName(), next());
        click(a, R.id.iv_unbinding);
        assertEquals(UNBindingWeChatActivity.class.getName(), next());
    }

    @Test
    public void userWithoutWeChatBindsOne() {
        SetActivity a = settings("2");
        // The profile is set for this test only and reset in finally, so a failing assertion
        // cannot leave it behind for later tests.
        Wechat.setClientProfile(Collections.singletonMap("unionid", "oUnion_li_0002"));
        try {
            click(a, R.id.iv_unbinding);
            Intent i = nextStarted();
            assertEquals(BindingSystemActivity.class.getName(), i.getComponent().getClassName());
            assertEquals("13800000002", i.getStringExtra("phone"));
            assertTrue(i.getSerializableExtra("entity") != null);
        } finally {
            Wechat.setClientProfile(null);
        }
    }
}
