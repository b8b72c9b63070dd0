/*
 * Opens the material screen from a product's detail page and checks a series of cases on the stub
 * server's product_materials list. The first tab holds one material and the second holds another,
 * whose share goes to Wechat with the product link and image. It also checks the upload screen for
 * the product, a reused row without pictures, and a retried page after a failed load-more. With
 * MATERIAL_ON_OFF set to "0", the list is hidden and upload is refused.
 */
package com.dalveno.jyxm.activity.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;

import com.dalveno.jyxm.R;
import com.dalveno.jyxm.weiget.JYXMConfig;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Test;

public class ProductMaterialActivityTest extends ProductScreenTest {

    /**
     * Waits for the price sign so the detail has loaded before its material button is tapped.
     */
    private ProductMaterialActivity openFromDetail(String productId) {
        GoodsDetailActivity detail = open(GoodsDetailActivity.class, new Intent().putExtra("data", productId));
        await(() -> texts(detail).contains("¥"));
        click(detail, R.id.tv_material);
        return open(ProductMaterialActivity.class, nextStarted());
    }

    @Test
    public void listsBestAndOwnMaterialsSharesAndOpensUpload() {
        ProductMaterialActivity a = openFromDetail("1");
        awaitText(a, "宁夏枸杞，一天一把好气色");
        // The first tab starts with one material.
        assertEquals(1, count(a.recyclerView));

        // Tab 1 of the type list switches the material list to the other set of materials.
        clickRow(a.recyclerViewType, 1, R.id.cl_item);
        awaitText(a, "枸杞泡水的正确方法");
        clickRow(a.recyclerView, 0, R.id.tv_share2);
        // The share is asynchronous, so the test polls until the latest share carries this
        // material's title.
        await(() -> OnekeyShare.getLastShare() != null && "枸杞泡水的正确方法".equals(OnekeyShare.getLastShare().get("title")));
        assertEquals(Wechat.NAME, OnekeyShare.getLastShare().get("platform"));
        assertEquals(server.baseUrl() + "h5/product/1?user_id=1", OnekeyShare.getLastShare().get("url"));
        assertEquals(server.baseUrl() + "images/product/1.png", OnekeyShare.getLastShare().get("imageUrl"));

        click(a, R.id.tv_upload);
        Intent upload = nextStarted();
        assertEquals(MaterialUploadActivity.class.getName(), upload.getComponent().getClassName());
        assertEquals("1", upload.getStringExtra("data"));
    }

    @Test
    public void reusedRowOfMaterialWithoutPicturesShowsNone() {
        // Adds a second material for user 1 on product 1 whose picture is null.
        server.list("product_materials").add(JsonParser.parseString("{id:4,product_id:1,user_id:1,title:'张经理',description:'无图素材',is_best:0,picture:null}"));
        ProductMaterialActivity a = openFromDetail("1");
        clickRow(a.recyclerViewType, 1, R.id.cl_item);
        awaitText(a, "无图素材");
        // Binds position 1, a material with one picture, into a new holder. Then binds position 0,
        // the one without pictures, into that same holder, which must drop the old picture.
        RecyclerView.ViewHolder h = MaterialListActivityTest.row(a.recyclerView, null, 1);
        assertEquals(1, MaterialListActivityTest.pictures(h));
        MaterialListActivityTest.row(a.recyclerView, h, 0);
        assertEquals(0, MaterialListActivityTest.pictures(h));
        // Rebinding must not add a second decoration to the picture grid.
        assertEquals(1, h.itemView.<RecyclerView>findViewById(R.id.recyclerView).getItemDecorationCount());
    }

    @Test
    public void failedLoadMoreIsAskedAgainForTheSamePage() {
        // Adds ten more best materials, ids 10 to 19. With the existing one that makes 11, so page
        // one shows 10 and page two adds 1.
        for (int i = 10; i < 20; i++) {
            server.list("product_materials").add(JsonParser.parseString("{id:" + i + ",product_id:1,user_id:2,title:'官方素材',description:'素材" + i + "',is_best:1,picture:null,created_at:1600000000}"));
        }
        ProductMaterialActivity a = openFromDetail("1");
        await(() -> count(a.recyclerView) == 10);
        failOnce("auth/vip/product_material", a::loadMore);
        a.loadMore();
        await(() -> count(a.recyclerView) == 11);
    }

    @Test
    public void noMaterialsHidesTheListAndClosedUploadIsRefused() {
        // Turns the MATERIAL_ON_OFF config value to "0" in the stub server before the screens load
        // it.
        for (JsonElement e : server.list("config")) {
            if (e.getAsJsonObject().get("name").getAsString().equals("MATERIAL_ON_OFF")) e.getAsJsonObject().addProperty("value", "0");
        }
        ProductMaterialActivity a = openFromDetail("2");
        await(() -> a.recyclerView.getVisibility() == View.GONE);
        // The screen reloads the config, so the test waits until the loaded entity carries the "0"
        // before tapping upload.
        await(() -> JYXMConfig.configEntity.getData().stream().anyMatch(c -> c.getName().equals("MATERIAL_ON_OFF") && c.getValue().equals("0")));
        clickRow(a.recyclerViewType, 1, R.id.cl_item);
        click(a, R.id.tv_upload);
        awaitToast("素材上传已关闭！");
        // With upload closed, the tap shows a toast and starts no screen.
        assertNull(nextStarted());
    }
}
