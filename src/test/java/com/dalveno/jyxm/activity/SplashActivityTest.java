/*
 * Checks where the launch screen leads once its countdown ends. It opens login when signed out or
 * when the login is older than thirty days, opens home when signed in, and opens nothing if it is
 * left early. Time is advanced on the paused main looper instead of being waited out.
 */
package com.dalveno.jyxm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalveno.common.utils.ShareUtil;
import com.dalveno.jyxm.ScreenTest;
import com.dalveno.jyxm.activity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

public class SplashActivityTest extends ScreenTest {

    private String screenAfterSplash() {
        open(SplashActivity.class);
        // Four seconds covers the three-second countdown, so the next screen has been started by
        // then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return nextStarted().getComponent().getClassName();
    }

    @Test
    public void leavingBeforeTheCountdownEndsOpensNothing() {
        // Not made visible: its fade-in would run the whole three seconds.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).create().start().resume();
        // Destroying the screen before the time is up must cancel the pending start, which the
        // null check below confirms.
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(nextStarted());
    }

    @Test
    public void opensLoginWhenLoggedOut() {
        assertEquals(LoginActivity.class.getName(), screenAfterSplash());
    }

    @Test
    public void opensMainWhenLoggedIn() {
        signIn("1");
        assertEquals(MainActivity.class.getName(), screenAfterSplash());
    }

    @Test
    public void opensLoginWhenLoginIs31DaysOld() {
        signIn("1");
        ShareUtil share = new ShareUtil(app);
        // Moving the login 31 days back, 2678400 seconds, puts it past the thirty-day limit kept
        // by CheckLoginOutTime.
        share.SetIntContent("Logintime", share.GetIntContent("Logintime") - 31 * 24 * 60 * 60);
        assertEquals(LoginActivity.class.getName(), screenAfterSplash());
    }
}
