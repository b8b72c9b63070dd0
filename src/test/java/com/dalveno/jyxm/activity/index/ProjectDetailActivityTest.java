/*
 * Opens a project's detail page as user 1. It checks the shown address, the extras sent to the
 * poster library and the material list, and the Wechat share of the project page. A failed detail
 * load must start neither screen. A project without an address hides the address block.
 */
package com.dalveno.jyxm.activity.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;

import com.dalveno.jyxm.R;
import com.dalveno.jyxm.ScreenTest;

import org.junit.Test;

public class ProjectDetailActivityTest extends ScreenTest {

    /**
     * The share text names the project, so seeing it means the detail has loaded.
     */
    private ProjectDetailActivity openItem(String id, String name) {
        signIn("1");
        ProjectDetailActivity a = open(ProjectDetailActivity.class, new Intent().putExtra("data", id));
        awaitText(a, "我正在关注" + name + "项目，快来看一下详细情况吧！");
        return a;
    }

    @Test
    public void showsProjectAndOpensPostersMaterialsAndShare() {
        ProjectDetailActivity a = openItem("1", "慢病管理");
        assertTrue(texts(a).contains("https://mb.example.com"));
        click(a, R.id.iv_poster);
        Intent posters = nextStarted();
        assertEquals(PosterListActivity.class.getName(), posters.getComponent().getClassName());
        assertEquals("1", posters.getStringExtra("data"));
        // The poster library receives the project's poster string exactly as stored for project 1.
        assertEquals(server.findById("project_items", "1").get("poster").getAsString(), posters.getStringExtra("text"));
        assertEquals("慢病管理", posters.getStringExtra("title"));
        click(a, R.id.iv_material);
        Intent materials = nextStarted();
        assertEquals(MaterialListActivity.class.getName(), materials.getComponent().getClassName());
        assertEquals("慢病管理", materials.getStringExtra("text"));
        click(a, R.id.tv_share2);
        // Polls until the latest share is the project page, the base URL plus h5/item/1.
        await(() -> OnekeyShare.getLastShare() != null && (server.baseUrl() + "h5/item/1").equals(OnekeyShare.getLastShare().get("url")));
        assertEquals(Wechat.NAME, OnekeyShare.getLastShare().get("platform"));
    }

    @Test
    public void failedDetailOpensNeitherPostersNorMaterials() {
        // Every detail request throws, so the screen has no project data to pass on.
        server.route("auth/vip/item_info", r -> { throw new java.io.IOException("down"); });
        signIn("1");
        ProjectDetailActivity a = open(ProjectDetailActivity.class, new Intent().putExtra("data", "1"));
        click(a, R.id.iv_material);
        click(a, R.id.iv_poster);
        // Neither tap started a screen.
        assertNull(nextStarted());
    }

    @Test
    public void projectWithoutAddressHidesAddressBlock() {
        ProjectDetailActivity a = openItem("2", "家庭药箱");
        // Project 2 has no address, so its address block is gone.
        assertEquals(View.GONE, a.findViewById(R.id.cl_layout1).getVisibility());
    }
}
