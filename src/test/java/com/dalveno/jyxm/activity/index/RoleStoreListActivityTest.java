/*
 * Lists the stores of a role as user 1, 10 a page. Each store row shows its link, copies it to the
 * clipboard and opens a store poster. A role of another user leaves the list hidden.
 */
package com.dalveno.jyxm.activity.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.jyxm.R;

import org.junit.Test;

public class RoleStoreListActivityTest extends RoleScreenTest {

    @Test
    public void pagesStoresCopiesLinksAndOpensPosters() {
        // No "text" extra is given; "data" is role 1.
        RoleStoreListActivity a = open(RoleStoreListActivity.class, caller("1", "1", null));
        await(() -> rows(a) == 10);
        // A store row shows its name and its link, the base URL plus store?role_id=11.
        assertTrue(texts(a).contains("文三路店\n" + server.baseUrl() + "store?role_id=11\n"));
        a.loadMore();
        // The second page brings the 12 stores in.
        await(() -> rows(a) == 12);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        list.getChildAt(0).findViewById(R.id.tv_copy).performClick();
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(server.baseUrl() + "store?role_id=11", clip.getPrimaryClip().getItemAt(0).getText().toString());
        list.getChildAt(0).findViewById(R.id.tv_poster).performClick();
        // The poster starts after a request, so the test polls until an activity has been started.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent i = nextStarted();
        assertEquals(PosterActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("门店", i.getStringExtra("data"));
        // The poster path is an uploaded file under the base URL's uploads folder.
        assertTrue(i.getStringExtra("text").startsWith(server.baseUrl() + "uploads/"));
    }

    @Test
    public void aPostOfAnotherUserShowsNothing() {
        // Role 5 does not belong to user 1, so the list is hidden.
        RoleStoreListActivity a = open(RoleStoreListActivity.class, caller("1", "5", null));
        awaitEmpty(a.getWindow().getDecorView());
    }
}
