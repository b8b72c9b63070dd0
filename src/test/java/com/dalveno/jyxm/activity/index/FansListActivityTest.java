/*
 * Checks the fans screen for role 1. Ten fans fill the first page, a row expands to show the store
 * layer, a pull-up brings twelve, and the collector tab replaces the list with one collector. Role
 * 5, a post of another user, shows the empty state.
 */
package com.dalveno.jyxm.activity.index;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.jyxm.R;

import org.junit.Test;

public class FansListActivityTest extends RoleScreenTest {

    @Test
    public void pagesFansAndSwitchesToCollectors() {
        FansListActivity a = open(FansListActivity.class, caller("1", "1", null));
        await(() -> rows(a) == 10);
        String s = texts(a);
        assertTrue(s, s.contains("粉丝列表\n采集员列表\n胖虎\n胖虎\n13700000012\n"));
        RecyclerView list = a.findViewById(R.id.recyclerView);
        list.getChildAt(0).findViewById(R.id.ll_layout).performClick();
        // The row opens to show the layer of the store the fan came through.
        await(() -> texts(a).contains("\n门店\n"));
        a.loadMore();
        await(() -> rows(a) == 12);
        tap(a.getWindow().getDecorView(), "采集员列表");
        // The tab swaps the list's content, so one row remains, not twelve plus one.
        await(() -> rows(a) == 1);
        assertTrue(texts(a), texts(a).contains("李明\n李明\n13800000002\n"));
    }

    @Test
    public void aPostOfAnotherUserShowsNothing() {
        FansListActivity a = open(FansListActivity.class, caller("1", "5", null));
        awaitEmpty(a.getWindow().getDecorView());
    }
}
