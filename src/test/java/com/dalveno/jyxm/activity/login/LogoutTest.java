/*
 * Runs logout from the settings screen through its confirm dialog and checks where the app lands.
 * With a live session the server records the logout and the login screen opens. When the server
 * already treats the session as gone, the stored login is still cleared. REFRESH_EXIT is then
 * broadcast with home=exit, and the app restarts at the launcher in a fresh task.
 */
package com.dalveno.jyxm.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.dalveno.common.utils.BroadcastUtil;
import com.dalveno.common.utils.LoginUtil;
import com.dalveno.common.utils.ShareUtil;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.ScreenTest;
import com.dalveno.jyxm.activity.SplashActivity;
import com.dalveno.jyxm.activity.index.SetActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Logout from the settings screen, and a session the server no longer knows (HTTP 401). */
public class LogoutTest extends ScreenTest {

    /** Settings → 退出登录 → confirm; returns the screen opened after the answer. */
    private Intent logout() {
        SetActivity set = open(SetActivity.class);
        click(set, R.id.tv_exit);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Logout finishes asynchronously, so the test waits until the stored login is gone.
        await(() -> !LoginUtil.isLogin(app));
        // Running what is queued on the main looper makes sure the screen started after the answer
        // is recorded before nextStarted reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return nextStarted();
    }

    @Test
    public void logoutEndsSessionOnLoginScreen() {
        signIn("1");
        Intent next = logout();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", new ShareUtil(app).GetContent("user_id"));
        assertTrue(server.list("logged_out").toString().contains("1"));
    }

    @Test
    public void unauthorizedAnswerEndsSession() {
        signIn("1");
        // With user 1 already in logged_out, the server no longer knows the session, which sends
        // the logout down the HTTP 401 path.
        server.list("logged_out").add("1");
        Intent next = logout();
        assertEquals("", new ShareUtil(app).GetContent("user_id"));
        assertEquals("exit", lastBroadcast(BroadcastUtil.REFRESH_EXIT).getStringExtra("home"));
        // the launcher screen, which opens the login screen once logged out
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(LoginUtil.isLogin(app));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
    }

    private Intent lastBroadcast(String action) {
        Intent found = null;
        // The loop keeps the last match, so a repeated broadcast yields the newest; it returns
        // null when none was sent.
        for (Intent i : shadowOf(app).getBroadcastIntents()) if (action.equals(i.getAction())) found = i;
        return found;
    }
}
