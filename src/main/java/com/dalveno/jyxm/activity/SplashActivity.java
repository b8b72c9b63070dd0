/*
 * On launch, fades the content in while a three-tick countdown runs, then routes by login state.
 * onCreate binds the views, starts a 3000 ms fade from 30% to full opacity, and posts a one-second
 * runnable on the handler. That runnable reposts itself until the count reaches zero, then calls
 * openActivity and sets the app status to normal. onDestroy clears the handler.
 */
package com.dalveno.jyxm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalveno.common.rxhttp.utils.AppConfig;
import com.dalveno.common.rxhttp.utils.AppStatusManager;
import com.dalveno.common.utils.LoginUtil;
import com.dalveno.common.utils.MyUtil;
import com.dalveno.jyxm.R;
import com.dalveno.jyxm.activity.login.LoginActivity;

/**
 * Launch screen that fades the content in, then after about three seconds opens the main screen if
 * logged in less than 30 days ago, or the login screen otherwise.
 */
public class SplashActivity extends AppCompatActivity {

    @BindView(R.id.content_view)
    FrameLayout contentView;
    /**
     * Counts the remaining ticks, and each run of the countdown takes one. With 1000 ms per tick
     * the count goes 3→2 at 1 s, 2→1 at 2 s and 1→0 at 3 s, when openActivity runs, matching the
     * 3000 ms fade.
     */
    int times = 3;
    /**
     * The overridden handleMessage only calls super. The handler is used only for postDelayed, and
     * because it is built on the main thread its runnables run there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so the window and the inflated
        // views take it.
        setTheme(R.style.LauncherTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.3f, 1.0f);
        alphaAnimation.setDuration(3000);
        alphaAnimation.setFillAfter(true);
        contentView.setAnimation(alphaAnimation);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                times--;
                // At zero the runnable stops reposting, so times never drops below zero and
                // openActivity runs at most once per created screen.
                if (times == 0) {
                    openActivity();
                    AppStatusManager.getInstance().setAppStatus(AppConfig.STATUS_NORMAL);

                } else if (times > 0) {   //次数还没用完，则继续启动倒计时动画
                    handler.postDelayed(this, 1000);
                }
            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        // Back or any other end of this screen stops the countdown, so no next screen opens.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void openActivity() {
        Intent intent;
        // The main screen opens only when LoginUtil reports a login and CheckLoginOutTime returns
        // false; every other combination goes to login.
        if (LoginUtil.isLogin(this) && !LoginUtil.CheckLoginOutTime(this)) {
            intent = new Intent(this, MainActivity.class);
        } else {
            intent = new Intent(this, LoginActivity.class);
        }
        MyUtil.OpenActivityWithAnim(this, intent);
        // finish removes the splash, so Back from the next screen does not return here.
        finish();
    }
}
