/*
 * Tests the avatar screen opened by tapping the home page avatar. The picked image comes back as
 * the result of the screen's picker intent, and a reduced preview is shown and uploaded on
 * confirm. A file that decodes to nothing, or no pick at all, leaves confirm asking for a picture.
 */
package com.dalveno.jyxm.activity.index;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.dalveno.jyxm.R;
import com.dalveno.jyxm.ScreenTest;
import com.dalveno.jyxm.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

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
            // A 1000 by 1700 PNG, large enough that the preview is scaled down.
            Bitmap.createBitmap(1000, 1700, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        byte[] picked = Files.readAllBytes(f.toPath());
        // Answers the screen's own picker request with the file's URI, as the system picker would.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        // The preview is a reduced copy, and the picked picture itself stays as it was.
        assertEquals(500, ((BitmapDrawable) ((ImageView) a.findViewById(R.id.civ_avatar)).getDrawable()).getBitmap().getWidth());
        assertArrayEquals(picked, Files.readAllBytes(f.toPath()));
        // The dialogs shown so far are counted, so only those opened by the taps below are
        // checked.
        int shown = ShadowDialog.getShownDialogs().size();
        click(a, R.id.tv_confirm);
        // This second tap comes while the first upload is still running.
        click(a, R.id.tv_confirm);
        awaitToast("头像修改成功");
        // The uploaded picture is stored under the server's uploads path.
        assertTrue(server.findById("users", "2").get("user_picture").getAsString().startsWith(server.baseUrl() + "uploads/"));
        // A second tap while the first upload runs leaves no waiting dialog behind.
        await(() -> ShadowDialog.getShownDialogs().subList(shown, ShadowDialog.getShownDialogs().size()).stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void aPickedFileThatIsNoPictureIsNotTaken() throws Exception {
        ChangeInfoActivity a = openFromHome();
        click(a, R.id.civ_avatar);
        // As on a device, a file that is no picture decodes to nothing.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        File f = new File(app.getCacheDir(), "note.jpg");
        Files.write(f.toPath(), "not a picture".getBytes());
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        click(a, R.id.tv_confirm);
        // The failed decode leaves no picture, so confirm gives the same refusal as an empty pick.
        awaitToast("请上传头像");
    }

    @Test
    public void confirmWithoutPictureAsksForOne() {
        ChangeInfoActivity a = openFromHome();
        click(a, R.id.tv_confirm);
        awaitToast("请上传头像");
    }
}
