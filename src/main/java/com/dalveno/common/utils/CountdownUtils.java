/*
 * Runs a 60-second, one-second-tick countdown on a TextView such as a verification-code button.
 * While it runs, the view shows the remaining seconds and cannot be clicked. When it ends, the
 * view shows finishText, or a default label when finishText is empty, and becomes clickable again.
 * The timer is created once in the constructor and reused by every startCountdown call.
 */
package com.dalveno.common.utils;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

public class CountdownUtils {
    private TimeCount timeCount;
    private TextView btnCode;
    private String finishText;

    public CountdownUtils(TextView btnCode, String finishText) {
        // 60000 ms total with ticks every 1000 ms gives about sixty onTick calls before onFinish.
        timeCount = new TimeCount(60000, 1000);// 初始化
        this.btnCode = btnCode;
        this.finishText = finishText;
    }

    public void startCountdown() {
        timeCount.start();
    }

    /**
     * An inner (non-static) class, so it can update the outer instance's button and finish text.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            //计时过程中
            btnCode.setClickable(false);
            // Integer division truncates, so 59400 ms left shows "59s".
            btnCode.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            //计时完毕
            if (!TextUtils.isEmpty(finishText)) {
                btnCode.setText(finishText);
            } else {
                btnCode.setText("获取验证码");
            }
            // Click is re-enabled only here, so an interrupted countdown leaves the view
            // unclickable.
            btnCode.setClickable(true);
        }
    }
}
