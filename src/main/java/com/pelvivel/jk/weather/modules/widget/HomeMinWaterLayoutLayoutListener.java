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
        final int width = layout.hourView.getWidth();
        // A new Handler is posted on every global layout pass, each with a one-second delay.
        new Handler().postDelayed(new HomeMinWaterLayoutScrollRunnable(this, width),
                1000);
    }
}
