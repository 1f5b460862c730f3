package com.pelvivel.jk.weather.main.view;

import android.view.View;

import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.config.bean.ConfigEntity;
import com.pelvivel.jk.weather.utils.DataCollectUtils;
import com.pelvivel.jk.weather.utils.SPUtils;

/**
 * Closes the home page's right-top operate entry for the rest of the day: the close time is
 * stored under the key initAddOperate checks with NewTimeUtils.isToday.
 */
class RightTopCloseClickListener implements View.OnClickListener {
    final FirstWeatherView view;
    final ConfigEntity.AttributeMapBean bean;

    RightTopCloseClickListener(FirstWeatherView view, ConfigEntity.AttributeMapBean attributeMapBean) {
        this.view = view;
        this.bean = attributeMapBean;
    }

    @Override
    public void onClick(View v) {
        // Without an attribute the close is not reported, but the entry is still hidden and the
        // close time still stored.
        if (bean != null) {
            DataCollectUtils.collectClickEvent("首页运营入口2关闭", bean.name);
        }
        // Stored in milliseconds since the epoch; the key must match the one initAddOperate reads.
        SPUtils.put(MainApp.getContext(), "CLICK_FIRST_VIEW_RIGHT_OPERATE", System.currentTimeMillis());
        view.firstWweatherRightOperatellyt.setVisibility(View.GONE);
    }
}
