/*
 * Registers a new phone from the member login's register entry. The picture code and the SMS code
 * are read back from the server's state, the referrer dialog is skipped, and the new account signs
 * in as user 6. Wrong or missing codes are refused at each step and leave the five existing users
 * unchanged.
 */
package com.dalveno.jyxm.activity.login;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.ImageView;

import com.dalveno.jyxm.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class RegisterActivityTest extends SignInTest {

    private static final String PHONE = "13812345678";

    /** The member login's 注册账号 entry; waits until the picture code shows. */
    private RegisterActivity openFromLogin() {
        click(open(LoginActivity.class), R.id.tv_register);
        RegisterActivity a = open(RegisterActivity.class, nextStarted());
        // The picture code loads asynchronously, and waiting for it also means the server has
        // issued a code to read.
        await(() -> ((ImageView) a.findViewById(R.id.iv_captcha)).getDrawable() != null);
        return a;
    }

    /** The picture code the stand-in issued (it also logs it). */
    private String captcha() {
        JsonObject captchas = server.state().getAsJsonObject("captchas");
        // This takes the first key's value, which relies on a single issued code.
        return captchas.get(captchas.keySet().iterator().next()).getAsString();
    }

    @Test
    public void smsCodeRegistersNewPhoneAndSignsIn() {
        RegisterActivity a = openFromLogin();
        type(a, R.id.etv_phone, PHONE);
        type(a, R.id.etv_captcha, captcha());
        click(a, R.id.tv_send);
        awaitToast("验证码已发送");
        // The SMS code is looked up under the phone it was sent to.
        type(a, R.id.etv_code, server.state().getAsJsonObject("sms_codes").get(PHONE).getAsString());
        click(a, R.id.tv_confirm);
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure) != null);
        Dialog referrer = ShadowDialog.getLatestDialog();
        referrer.findViewById(R.id.tv_sure).performClick(); // 跳过: no referrer
        assertSignedInAs("6");
        assertEquals(PHONE, server.findById("users", "6").get("phone").getAsString());
    }

    @Test
    public void wrongCodesAreRefused() {
        RegisterActivity a = openFromLogin();
        type(a, R.id.etv_phone, PHONE);
        click(a, R.id.tv_send);
        awaitToast("请填写图形验证码！");
        type(a, R.id.etv_captcha, "wrong");
        click(a, R.id.tv_send);
        awaitToast("图形验证码错误");
        type(a, R.id.etv_code, "123456");
        click(a, R.id.tv_confirm);
        awaitToast("短信验证码错误");
        // Five users both before and after shows that no account was created.
        assertEquals(5, server.list("users").size());
    }
}
