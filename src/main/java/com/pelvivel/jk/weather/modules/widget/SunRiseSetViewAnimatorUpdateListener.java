/*
 * Per-frame update that moves a point along the view's measured path to the animated distance and
 * then redraws.
 */
package com.pelvivel.jk.weather.modules.widget;

import android.animation.ValueAnimator;

class SunRiseSetViewAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final SunRiseSetView view;

    SunRiseSetViewAnimatorUpdateListener(SunRiseSetView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float animatedValue = (float) animation.getAnimatedValue();
        // getPosTan writes the x and y at that distance into mCurrentPosition; the tangent output
        // is skipped because null is passed.
        view.pathMeasure.getPosTan(animatedValue, view.mCurrentPosition, null);
        view.invalidate();// 重新绘制
    }
}
