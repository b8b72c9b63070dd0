/*
 * Opens the poster screen for user 2 with a title word and a relative image path, then shares it.
 * Choosing the first entry of the share dialog sends the title and the full image URL to
 * OnekeyShare.
 */
package com.dalveno.jyxm.activity.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.dalveno.jyxm.ScreenTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class PosterActivityTest extends ScreenTest {

    @Test
    public void showsPosterAndSharesIt() {
        signIn("2");
        PosterActivity a = open(PosterActivity.class, new Intent().putExtra("data", "我的").putExtra("text", "images/poster/2_1.png"));
        assertTrue(texts(a).contains("我的海报"));
        a.getRight_img().performClick();
        // Idling the main looper lets the share run before its fields are read.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("我的海报", OnekeyShare.getLastShare().get("title"));
        // The screen prefixes the relative path from the "text" extra with the server base URL.
        assertEquals(server.baseUrl() + "images/poster/2_1.png", OnekeyShare.getLastShare().get("imageUrl"));
    }
}
