package com.pelvivel.jk.weather.main.view;

import android.text.TextUtils;
import android.view.View;

import com.pelvivel.jk.weather.config.bean.ConfigEntity;

/**
 * Tap on the home page's right-top operate entry: opens its url in the web page. The attribute
 * may be null, and then the tap does nothing.
 */
class RightTopOperateClickListener implements View.OnClickListener {
    final FirstWeatherView view;
    final ConfigEntity.AttributeMapBean bean;

    RightTopOperateClickListener(FirstWeatherView view, ConfigEntity.AttributeMapBean attributeMapBean) {
        this.view = view;
        this.bean = attributeMapBean;
    }

    @Override
    public void onClick(View v) {
        // An empty url is handled like a missing attribute: the entry stays visible and the tap
        // opens nothing.
        if (bean == null || TextUtils.isEmpty(bean.url)) {
            return;
        }
        view.startWebActivity(bean.url, "首页运营入口2点击", bean.name, true);
    }
}
