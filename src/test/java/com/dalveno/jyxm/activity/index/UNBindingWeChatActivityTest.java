/*
 * Follows home, settings and the unbind entry for user 1, then confirms the unbind dialog. It
 * checks the toast, that the screen finishes, and that the server's user record no longer has a
 * wechat_user field.
 */
package com.dalveno.jyxm.activity.index;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;

import com.dalveno.jyxm.R;
import com.dalveno.jyxm.ScreenTest;
import com.dalveno.jyxm.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class UNBindingWeChatActivityTest extends ScreenTest {

    @Test
    public void unbindsAfterConfirmation() {
        signIn("1");
        MainActivity home = open(MainActivity.class);
        awaitText(home, "回到顶部");
        click(home, R.id.iv_edit);
        SetActivity set = open(SetActivity.class, nextStarted());
        click(set, R.id.iv_unbinding);
        UNBindingWeChatActivity a = open(UNBindingWeChatActivity.class, nextStarted());
        assertTrue(texts(a).contains("张经理") && texts(a).contains("解除绑定"));
        click(a, R.id.tv_confirm);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitToast("解绑成功");
        assertTrue(a.isFinishing());
        assertFalse(server.findById("users", "1").has("wechat_user"));
    }
}
