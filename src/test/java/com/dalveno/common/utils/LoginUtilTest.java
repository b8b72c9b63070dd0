/*
 * Checks the stored login state on Robolectric's application. isLogin and CheckLoginOutTime must
 * flip together on LoginOK and Logout, and a login must run out at exactly thirty days.
 */
package com.dalveno.common.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginUtilTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void loginStateFollowsLoginAndLogout() {
        assertFalse(LoginUtil.isLogin(context));
        // CheckLoginOutTime answers the opposite of isLogin: true while no login is stored or it
        // has run out.
        assertTrue(LoginUtil.CheckLoginOutTime(context));
        LoginUtil.LoginOK(context, "7", "");
        assertTrue(LoginUtil.isLogin(context));
        assertFalse(LoginUtil.CheckLoginOutTime(context));
        LoginUtil.Logout(context);
        assertFalse(LoginUtil.isLogin(context));
        assertTrue(LoginUtil.CheckLoginOutTime(context));
    }

    @Test
    public void loginRunsOutAfterThirtyDays() {
        LoginUtil.LoginOK(context, "7", "");
        ShareUtil share = new ShareUtil(context);
        int now = share.GetIntContent("Logintime");
        // Logintime counts seconds, and 30 * 24 * 60 * 60 is 2592000. One minute short of that age
        // is still valid, while the exact age has already run out.
        share.SetIntContent("Logintime", now - 30 * 24 * 60 * 60 + 60);
        assertFalse(LoginUtil.CheckLoginOutTime(context));
        share.SetIntContent("Logintime", now - 30 * 24 * 60 * 60);
        assertTrue(LoginUtil.CheckLoginOutTime(context));
    }
}
