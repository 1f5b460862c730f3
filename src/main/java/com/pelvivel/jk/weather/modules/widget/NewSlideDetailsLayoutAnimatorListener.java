/*
 * End-of-slide callback: when built with notify true, it reports the layout's current status to
 * its listener and, if that status is OPEN, runs the layout's first-open check; with notify false
 * it adds nothing.
 */
package com.pelvivel.jk.weather.modules.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class NewSlideDetailsLayoutAnimatorListener extends AnimatorListenerAdapter {
    final NewSlideDetailsLayout layout;
    final boolean notify;

    NewSlideDetailsLayoutAnimatorListener(NewSlideDetailsLayout layout, boolean notify) {
        this.layout = layout;
        this.notify = notify;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // mStatus is read when the animation ends, so both the report and the OPEN check see the
        // value held at that moment.
        if (notify) {
            if (layout.mOnSlideDetailsListener != null) {
                layout.mOnSlideDetailsListener.onStatusChanged(layout.mStatus);
            }
            if (layout.mStatus == NewSlideDetailsLayout.Status.OPEN) {
                layout.checkAndFirstOpenPanel();
            }
        }
    }
}
