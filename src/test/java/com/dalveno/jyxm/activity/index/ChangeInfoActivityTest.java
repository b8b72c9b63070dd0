package com.dalveno.jyxm.activity.index;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.dalveno.jyxm.R;
import com.dalveno.jyxm.ScreenTest;
import com.dalveno.jyxm.activity.MainActivity;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

public class ChangeInfoActivityTest extends ScreenTest {

    private ChangeInfoActivity openFromHome() {
        signIn("2");
        MainActivity home = open(MainActivity.class);
        awaitText(home, "回到顶部");
        click(home, R.id.iv_avatar);
        return open(ChangeInfoActivity.class, nextStarted());
    }

    @Test
    public void uploadsPickedAvatar() throws Exception {
        ChangeInfoActivity a = openFromHome();
        click(a, R.id.civ_avatar);
        File f = new File(app.getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        click(a, R.id.tv_confirm);
        awaitToast("头像修改成功");
        assertTrue(server.findById("users", "2").get("user_picture").getAsString().startsWith(server.baseUrl() + "uploads/"));
    }

    @Test
    public void confirmWithoutPictureAsksForOne() {
        ChangeInfoActivity a = openFromHome();
        click(a, R.id.tv_confirm);
        awaitToast("请上传头像");
    }
}
