/*
 * Animator listener for the expand and collapse animation; only the end callback acts, clearing
 * the view's animating flag and telling its listener the new state, while start, cancel and repeat
 * do nothing.
 */
package com.pelvivel.jk.weather.modules.widget;

import android.animation.Animator;

class ExpandableTextViewAnimatorListener implements Animator.AnimatorListener {
    final ExpandableTextView view;

    ExpandableTextViewAnimatorListener(ExpandableTextView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.mAnimating = false;
        if (null != view.mListener) {
            // The flag passed is the negation of mCollapsed as it stands when the animation ends.
            view.mListener.onExpandStateChanged(view.mTvContent, !view.mCollapsed);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
