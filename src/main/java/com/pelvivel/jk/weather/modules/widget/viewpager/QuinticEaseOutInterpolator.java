/*
 * Quintic ease-out, (t - 1)^5 + 1: at t = 0.5 the progress is already 0.96875.
 */
package com.pelvivel.jk.weather.modules.widget.viewpager;

import android.view.animation.Interpolator;

final class QuinticEaseOutInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        return (input -= 1.0f) * input * input * input * input + 1.0f;
    }
}
