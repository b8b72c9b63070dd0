/*
 * Tests the login password screen for user 2. submit signs in, opens the screen, fills in the new
 * password twice and confirms. The tests then read the stored password to see whether the change
 * reached the server.
 */
package com.dalveno.jyxm.activity.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.dalveno.jyxm.R;
import com.dalveno.jyxm.ScreenTest;

import org.junit.Test;

public class ChangeLoginPWDActivityTest extends ScreenTest {

    private ChangeLoginPWDActivity submit(String pwd, String confirm) {
        signIn("2");
        ChangeLoginPWDActivity a = open(ChangeLoginPWDActivity.class);
        ((EditText) a.findViewById(R.id.etv_pwd)).setText(pwd);
        ((EditText) a.findViewById(R.id.etv_confirm_pwd)).setText(confirm);
        click(a, R.id.tv_confirm);
        return a;
    }

    @Test
    public void changesPasswordAndCloses() {
        ChangeLoginPWDActivity a = submit("newpass1", "newpass1");
        awaitToast("密码设置成功");
        // A successful change closes the screen.
        assertTrue(a.isFinishing());
        assertEquals("newpass1", server.findById("users", "2").get("password").getAsString());
    }

    @Test
    public void mismatchIsRefusedOnScreen() {
        ChangeLoginPWDActivity a = submit("newpass1", "newpass2");
        awaitToast("两次输入的密码不一致！");
        assertFalse(a.isFinishing());
        // The seed password 123456 stays, because the mismatch is refused on the screen itself.
        assertEquals("123456", server.findById("users", "2").get("password").getAsString());
    }
}
