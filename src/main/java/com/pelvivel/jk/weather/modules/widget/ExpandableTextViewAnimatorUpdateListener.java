/*
 * Per-frame update for the expand and collapse animation, which animates the whole view's height
 * in pixels.
 */
package com.pelvivel.jk.weather.modules.widget;

import android.animation.ValueAnimator;

class ExpandableTextViewAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ExpandableTextView view;

    ExpandableTextViewAnimatorUpdateListener(ExpandableTextView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (Integer) animation.getAnimatedValue();
        // The text's max height is the animated height minus the bottom margin; for example, a
        // value of 300 with a margin of 40 caps the text at 260.
        view.mTvContent.setMaxHeight(value - view.mMarginBetweenTxtAndBottom);
        view.getLayoutParams().height = value;
        // Needed so the new layout height takes effect on this frame.
        view.requestLayout();
    }
}
