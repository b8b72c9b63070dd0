package com.dalveno.common.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 动画工具类
 *
 */

public class AnimalsUtil {

    public static void setScalse(View mIVShaft) {
        AnimatorSet animatorSet = new AnimatorSet();// 组合动画
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(mIVShaft, "scaleX", new float[]{1, 1, 0.5f, 0.5f,0.7f,1});
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(mIVShaft, "scaleY", new float[]{1, 1, 0.5f, 0.5f,0.7f,1});
        animatorSet.play(scaleY).with(scaleX);
        animatorSet.setDuration(500);

        animatorSet.start();
    }
}
