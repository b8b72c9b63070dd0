/*
 * Opens the agreement page in two ways: the login screen's link with data 0, and the second link
 * in the agreement dialog's text with data 1. Each time it checks the title, the loaded HTML and
 * image loading. Refusing the dialog keeps login blocked and brings the dialog back.
 */
package com.dalveno.jyxm.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.dalveno.jyxm.R;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The service agreement: the dialog every sign-in waits for, and the pages it links to. */
public class AgreementTest extends SignInTest {

    /** Opens the agreement page as asked and waits for base_config's text in it. */
    private void assertPage(Intent intent, String data, String title, String text) {
        assertEquals(AgreementActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(data, intent.getStringExtra("data"));
        AgreementActivity a = open(AgreementActivity.class, intent);
        awaitText(a, title);
        WebView web = a.findViewById(R.id.webView);
        // The text is loaded as data with a base URL rather than by address, so the HTML is read
        // from the last loadDataWithBaseURL call.
        assertTrue(shadowOf((android.webkit.WebView) web.getView()).getLastLoadDataWithBaseURL().data.contains(text));
        // Pictures in the text load with the page.
        assertFalse(((android.webkit.WebView) web.getView()).getSettings().getBlockNetworkImage());
    }

    @Test
    public void loginLinkOpensUserAgreement() {
        click(open(LoginActivity.class), R.id.tv_account_a);
        assertPage(nextStarted(), "0", "用户协议", "本协议是您与本平台之间");
    }

    @Test
    public void dialogLinkOpensPrivacyPolicy() {
        open(LoginActivity.class);
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        // Index 1 is the second link, which this test expects to open the privacy policy with data
        // 1.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        links[1].onClick(content);
        assertPage(nextStarted(), "1", "隐私保护政策", "我们重视您的个人信息保护");
    }

    @Test
    public void refusedAgreementKeepsLoginBack() {
        LoginActivity a = open(LoginActivity.class);
        Dialog first = ShadowDialog.getLatestDialog();
        // Cancel dismisses without agreeing, so the later login tap must show the dialog again
        // rather than sign in.
        first.findViewById(R.id.tv_cancel).performClick();
        type(a, R.id.etv_account, "13800000001");
        type(a, R.id.etv_pwd, "123456");
        click(a, R.id.tv_login);
        assertNotSame(first, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // No screen was started, so the tap neither signed in nor navigated anywhere.
        assertNull(nextStarted());
    }
}
