/*
 * Signs in through the member login after accepting the agreement. The right password stores the
 * login and opens main, an empty password is refused with a toast, and a wrong one shows the
 * server's message. User 4 has no referrer and gets a referrer dialog, where the entered phone
 * binds user 2 as referrer before sign-in.
 */
package com.dalveno.jyxm.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.dalveno.common.utils.LoginUtil;
import com.dalveno.jyxm.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends SignInTest {

    private LoginActivity login(String phone, String password) {
        LoginActivity a = agreed(open(LoginActivity.class));
        type(a, R.id.etv_account, phone);
        type(a, R.id.etv_pwd, password);
        click(a, R.id.tv_login);
        return a;
    }

    @Test
    public void passwordLoginStoresLoginAndOpensMain() {
        login("13800000001", "123456");
        assertSignedInAs("1");
    }

    @Test
    public void emptyPasswordIsRefusedAndWrongOneShowsServerMessage() {
        LoginActivity a = login("13800000001", "");
        // The toast is read right away, without awaiting, since the empty check toasts before
        // anything is sent.
        assertEquals("密码不能为空！", ShadowToast.getTextOfLatestToast());
        type(a, R.id.etv_pwd, "000000");
        click(a, R.id.tv_login);
        awaitToast("手机号或密码错误");
        assertFalse(LoginUtil.isLogin(app));
        assertNull(nextStarted());
    }

    @Test
    public void accountWithoutReferrerBindsOneThenSignsIn() {
        login("13800000004", "123456");
        // The dialog appears only after the login answer, so the test waits until the latest
        // dialog is the one holding tv_sure.
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure) != null);
        Dialog referrer = ShadowDialog.getLatestDialog();
        assertEquals("跳过", ((TextView) referrer.findViewById(R.id.tv_sure)).getText().toString());
        ((EditText) referrer.findViewById(R.id.etv_phone)).setText("13800000002");
        referrer.findViewById(R.id.tv_sure).performClick();
        assertSignedInAs("4");
        assertEquals(2, server.findById("users", "4").get("refer_id").getAsInt());
    }
}
