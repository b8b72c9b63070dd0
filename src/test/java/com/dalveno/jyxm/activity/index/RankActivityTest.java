/*
 * Opens the earnings ranking from the home page's tile. It checks the year ranking and then the
 * month ranking after a new earning is added. It also checks that a row rebound for a user without
 * a picture shows the default icon.
 */
package com.dalveno.jyxm.activity.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.jyxm.R;
import com.google.gson.JsonObject;

import org.junit.Test;

public class RankActivityTest extends RoleScreenTest {

    @Test
    public void ranksEarningsOfTheYearAndOfTheMonth() {
        RankActivity a = open(RankActivity.class, fromHome("1", "总排行榜"));
        // Three users have earnings this year.
        await(() -> rows(a) == 3);
        String s = texts(a);
        // Earnings of this year only: user 1's of 400 days ago are left out.
        assertTrue(s, s.contains("1\n张经理\n张伟\n获得总金额300.00元\n2\n王芳\n获得总金额50.00元\n3\n李明\n李明\n获得总金额18.00元\n"));
        // Copies fans order 1 as id 99 with ap_money 100.00. This lifts 李明's month total from
        // 18.00 to 118.00.
        JsonObject earning = server.findById("fans_orders", "1").deepCopy();
        earning.addProperty("id", 99);
        earning.addProperty("ap_money", "100.00");
        server.list("fans_orders").add(earning);
        tap(a.getWindow().getDecorView(), "本月排行");
        await(() -> texts(a).contains("获得总金额118.00元"));
        // At 118.00, 李明 ranks second in the month list.
        assertTrue(texts(a), texts(a).contains("2\n李明\n李明\n获得总金额118.00元\n"));
        a.loadMore();
        // All ranked users fit one page, so loading more only gives the toast.
        awaitToast("没有更多内容了");
    }

    /** A row that showed a user's picture, reused for a user without one, shows the default icon. */
    @Test
    public void reusedRowOfUserWithoutPictureShowsTheDefaultIcon() {
        // Removes user 2's picture from the stub data before the screen loads.
        server.findById("users", "2").remove("user_picture");
        RankActivity a = open(RankActivity.class, fromHome("1", "总排行榜"));
        await(() -> rows(a) == 3);
        RecyclerView.ViewHolder h = MaterialListActivityTest.row(a.recyclerView, null, 0);
        ImageView avatar = h.itemView.findViewById(R.id.civ_avatar);
        // Waits until row 0's avatar shows the picture loaded from the stub server, checked by one
        // pixel's colour.
        await(() -> avatar.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) avatar.getDrawable()).getBitmap().getPixel(1, 1) == 0xFFB0C4DE);
        MaterialListActivityTest.row(a.recyclerView, h, 2); // 李明, no picture
        // Rebinding the same holder to 李明, who has no picture, must replace the loaded bitmap with
        // ic_user.
        assertEquals(R.drawable.ic_user, shadowOf(avatar.getDrawable()).getCreatedFromResId());
    }
}
