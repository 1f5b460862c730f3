/*
 * One-shot layout hook that waits for the hour view's first global layout and reads its width.
 * After one second it scrolls the layout's scroll view to the fraction of that width given by
 * hourCount out of 24.
 */
package com.pelvivel.jk.weather.modules.widget;

import android.os.Handler;
import android.view.ViewTreeObserver;

class HomeMinWaterLayoutLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final HomeMinWaterLayout layout;
    final int hourCount;

    HomeMinWaterLayoutLayoutListener(HomeMinWaterLayout layout, int hourCount) {
        this.layout = layout;
        this.hourCount = hourCount;
    }

    @Override
    public void onGlobalLayout() {
        layout.hourView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // The width is only known after layout, which is why it is read here. The Handler built
        // next binds to this thread's looper, so the delayed scroll runs on the layout thread.
        final int width = layout.hourView.getWidth();
        // Runs once: the listener removes itself, then posts one scroll a second later.
        new Handler().postDelayed(new HomeMinWaterLayoutScrollRunnable(this, width),
                1000);
    }
}
