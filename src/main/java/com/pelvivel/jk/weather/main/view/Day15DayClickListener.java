/*
 * Click handler for one day in the 15-day list. It records a data-collection event with that day's
 * date info, then asks the item view's detail callback to open the day's details.
 */
package com.pelvivel.jk.weather.main.view;

import android.view.View;

import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;

class Day15DayClickListener implements View.OnClickListener {
    final Day15ItemView day15ItemView;
        final DayWeatherBean dayWeatherBean;

    Day15DayClickListener(Day15ItemView day15ItemView, DayWeatherBean dayWeatherBean) {
        this.day15ItemView = day15ItemView;
        this.dayWeatherBean = dayWeatherBean;
    }

    @Override
    public void onClick(View v) {
        day15ItemView.dataCollectMethod(dayWeatherBean.getDateInfo());
        LogUtils.w("lpb", "----------->dayWeek.setOnClickListener");
        // The callback is optional; without it the click is still recorded but no detail page is
        // opened.
        if (day15ItemView.goWeatherDetailCallback != null) {
            day15ItemView.goWeatherDetailCallback.goWeatherDetail(dayWeatherBean.getDate());
        }
    }
}
