package com.pelvivel.jk.weather.modules.widget;

import android.os.Handler;
import android.view.ViewTreeObserver;

class MinWaterLayoutLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final MinWaterLayout layout;
    final int hourCount;

    MinWaterLayoutLayoutListener(MinWaterLayout layout, int hourCount) {
        this.layout = layout;
        this.hourCount = hourCount;
    }

    @Override
    public void onGlobalLayout() {
        layout.hourView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        final int width = layout.hourView.getWidth();
        // Runs once: the listener removes itself, then posts one scroll a second later, using the
        // width measured at that moment.
        new Handler().postDelayed(new MinWaterLayoutScrollRunnable(this, width),
                1000);
    }
}
