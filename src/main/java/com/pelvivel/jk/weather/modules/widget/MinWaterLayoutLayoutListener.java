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
        final int width = layout.hourView.getWidth();
        // A delayed scroll is posted on every global layout pass, using the width measured at that
        // moment.
        new Handler().postDelayed(new MinWaterLayoutScrollRunnable(this, width),
                1000);
    }
}
