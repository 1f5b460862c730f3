/*
 * A click listener that passes every click to the held MainWeatherView's gotoTop and adds no
 * checks of its own.
 */
package com.pelvivel.jk.weather.main.view;

import android.view.View;

/**
 * 描述 : GotoTop按钮 点击滚动到顶部
 */
class GotoTopClickListener implements View.OnClickListener {
    final MainWeatherView weatherView;

    GotoTopClickListener(MainWeatherView mainWeatherView) {
        this.weatherView = mainWeatherView;
    }

    @Override
    public void onClick(View view) {
        this.weatherView.gotoTop();
    }
}
