/*
 * Per-frame update that copies the animated float into the layout's slide offset and requests a
 * new layout, so the children's positions follow the offset.
 */
package com.pelvivel.jk.weather.modules.widget;

import android.animation.ValueAnimator;

class NewSlideDetailsLayoutSlideListener implements ValueAnimator.AnimatorUpdateListener {
    final NewSlideDetailsLayout layout;

    NewSlideDetailsLayoutSlideListener(NewSlideDetailsLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values; any other type fails this cast.
        layout.mSlideOffset = (float) animation.getAnimatedValue();
        layout.requestLayout();
    }
}
