package com.dalveno.jyxm.activity.index;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import com.dalveno.common.utils.MyTime;
import com.dalveno.jyxm.activity.MainActivity;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowDialog;

/** Base of the partner, dividend and order screen tests: the home page loads the config they read. */
public abstract class PartnerScreenTest extends RoleScreenTest {

    protected MainActivity home(String userId) {
        signIn(userId);
        MainActivity m = open(MainActivity.class);
        awaitText(m, "控销订单");
        return m;
    }

    /** Taps the text on the screen and gives the intent that started. */
    protected Intent tapped(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
        shadowOf(Looper.getMainLooper()).idle();
        return nextStarted();
    }

    /** Picks the day in the date dialog on screen and confirms. */
    public static void pick(int year, int month, int day) {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) picker(d.getWindow().getDecorView())).updateDate(year, month - 1, day);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static View picker(View v) {
        for (int i = 0; !(v instanceof DatePicker) && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = picker(((ViewGroup) v).getChildAt(i));
            if (f != null) return f;
        }
        return v instanceof DatePicker ? v : null;
    }

    /** Adds a dividend of user 1 in project 1 dated today; gives today's month (yyyy-MM). */
    protected String addTodayLog(int type, String money, String apMoney) {
        server.list("refer_logs").add(JsonParser.parseString(String.format("{id:99,user_id:1,project_id:1,type:%d,"
                + "store_name:'今日药房',date:'%s',money:'%s',ap_money:'%s',settled:0}", type, MyTime.getDay(), money, apMoney)));
        return MyTime.getDay().substring(0, 7);
    }
}
