/*
 * Handles a native ad load that can fill two slots at once: the banner slot and the slot under the
 * weather forecast. The constructor captures each slot's disabled and hidden flags, its statistics
 * event payload, and the area code, city name and position shared by both ad entities. On load,
 * the banner slot takes the first ad when active, and the forecast slot takes the next one. Each
 * shown ad is preceded by a success event serialized through the presenter's Gson. A failed load
 * only logs and reports the error.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.presenter;

import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.modules.bean.DataEventJsonCollectPlus;
import com.pelvivel.jk.weather.modules.news.entitys.MultiYouLiangHuiAdEntity;
import com.pelvivel.jk.weather.utils.DataCollectUtils;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.xiaoniu.statistic.NiuDataAPI;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 优量汇监听器
 */
class GdtAdListener implements NativeADUnifiedListener {

    final WeatherPresenter presenter;

    /**
     * A slot is active only when both its disabled flag and its hidden flag are false.
     */
    final boolean bannerDisabled;

    final boolean bannerHidden;

    /**
     * Serialized with Gson into the JSON properties of the banner success event.
     */
    final DataEventJsonCollectPlus bannerEvent;

    final String areaCode;

    final String adPosition;

    final String cityName;

    final boolean forecastDisabled;

    final boolean forecastHidden;

    final DataEventJsonCollectPlus forecastEvent;

    GdtAdListener(WeatherPresenter weatherPresenter, boolean bannerDisabled, boolean bannerHidden,
                  DataEventJsonCollectPlus bannerEvent, String areaCode, String cityName, String adPosition,
                  boolean forecastDisabled, boolean forecastHidden, DataEventJsonCollectPlus forecastEvent) {
        this.presenter = weatherPresenter;
        this.bannerDisabled = bannerDisabled;
        this.bannerHidden = bannerHidden;
        this.bannerEvent = bannerEvent;
        this.areaCode = areaCode;
        this.cityName = cityName;
        this.adPosition = adPosition;
        this.forecastDisabled = forecastDisabled;
        this.forecastHidden = forecastHidden;
        this.forecastEvent = forecastEvent;
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        LogUtils.d(presenter.TAG, "onADLoaded->请求优量汇成功");
        // A null or empty list, or a null view, ends the callback before any event is sent.
        if (null == list || list.isEmpty() || presenter.mRootView == null)
            return;
        // 横幅广告占用第一条时，天气预报广告取下一条
        int i = 1;
        if (!bannerDisabled && !bannerHidden) {
            // 上报广告请求成功埋点
            if (list.size() > 0) {
                try {
                    // A JSONException while building the properties only prints the stack trace,
                    // and the ad below is still shown.
                    NiuDataAPI.trackEvent("main02_ad_banner_success",
                            "横幅广告位请求成功", new JSONObject(presenter.gson.toJson(bannerEvent)));
                } catch (JSONException jSONException) {
                    jSONException.printStackTrace();
                }

                MultiYouLiangHuiAdEntity baseEntity = new MultiYouLiangHuiAdEntity(areaCode, this.cityName, list.get(0), adPosition);
                presenter.mRootView.show24hAnd15dAd(baseEntity);
            }
        } else {
            // With the banner slot inactive, the forecast slot takes the first ad, so a one-ad
            // list still fills it.
            i = 0;
        }
        if (!forecastDisabled && !forecastHidden) {
            // Example: with both slots active and a one-ad list, i is 1 and size is 1, so the
            // forecast slot shows nothing; a two-ad list fills both slots.
            if (presenter.mRootView != null && list.size() > i) {
                // 上报广告请求成功埋点
                try {
                    NiuDataAPI.trackEvent("main02_ad_forecast_success",
                            "天气预报广告请求成功", new JSONObject(presenter.gson.toJson(this.forecastEvent)));
                } catch (JSONException jSONException) {
                    jSONException.printStackTrace();
                }

                MultiYouLiangHuiAdEntity baseAdEntity = new MultiYouLiangHuiAdEntity(areaCode, this.cityName, list.get(i), adPosition);
                presenter.mRootView.showWeatherForecastBottomAd(baseAdEntity);
            }
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        LogUtils.d(presenter.TAG, "onNoAD->请求优量汇失败,ErrorCode:" + adError.getErrorCode() + ",ErrorMsg:" + adError.getErrorMsg());
        // Reports the error code as text, together with its message, as a custom event.
        if (adError != null)
            DataCollectUtils.collectCustomEvent("优量汇banner请求失败", adError.getErrorCode() + "", adError.getErrorMsg());
    }
}
