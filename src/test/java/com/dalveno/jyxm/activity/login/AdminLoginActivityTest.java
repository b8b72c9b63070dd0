/*
 * Reaches the admin login from the member login's entry and accepts the agreement. The admin
 * account must sign in as user 5 and an empty account must be refused at once with a toast. A
 * member's phone account must not be let in.
 */
package com.dalveno.jyxm.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.dalveno.common.utils.LoginUtil;
import com.dalveno.jyxm.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AdminLoginActivityTest extends SignInTest {

    /** The member login's 行政账号登录 entry, then the admin screen it opens, agreed to. */
    private AdminLoginActivity openFromLogin() {
        click(open(LoginActivity.class), R.id.ll_login);
        Intent next = nextStarted();
        assertEquals(AdminLoginActivity.class.getName(), next.getComponent().getClassName());
        return agreed(open(AdminLoginActivity.class, next));
    }

    private void login(AdminLoginActivity a, String name, String password) {
        type(a, R.id.etv_account, name);
        type(a, R.id.etv_pwd, password);
        click(a, R.id.tv_login);
    }

    @Test
    public void adminAccountSignsIn() {
        login(openFromLogin(), "admin", "admin888");
        assertSignedInAs("5");
    }

    @Test
    public void emptyAccountIsRefusedAndMemberAccountIsNotAdmitted() {
        AdminLoginActivity a = openFromLogin();
        login(a, "", "123456");
        // The toast is read without awaiting, since the empty-field check toasts on the spot.
        assertEquals("请填写账号！", ShadowToast.getTextOfLatestToast());
        login(a, "李明", "123456");
        awaitToast("账号或密码错误");
        // A member's credentials are rejected here, so no login is stored.
        assertFalse(LoginUtil.isLogin(app));
    }
}
