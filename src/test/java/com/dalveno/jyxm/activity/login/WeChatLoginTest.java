/*
 * Drives the member login's WeChat button, with the WeChat client played by
 * Wechat.setClientProfile, and checks both outcomes. A unionid already tied to user 1 signs
 * straight in. An unknown unionid is sent on to BindingSystemActivity instead. There, a wrong
 * password is refused with a toast, and the right one binds the WeChat profile to user 3.
 */
package com.dalveno.jyxm.activity.login;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.dalveno.jyxm.R;

import org.junit.After;
import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import cn.sharesdk.wechat.friends.Wechat;

/** WeChat sign-in from the member login, with the WeChat client played by the ShareSDK stand-in. */
public class WeChatLoginTest extends SignInTest {

    @After
    public void noClient() {
        // The stub keeps the profile in a static field, so clearing it stops one test's client
        // from leaking into the next.
        Wechat.setClientProfile(null);
    }

    /** The WeChat button shows once base_config enables it (MENU_WECHAT); tapping it signs in. */
    private void tapWeChat(String unionid) {
        Map<String, String> profile = new HashMap<>();
        profile.put("unionid", unionid);
        profile.put("openid", "oOpen_new");
        profile.put("nickname", "微信用户");
        Wechat.setClientProfile(profile);
        LoginActivity a = agreed(open(LoginActivity.class));
        await(() -> a.findViewById(R.id.iv_wx).getVisibility() == View.VISIBLE);
        click(a, R.id.iv_wx);
    }

    @Test
    public void boundWeChatUserSignsIn() {
        tapWeChat("oUnion_zhang_0001");
        assertSignedInAs("1");
    }

    @Test
    public void unknownWeChatUserBindsAnAccountFirst() {
        tapWeChat("oUnion_new");
        Intent next = awaitStarted();
        assertEquals(BindingSystemActivity.class.getName(), next.getComponent().getClassName());
        BindingSystemActivity b = open(BindingSystemActivity.class, next);
        type(b, R.id.etv_phone, "13800000003");
        type(b, R.id.etv_pwd, "000000");
        click(b, R.id.tv_confirm);
        awaitToast("手机号或密码错误");
        type(b, R.id.etv_pwd, "654321");
        click(b, R.id.tv_confirm);
        assertSignedInAs("3");
        // Binding stores the profile the client handed over under user 3's wechat_user record on
        // the server, so the nickname set in tapWeChat shows up there.
        assertEquals("微信用户", server.findById("users", "3").getAsJsonObject("wechat_user").get("nickname").getAsString());
    }
}
