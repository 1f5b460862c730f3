/*
 * Slides a view on translationY: hide goes from 0 to 50 pixels down in 200 ms, and show goes from
 * 50 back to 0 in 300 ms.
 */
package com.pelvivel.jk.weather.main;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;

public class AnimUtils {
    /**
     * 向下平移视图
     */
    public static void hide(View view) {
        ObjectAnimator objectAnimator = new ObjectAnimator();
        objectAnimator = ObjectAnimator.ofFloat(view, "translationY", new float[]{0f, 50f});
        objectAnimator.setDuration(200);
        objectAnimator.start();
    }


    /**
     * 向上平移视图回到原位
     */
    public static void show(View view) {
        ObjectAnimator objectAnimator = new ObjectAnimator();
        // The animation starts at 50, so a view that was never hidden jumps down before sliding
        // up.
        objectAnimator = ObjectAnimator.ofFloat(view, "translationY", new float[]{50f, 0f});
        objectAnimator.setDuration(300);
        objectAnimator.start();
    }
}
