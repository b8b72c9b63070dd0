/*
 * Plays a short pulse on a view by scaling it down to half size and back, on both axes together.
 */
package com.dalveno.common.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 动画工具类
 *
 */

public class AnimalsUtil {

    public static void setScalse(View view) {
        AnimatorSet animatorSet = new AnimatorSet();// 组合动画
        // The six keyframes are spread evenly over the 500 ms set below, so each of the five steps
        // takes about 100 ms. The view holds at 1, shrinks to 0.5, holds, then grows to 0.7 and
        // back to 1.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", new float[]{1, 1, 0.5f, 0.5f,0.7f,1});
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", new float[]{1, 1, 0.5f, 0.5f,0.7f,1});
        animatorSet.play(scaleX).with(scaleY);
        animatorSet.setDuration(500);

        animatorSet.start();
    }
}
