package com.dalveno.jyxm.activity.index;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.jyxm.R;
import com.dalveno.jyxm.ScreenTest;
import com.dalveno.jyxm.activity.MainActivity;
import com.dalveno.jyxm.bean.ConfigEntity;
import com.dalveno.jyxm.weiget.JYXMConfig;
import com.google.gson.Gson;

import server.StubServer;

/** Base of the role screen tests: the home page's tiles lead to them, with the config it loads. */
public abstract class RoleScreenTest extends ScreenTest {

    /** Signs in, opens the home page, taps the tile and gives the intent it started. */
    protected Intent fromHome(String userId, String tile) {
        signIn(userId);
        MainActivity main = open(MainActivity.class);
        awaitText(main, tile);
        tap(main.getWindow().getDecorView(), tile);
        return nextStarted();
    }

    /**
     * Signs in and loads the config as the home page does before any of these screens opens;
     * gives the intent BaseActivity.openActivity builds with these extras.
     */
    protected Intent caller(String userId, String data, String text) {
        signIn(userId);
        JYXMConfig.configEntity = new Gson().fromJson(StubServer.ok(server.list("config")).toString(), ConfigEntity.class);
        Intent i = new Intent().putExtra("data", data);
        return text == null ? i : i.putExtra("text", text);
    }

    /** Taps the view showing the text (in root), or the nearest parent that takes the tap. */
    public static void tap(View root, String text) {
        View v = find(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    public static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    /** Checks the screen and extras of the next started intent and gives it. */
    public Intent started(Class<?> screen, String data, String text) {
        Intent i = nextStarted();
        assertEquals(screen.getName(), i.getComponent().getClassName());
        assertEquals(data, i.getStringExtra("data"));
        assertEquals(text, i.getStringExtra("text"));
        return i;
    }

    /** The number of rows the list R.id.recyclerView in root holds (-1: no adapter yet). */
    public static int rows(View root) {
        RecyclerView list = root.findViewById(R.id.recyclerView);
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    public static int rows(Activity a) {
        return rows(a.getWindow().getDecorView());
    }

    /** Waits until the list R.id.recyclerView in root is hidden: the screen has nothing to show. */
    protected void awaitEmpty(View root) {
        await(() -> root.findViewById(R.id.recyclerView).getVisibility() == View.GONE);
    }
}
