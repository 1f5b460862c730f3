/*
 * Receives the outcome of a native ad load started by the presenter's requestAd. On success it
 * wraps the first returned ad with the position and source given at construction and hands it to
 * the presenter's view; on failure it only logs the SDK error and records a collection event.
 */
package com.pelvivel.jk.weather.modules.realTime.mvp.presenter;

import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.modules.news.entitys.CommYouLiangHuiAdEntity;
import com.pelvivel.jk.weather.utils.DataCollectUtils;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

class RealTimeAdListener implements NativeADUnifiedListener {
    final String adSource;
    final String adPosition;
    final RealTimeWeatherPresenter presenter;

    RealTimeAdListener(RealTimeWeatherPresenter presenter, String adPosition, String adSource) {
        this.presenter = presenter;
        this.adPosition = adPosition;
        this.adSource = adSource;
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        LogUtils.d(presenter.TAG, "onADLoaded->请求优量汇成功");
        // A null or empty list counts as no ad: no success event is recorded and the view is not
        // touched.
        if (null != list && !list.isEmpty()) {
            DataCollectUtils.collectCustomEvent("实况天气广告请求成功");
            // The view may be detached by the time the SDK calls back, so the ad is shown only
            // while a view is attached, and only the first ad is used.
            if (presenter.mRootView != null) {
                CommYouLiangHuiAdEntity entity = new CommYouLiangHuiAdEntity(adPosition, adSource, list.get(0));
                presenter.mRootView.showAd(entity, "REALTIME_WEATHER_DETAIL_BOTTOM_ADS");
            }
        }
    }

    @Override
    public void onNoAD(AdError error) {
        LogUtils.d(presenter.TAG, "onNoAD->请求优量汇失败,ErrorCode:" + error.getErrorCode() + ",ErrorMsg:" + error.getErrorMsg());
        if (null != error) {
            DataCollectUtils.collectCustomEvent("优量汇banner请求失败",
                    "" + error.getErrorCode(),
                    error.getErrorMsg());
        }
    }
}
