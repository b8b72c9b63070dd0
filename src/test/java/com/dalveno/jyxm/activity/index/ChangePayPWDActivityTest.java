/*
 * Tests the pay password screen for user 1, which asks for the login password (123456 in the seed)
 * and the new pay password twice. submit opens a fresh screen on each call, and payPassword reads
 * the stored value back from the server.
 */
package com.dalveno.jyxm.activity.index;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.dalveno.jyxm.R;
import com.dalveno.jyxm.ScreenTest;

import org.junit.Test;

public class ChangePayPWDActivityTest extends ScreenTest {

    private ChangePayPWDActivity submit(String login, String pay, String confirm) {
        signIn("1");
        ChangePayPWDActivity a = open(ChangePayPWDActivity.class);
        ((EditText) a.findViewById(R.id.etv_login_pwd)).setText(login);
        ((EditText) a.findViewById(R.id.etv_pay_pwd)).setText(pay);
        ((EditText) a.findViewById(R.id.etv_confirm_pwd)).setText(confirm);
        click(a, R.id.tv_confirm);
        return a;
    }

    private String payPassword() {
        return server.findById("users", "1").get("pay_password").getAsString();
    }

    @Test
    public void changesPayPasswordAndClearsFields() {
        ChangePayPWDActivity a = submit("123456", "654321", "654321");
        awaitToast("支付密码设置成功");
        assertEquals("654321", payPassword());
        // The fields are emptied after a successful change.
        assertEquals("", ((EditText) a.findViewById(R.id.etv_pay_pwd)).getText().toString());
    }

    @Test
    public void wrongLoginPasswordOrEmptyFieldIsRefused() {
        ChangePayPWDActivity a = submit("000000", "654321", "654321");
        awaitToast("登录密码错误");
        // A refused login password leaves what was typed in place.
        assertEquals("654321", ((EditText) a.findViewById(R.id.etv_pay_pwd)).getText().toString());
        // This second call opens a new screen, where an empty pay password is refused.
        submit("123456", "", "");
        awaitToast("请填写支付密码！");
        // Neither attempt changed the seed pay password 112233.
        assertEquals("112233", payPassword());
    }
}
