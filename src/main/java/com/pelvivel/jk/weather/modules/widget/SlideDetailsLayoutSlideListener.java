/*
 * Per-frame update that stores the animated float as the layout's slide offset and requests a new
 * layout, so positions track the offset.
 */
package com.pelvivel.jk.weather.modules.widget;

import android.animation.ValueAnimator;

class SlideDetailsLayoutSlideListener implements ValueAnimator.AnimatorUpdateListener {
    final SlideDetailsLayout layout;

    SlideDetailsLayoutSlideListener(SlideDetailsLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Works only with a float-valued animator, because of this cast.
        layout.mSlideOffset = (float) animation.getAnimatedValue();
        layout.requestLayout();
    }
}
