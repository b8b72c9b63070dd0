/*
 * Drives the material upload screen as reached from a product's material screen. The flow picks a
 * type, opens upload, picks a picture through an activity result, types text, then publishes. A
 * successful publish toasts, finishes the screen and stores a fourth material whose picture URL
 * lies under uploads. A picture upload that fails once is sent again on the next tap, and empty
 * text is refused with nothing stored.
 */
package com.dalveno.jyxm.activity.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.dalveno.jyxm.R;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MaterialUploadActivityTest extends ProductScreenTest {

    private MaterialUploadActivity openFromMaterials() {
        ProductMaterialActivity materials = open(ProductMaterialActivity.class,
                new Intent().putExtra("data", "1").putExtra("text", server.baseUrl() + "images/product/1.png"));
        await(() -> count(materials.recyclerView) > 0);
        // Type row 1 is chosen before upload, and the same row is selected later to find the new
        // material under it.
        clickRow(materials.recyclerViewType, 1, R.id.cl_item);
        click(materials, R.id.tv_upload);
        return open(MaterialUploadActivity.class, nextStarted());
    }

    /** The upload screen with a picture picked and the text typed. */
    private MaterialUploadActivity openWithPictureAndText() throws IOException {
        MaterialUploadActivity a = openFromMaterials();
        // Clicking the first picture cell starts a request for a result. The test answers it with
        // a three-byte file in the cache dir as the chosen picture.
        clickRow(a.recyclerView, 0, R.id.cl_item);
        File picked = new File(app.getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write(new byte[]{1, 2, 3});
        }
        // receiveResult needs the intent the screen started for a result, so it is taken from the
        // shadow's pending request.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picked)));
        ((EditText) a.findViewById(R.id.etv_desc)).setText("枸杞搭配菊花更清爽");
        return a;
    }

    @Test
    public void uploadsThePickedPictureWithTheTextAndListsIt() throws IOException {
        MaterialUploadActivity a = openWithPictureAndText();
        click(a, R.id.tv_upload);
        awaitToast("发布成功");
        assertTrue(a.isFinishing());
        // The stored picture may not be set yet when the toast shows, so the test waits until it
        // is present and not null.
        await(() -> last().has("picture") && !last().get("picture").isJsonNull());
        assertTrue(last().get("picture").getAsString().startsWith(server.baseUrl() + "uploads/"));
        // The three seeded materials plus the new one make four.
        assertEquals(4, server.list("product_materials").size());

        ProductMaterialActivity materials = open(ProductMaterialActivity.class, new Intent().putExtra("data", "1"));
        clickRow(materials.recyclerViewType, 1, R.id.cl_item);
        awaitText(materials, "枸杞搭配菊花更清爽");
    }

    @Test
    public void aFailedPictureUploadIsSentAgainOnTheNextTap() throws IOException {
        MaterialUploadActivity a = openWithPictureAndText();
        failOnce("auth/vip/upload_img", () -> click(a, R.id.tv_upload));
        click(a, R.id.tv_upload);
        awaitToast("发布成功");
        // The count is still four because the retry stores the material once, not once per tap.
        assertEquals(4, server.list("product_materials").size());
    }

    private JsonObject last() {
        return server.list("product_materials").get(server.list("product_materials").size() - 1).getAsJsonObject();
    }

    @Test
    public void emptyTextIsRefused() {
        MaterialUploadActivity a = openFromMaterials();
        click(a, R.id.tv_upload);
        awaitToast("请输入你的内容！");
        // The count stays at the seeded three: nothing was stored.
        assertEquals(3, server.list("product_materials").size());
    }
}
