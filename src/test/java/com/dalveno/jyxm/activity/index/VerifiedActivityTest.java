/*
 * Covers the identity check screen opened from the home tile. User 1 is already verified and sees
 * a masked card number with no submit button. User 3 fills in name and ID number, picks front and
 * back photos, and is marked verified on the server. A missing photo is refused, front first and
 * then back. Each photo arrives as an activity result carrying a file URI.
 */
package com.dalveno.jyxm.activity.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.dalveno.jyxm.R;
import com.dalveno.jyxm.ScreenTest;
import com.dalveno.jyxm.activity.MainActivity;
import com.dalveno.jyxm.activity.MainActivityTest;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

public class VerifiedActivityTest extends ScreenTest {

    /** The screen as the home screen's 实名认证 tile opens it. */
    private VerifiedActivity openFromHome(String userId) {
        signIn(userId);
        MainActivity home = open(MainActivity.class);
        awaitText(home, "回到顶部");
        MainActivityTest.tile(home, "实名认证");
        return open(VerifiedActivity.class, nextStarted());
    }

    private void pick(VerifiedActivity a, int view, String name) throws Exception {
        // The permissions are granted first, so the click is not held back by a permission request
        // and the picker activity gets started.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(a, view);
        File f = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // A real 40 by 30 PNG is written, so whatever decodes the picked file gets a valid
            // image.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker's own request intent is handed back with RESULT_OK and the file's URI, so the
        // screen's result handler receives the request code it asked with.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }

    private void fill(VerifiedActivity a) {
        ((EditText) a.findViewById(R.id.etv_name)).setText("王芳");
        ((EditText) a.findViewById(R.id.etv_ic_card)).setText("330106199205051226");
    }

    @Test
    public void verifiedUserSeesMaskedRecord() {
        VerifiedActivity a = openFromHome("1");
        awaitText(a, "**** **** **** 0018");
        assertTrue(texts(a).contains("张伟"));
        assertEquals(View.GONE, a.findViewById(R.id.tv_submit).getVisibility());
    }

    @Test
    public void submitsNameNumberAndPhotos() throws Exception {
        VerifiedActivity a = openFromHome("3");
        fill(a);
        pick(a, R.id.cl_before, "front.png");
        pick(a, R.id.cl_inside, "back.png");
        click(a, R.id.tv_submit);
        awaitToast("认证成功");
        assertTrue(a.isFinishing());
        assertTrue(server.findById("users", "3").get("user_verified").getAsBoolean());
    }

    @Test
    public void missingPhotoIsRefusedOnScreen() throws Exception {
        VerifiedActivity a = openFromHome("3");
        fill(a);
        click(a, R.id.tv_submit);
        awaitToast("请上传身份证正面照！");
        pick(a, R.id.cl_before, "front.png");
        click(a, R.id.tv_submit);
        awaitToast("请上传身份证反面照！");
    }
}
