/*
 * Runnable that sets the given view to GONE when run; GuideHelper posts it with a delay.
 */
package com.pelvivel.jk.weather.helper;

import android.view.View;

final class HideViewRunnable implements Runnable {

    final View view;

    HideViewRunnable(View guideView) {
        this.view = guideView;
    }

    @Override
    public void run() {
        view.setVisibility(View.GONE);
    }
}
