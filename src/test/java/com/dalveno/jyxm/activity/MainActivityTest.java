/*
 * Drives the home screen against the server's seed users. It covers what a member sees, and where
 * the avatar, the edit button, the tiles and the notice banner lead. It also covers how the gates
 * redirect user 3, the password dialog for a user without one, and the way back to login once the
 * session ends. Views are found by their shown text, and waits poll the screen's texts because
 * data arrives later on the main looper.
 */
package com.dalveno.jyxm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalveno.common.utils.BroadcastUtil;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.ScreenTest;
import com.dalveno.jyxm.activity.index.ArticleDetailActivity;
import com.dalveno.jyxm.activity.index.ChangeInfoActivity;
import com.dalveno.jyxm.activity.index.MyTeamActivity;
import com.dalveno.jyxm.activity.index.PartnerActivity;
import com.dalveno.jyxm.activity.index.SetActivity;
import com.dalveno.jyxm.activity.index.VerifiedActivity;
import com.dalveno.jyxm.activity.login.LoginActivity;
import com.dalveno.jyxm.weiget.JYXMConfig;
import com.dalveno.jyxm.weiget.NoticeDialog;
import com.dalveno.jyxm.weiget.SetPWDDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends ScreenTest {

    /** Opens the home screen as SplashActivity does and waits until the grid is built. */
    private MainActivity home(String userId) {
        // The login is stored before the screen is created, so the screen finds a signed-in user
        // when it loads.
        signIn(userId);
        MainActivity a = open(MainActivity.class);
        // That text appears only once the grid is built, so waiting for it means the home data has
        // arrived.
        awaitText(a, "回到顶部");
        return a;
    }

    /** Clicks the grid tile with that name. */
    public static void tile(Activity a, String name) {
        tileItem(a, name).performClick();
    }

    private static View tileItem(Activity a, String name) {
        View v = find(a.getWindow().getDecorView(), name);
        while (v.getId() != R.id.cl_item) v = (View) v.getParent();
        return v;
    }

    /** Whether the view shows the picture the stand-in serves for an image path (not an error picture). */
    private static boolean showsServedPicture(ImageView v) {
        if (!(v.getDrawable() instanceof BitmapDrawable)) return false;
        Bitmap b = ((BitmapDrawable) v.getDrawable()).getBitmap();
        // Compares the centre pixel with the one fixed colour the server's pictures carry, so an
        // error or placeholder image yields false.
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2) == 0xFFB0C4DE;
    }

    private static View find(View v, String text) {
        // contentEquals compares any CharSequence, styled text included; the first match in
        // depth-first order wins.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    @Test
    public void showsUserNoticeBannerAndMenu() {
        // Set before the screen opens so that the notice dialog is shown.
        JYXMConfig.isNotice = true;
        MainActivity a = home("1");
        String s = texts(a);
        assertTrue(s, s.contains("张经理\n高级会员(合伙人)\n13800000001"));
        assertTrue(s.contains("¥1280.50") && s.contains("¥200.00"));
        assertTrue(s.contains("公告\n实名认证须知\n更多"));
        // Shown projects with menu_name or else project_name; hidden ones left out.
        assertTrue(s.contains("药城合伙人\n药房加盟\n控销订单") && !s.contains("诊所集采"));
        assertTrue(s.contains("岗位中心"));
        // Picked by type from all shown dialogs rather than taken as the latest, since another
        // dialog may follow it.
        NoticeDialog notice = (NoticeDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof NoticeDialog).findFirst().get();
        assertTrue(texts(notice.getWindow().getDecorView()).contains("平台公告：本月起提现手续费下调。"));
        // The WeChat avatar and the project tiles are loaded from the URLs as answered.
        await(() -> showsServedPicture(a.findViewById(R.id.iv_avatar)));
        await(() -> showsServedPicture(tileItem(a, "药城合伙人").findViewById(R.id.iv_img)));
    }

    /** A menu block bound again keeps a single decoration in its grid. */
    @Test
    public void reboundMenuBlockKeepsOneDecoration() {
        MainActivity a = home("1");
        RecyclerView.Adapter adapter = a.recyclerView.getAdapter();
        // Binding position 0 and then the last position into the same holder acts like a recycled
        // view. A decoration added on every bind would bring the count to two.
        RecyclerView.ViewHolder h = adapter.createViewHolder(a.recyclerView, adapter.getItemViewType(0));
        adapter.bindViewHolder(h, 0);
        adapter.bindViewHolder(h, adapter.getItemCount() - 1);
        assertEquals(1, h.itemView.<RecyclerView>findViewById(R.id.recyclerView).getItemDecorationCount());
    }

    @Test
    public void entriesOpenTheirScreens() {
        MainActivity a = home("1");
        click(a, R.id.iv_avatar);
        // getNextStartedActivity removes the intent it returns, so each check reads the one the
        // preceding click caused.
        assertEquals(ChangeInfoActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(a, R.id.iv_edit);
        assertEquals(SetActivity.class.getName(), nextStarted().getComponent().getClassName());
        tile(a, "药城合伙人");
        Intent i = nextStarted();
        assertEquals(PartnerActivity.class.getName(), i.getComponent().getClassName());
        // The tile passes its project id as data and its shown name as text.
        assertEquals("1", i.getStringExtra("data"));
        assertEquals("药城合伙人", i.getStringExtra("text"));
        tile(a, "实名认证");
        assertEquals("1", nextStarted().getStringExtra("data"));
        // The notice banner opens the article it shows.
        click(a, R.id.tv_content);
        i = nextStarted();
        assertEquals(ArticleDetailActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("4", i.getStringExtra("data"));
        // Opening the recorded intent confirms that the id leads to the article titled as in the
        // banner.
        awaitText(open(ArticleDetailActivity.class, i), "实名认证须知");
    }

    @Test
    public void gatesSendUnverifiedNonVipNonPartnerElsewhere() {
        MainActivity a = home("3");
        String s = texts(a);
        assertFalse(s.contains("岗位中心") || s.contains("普通用户"));
        tile(a, "银行卡");
        Intent i = nextStarted();
        assertEquals(VerifiedActivity.class.getName(), i.getComponent().getClassName());
        // This user's bank card tile leads to verification with data 0, whereas the verification
        // tile of user 1 passed 1.
        assertEquals("0", i.getStringExtra("data"));
        tile(a, "平台推广");
        i = nextStarted();
        assertEquals(MyTeamActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("code", i.getStringExtra("data"));
        click(a, R.id.ll_share);
        assertEquals("请在-业务中心-申请成为合伙人", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void userWithoutLoginPasswordSetsOne() {
        // Removing the password from the seed record is what makes the home screen show the
        // set-password dialog.
        server.findById("users", "4").remove("password");
        MainActivity a = home("4");
        // Taken as the latest dialog, so no other dialog may open after it while the home data
        // loads.
        SetPWDDialog d = (SetPWDDialog) ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.etv_phone)).setText("abc123");
        ((EditText) d.findViewById(R.id.etv_pwd)).setText("abc123");
        d.findViewById(R.id.tv_sure).performClick();
        awaitToast("密码设置成功");
        assertFalse(d.isShowing());
        // The new password must reach the server's user record, not just close the dialog.
        assertEquals("abc123", server.findById("users", "4").get("password").getAsString());
    }

    @Test
    public void endedSessionGoesToLogin() {
        signIn("1");
        // Built through a controller rather than open() so that the test can destroy it itself
        // once it finishes.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        awaitText(c.get(), "回到顶部");
        // Marks user 1's session as ended on the server before the home broadcast makes the screen
        // ask again.
        server.list("logged_out").add("1");
        BroadcastUtil.sendHome(app);
        // One task at a time: the exit broadcast it sends reloads it until it is destroyed, as
        // the system does soon after finish().
        for (long end = System.currentTimeMillis() + 15000; !c.get().isFinishing() && System.currentTimeMillis() < end; ) {
            // Running tasks one at a time lets the loop stop as soon as finish() is called. The
            // 15-second bound ends the loop if the screen never finishes.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // Destroying the screen does what the system would after finish() and ends the reloads.
        c.destroy();
        boolean login = false;
        // Every started intent is drained, since the login screen need not be the only one or the
        // last one started.
        for (Intent i = nextStarted(); i != null; i = nextStarted()) {
            login |= i.getComponent() != null && i.getComponent().getClassName().equals(LoginActivity.class.getName());
        }
        assertTrue(login);
    }
}
