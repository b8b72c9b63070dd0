package com.dalveno.jyxm.activity.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.dalveno.jyxm.R;
import com.dalveno.jyxm.ScreenTest;
import com.dalveno.jyxm.activity.MainActivity;
import com.dalveno.jyxm.activity.login.BindingSystemActivity;
import com.dalveno.jyxm.activity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import cn.sharesdk.wechat.friends.Wechat;

public class SetActivityTest extends ScreenTest {

    /** The settings screen as the home screen's settings icon opens it. */
    private SetActivity settings(String userId) {
        signIn(userId);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        awaitText(home.get(), "回到顶部");
        click(home.get(), R.id.iv_edit);
        Intent i = nextStarted();
        // Gone as after a logout's finishAllActivity, whose exit broadcast would else reload it.
        home.destroy();
        return open(SetActivity.class, i);
    }

    private String next() {
        return nextStarted().getComponent().getClassName();
    }

    @Test
    public void entriesOpenTheirScreens() {
        SetActivity a = settings("1");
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

    @Test
    public void logoutEndsTheSession() {
        SetActivity a = settings("1");
        click(a, R.id.tv_exit);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitToast("退出成功");
        assertEquals(LoginActivity.class.getName(), next());
        assertTrue(server.list("logged_out").toString().contains("\"1\""));
    }
}
