/*
 * Keeps WeatherFragment's isFirstPage flag, pull-to-refresh and background in step with the
 * VerticalSlide pages. Refresh is turned off while sliding and on reaching the next page, and is
 * turned back on when the first page returns, which also requests the home ad.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment;

import android.os.Build;
import android.support.annotation.RequiresApi;

import com.pelvivel.jk.weather.app.MainApp;
import com.lzy.widget.VerticalSlide;

class VerticalSlideListener implements VerticalSlide.OnShowNextPageListener {
    final WeatherFragment fragment;

    VerticalSlideListener(WeatherFragment outer) {
        this.fragment = outer;
    }

    @Override
    public void onShowNextPage() {
        fragment.isFirstPage = false;
        // Second-page setup is deferred by 150 ms through MainApp.postDelay, and the runnable
        // reaches the fragment through this listener's fragment field.
        MainApp.postDelay(new DelayedInitRunnable(this), 150);
    }

    @Override
    public void onSlide() {
        // onSlide never re-enables refresh; only onBackFirstPage does.
        if (fragment.verticalSlide.isSliding()) {
            fragment.refreshlayout.setEnableRefresh(false);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onReachNextPage() {
        fragment.isFirstPage = false;
        fragment.refreshlayout.setEnableRefresh(false);
        fragment.updateBackgroud(false);
    }

    @Override
    public void onBackFirstPage() {
        fragment.isFirstPage = true;
        fragment.refreshlayout.setEnableRefresh(true);
        fragment.updateBackgroud(true);
        fragment.requestHomeAd();
    }
}
