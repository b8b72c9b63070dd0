package com.dalveno.jyxm.activity.index;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalveno.jyxm.ScreenTest;
import com.dalveno.jyxm.activity.MainActivity;

/** Base of the tests of the account tiles (bank cards, withdrawals) of the home page. */
abstract class AccountScreenTest extends ScreenTest {

    /** Opens the home page of the signed-in user, taps the tile and gives the intent it started. */
    protected Intent fromHome(String tile) {
        MainActivity main = open(MainActivity.class);
        awaitText(main, tile);
        click(find(main.getWindow().getDecorView(), tile));
        return nextStarted();
    }

    /** Taps the view showing the text, or the nearest parent that takes the tap. */
    protected static void click(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    protected static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }
}
