package com.pelvivel.jk.weather.main.view;

import android.text.TextUtils;
import android.view.View;

import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.config.bean.ConfigEntity;
import com.pelvivel.jk.weather.utils.SPUtils;

/**
 * Tap on the operate entry above the voice button: the red dot goes away for the rest of the day
 * (the click time is stored under the key initRightBottomOperate checks), then the entry's url
 * opens in the web page. The attribute may be null, and then nothing opens.
 */
class VoiceUpOperateClickListener implements View.OnClickListener {
    final FirstWeatherView view;
    /**
     * May be null; only the web step in onClick depends on it.
     */
    final ConfigEntity.AttributeMapBean bean;

    VoiceUpOperateClickListener(FirstWeatherView view, ConfigEntity.AttributeMapBean attributeMapBean) {
        this.view = view;
        this.bean = attributeMapBean;
    }

    @Override
    public void onClick(View v) {
        // The time is stored and the dot hidden before the attribute check, so even a tap that
        // opens nothing clears the red dot.
        SPUtils.put(MainApp.getContext(), "CLICK_FIRST_VIEW_RIGHT_BOTTOM_OPERATE", System.currentTimeMillis());
        view.ivSmallRedOriginalPoint.setVisibility(View.GONE);
        if (bean == null || TextUtils.isEmpty(bean.url)) {
            return;
        }
        view.startWebActivity(bean.url, "首页运营入口3点击", bean.name, true);
    }
}
