/*
 * Relays each frame of a float-valued animation to a DetailCircleScaleProgressView: stores the
 * fraction in mPercent, sets mValue to mMaxValue times that fraction, and invalidates the view so
 * it redraws.
 */
package com.pelvivel.jk.weather.modules.widget.chart;

import android.animation.ValueAnimator;

class DetailCircleScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final DetailCircleScaleProgressView view;

    DetailCircleScaleUpdateListener(DetailCircleScaleProgressView detailCircleScaleProgressView) {
        view = detailCircleScaleProgressView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.mPercent = (float) animation.getAnimatedValue();
        view.mValue = view.mMaxValue * view.mPercent;
        view.invalidate();
    }
}
