package com.pelvivel.jk.weather.main.view;

import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.ad.AdListener;
import com.pelvivel.jk.weather.utils.DataCollectUtils;

/**
 * Reports the events of the home page's left-bottom ad. A failed load is already reported by the
 * ad view itself, so an error is only logged here.
 */
class LeftBottomAdListener implements AdListener {
    final FirstWeatherView firstWeatherView;

    LeftBottomAdListener(FirstWeatherView firstWeatherView) {
        this.firstWeatherView = firstWeatherView;
    }

    @Override
    public void adError(int errorCode, String errorMsg) {
        LogUtils.w("lpb", "左下角广告 adError:" + errorCode + "," + errorMsg);
    }

    @Override
    public void adSuccess() {
        // Success and exposure are sent as custom events, clicks and close as click events, each
        // under its own fixed name.
        DataCollectUtils.collectCustomEvent("左下角广告位请求成功");
    }

    @Override
    public void adExposed() {
        DataCollectUtils.collectCustomEvent("左下角广告位展现");
    }

    @Override
    public void adClicked() {
        DataCollectUtils.collectClickEvent("左下角广告位点击");
    }

    @Override
    public void adClickClose() {
        DataCollectUtils.collectClickEvent("左下角广告位关闭");
    }
}
