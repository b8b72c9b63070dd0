package com.dalveno.jyxm.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalveno.common.utils.ShareUtil;
import com.dalveno.jyxm.ScreenTest;
import com.dalveno.jyxm.activity.login.LoginActivity;

import org.junit.Test;

import java.time.Duration;

public class SplashActivityTest extends ScreenTest {

    private String screenAfterSplash() {
        open(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return nextStarted().getComponent().getClassName();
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
        share.SetIntContent("Logintime", share.GetIntContent("Logintime") - 31 * 24 * 60 * 60);
        assertEquals(LoginActivity.class.getName(), screenAfterSplash());
    }
}
