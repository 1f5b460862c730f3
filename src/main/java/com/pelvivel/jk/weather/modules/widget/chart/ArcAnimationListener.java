/*
 * Relays each frame of a float-valued animation to a CircleScaleProgressView: stores the fraction
 * in mPercent, sets mValue to mMaxValue times it, and requests a redraw.
 */
package com.pelvivel.jk.weather.modules.widget.chart;

import android.animation.ValueAnimator;

class ArcAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    final CircleScaleProgressView view;

    ArcAnimationListener(CircleScaleProgressView circleScaleProgressView) {
        view = circleScaleProgressView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.mPercent = (float) animation.getAnimatedValue();
        view.mValue = view.mMaxValue * view.mPercent;
        view.invalidate();
    }
}
