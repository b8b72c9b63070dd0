package com.dalveno.jyxm.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.dalveno.common.utils.LoginUtil;
import com.dalveno.common.utils.ShareUtil;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.ScreenTest;
import com.dalveno.jyxm.activity.MainActivity;

import org.robolectric.shadows.ShadowDialog;

/** What the sign-in screen tests share. */
abstract class SignInTest extends ScreenTest {

    /** Accepts the agreement dialog a sign-in screen shows first. */
    <T extends Activity> T agreed(T screen) {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        return screen;
    }

    void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    Intent awaitStarted() {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    /** The login is stored for the user and the main screen opens. */
    void assertSignedInAs(String userId) {
        assertEquals(MainActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertTrue(LoginUtil.isLogin(app));
        assertEquals("Bearer " + userId, new ShareUtil(app).GetContent("user_id"));
    }
}
