/*
 * Tests the poster library of a project. Creating a poster needs a chosen background. The stub
 * server then records the poster under project_posters and the screen opens PosterActivity with
 * user 2's poster path. An empty poster list shows the no-data text and hides the create button.
 */
package com.dalveno.jyxm.activity.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.ScreenTest;

import org.junit.Test;

public class PosterListActivityTest extends ScreenTest {

    /**
     * Extras: "data" is the project id, "text" the poster list string and "title" the project name
     * shown in the heading.
     */
    private PosterListActivity openWith(String posters) {
        signIn("2");
        return open(PosterListActivity.class, new Intent().putExtra("data", "1").putExtra("text", posters).putExtra("title", "慢病管理"));
    }

    @Test
    public void createsPosterFromChosenBackground() {
        PosterListActivity a = openWith(server.findById("project_items", "1").get("poster").getAsString());
        assertTrue(texts(a).contains("慢病管理海报库"));
        click(a, R.id.tv_create);
        // Tapping create before any background is chosen only gives a toast.
        awaitToast("请选择背景图片！");

        RecyclerView list = a.findViewById(R.id.recyclerView);
        // The project's poster string yields four rows once they have loaded.
        await(() -> list.getChildCount() == 4);
        list.getChildAt(1).performClick();
        String chosen = ((PosterListActivity.MyAdaper) list.getAdapter()).getItem(1).getPath();
        click(a, R.id.tv_create);
        // The one-slot array lets the lambda store the intent it polls, since a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = nextStarted()) != null);
        assertEquals(PosterActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("我的", next[0].getStringExtra("data"));
        assertEquals("images/poster/2_1.png", next[0].getStringExtra("text"));
        JsonObject made = server.list("project_posters").get(0).getAsJsonObject();
        // The stored poster's img is the path of the background chosen at row 1.
        assertEquals(chosen, made.get("img").getAsString());
    }

    @Test
    public void projectWithoutPostersShowsNoData() {
        // An empty poster string shows the no-data text and hides the create button.
        PosterListActivity a = openWith("");
        assertTrue(texts(a).contains("暂无数据!"));
        assertEquals(View.GONE, a.findViewById(R.id.tv_create).getVisibility());
    }
}
