/*
 * Copies each animated frame's color value onto a window's status bar. The animator must produce
 * Integer values, or the cast fails.
 */
package com.pelvivel.jk.weather.modules.systembar;

import android.animation.ValueAnimator;
import android.view.Window;

final class StatusBarColorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final Window window;

    StatusBarColorUpdateListener(Window window) {
        this.window = window;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (window != null) {
            window.setStatusBarColor((Integer) valueAnimator.getAnimatedValue());
        }
    }
}
