package com.dalveno.jyxm.activity.index;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.jyxm.ScreenTest;
import com.dalveno.jyxm.bean.ConfigEntity;
import com.dalveno.jyxm.weiget.JYXMConfig;
import com.google.gson.Gson;

import org.junit.Before;

import server.StubServer;

/** The product screens, signed in as user 1, with the config MainActivity loads at start. */
abstract class ProductScreenTest extends ScreenTest {

    @Before
    public void signInWithConfig() {
        signIn("1");
        JYXMConfig.configEntity = new Gson().fromJson(StubServer.ok(server.list("config")).toString(), ConfigEntity.class);
    }

    protected static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Taps the view id in the list's row at position. */
    protected static void clickRow(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.getLayoutManager().findViewByPosition(position).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
