/*
 * Receives the result of the native ad request that WeatherdetailsPresenter.requestAd starts. On
 * success it wraps the first returned ad, with its source and key, in a CommYouLiangHuiAdEntity
 * and hands it to the presenter's view. On failure it only logs and records an event. It reads the
 * presenter's TAG and mRootView, so it holds the presenter for as long as the ad SDK holds this
 * listener.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.presenter;

import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.modules.news.entitys.CommYouLiangHuiAdEntity;
import com.pelvivel.jk.weather.utils.DataCollectUtils;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

class BottomAdListener implements NativeADUnifiedListener {

    final WeatherdetailsPresenter presenter;
    final String adSource;
    final String adKey;

    BottomAdListener(WeatherdetailsPresenter presenter, String adSource,String adKey) {
        this.presenter = presenter;
        this.adSource = adSource;
        this.adKey=adKey;
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        LogUtils.d(presenter.TAG, "onADLoaded->" + "请求优量汇成功");
        //请求广告成功
        if (null != list && !list.isEmpty()) {
            DataCollectUtils.collectCustomEvent("15天天气广告请求成功");
            // When the presenter has no view, the success event is still recorded but nothing is
            // shown.
            if (null != presenter.mRootView) {
                CommYouLiangHuiAdEntity mCommAdBean = new CommYouLiangHuiAdEntity(adSource,adKey,list.get(0));
                presenter.mRootView.showBottomAd(mCommAdBean);
            }
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        // A null error is dropped silently, so no failure event is recorded for it.
        if(adError != null){
            LogUtils.d(presenter.TAG, "onNoAD->" + "请求优量汇失败,ErrorCode:" + adError.getErrorCode()
                    + ",ErrorMsg:" + adError.getErrorMsg());
            DataCollectUtils.collectCustomEvent("优量汇banner请求失败","" + adError.getErrorCode(),adError.getErrorMsg());
        }
    }
}
