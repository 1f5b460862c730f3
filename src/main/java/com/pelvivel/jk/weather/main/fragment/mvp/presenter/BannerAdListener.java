/*
 * Handles the banner slot's feed ad result. It reports failure or success as custom statistics
 * events and gives a loaded ad to the presenter's view.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.presenter;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.pelvivel.jk.weather.utils.DataCollectUtils;
import com.pelvivel.jk.weather.utils.data.CollectionUtils;

import java.util.List;

/**
 * 穿山甲Banner广告监听器
 */
class BannerAdListener implements TTAdNative.FeedAdListener {

    final WeatherPresenter presenter;

    BannerAdListener(WeatherPresenter weatherPresenter) {
        this.presenter = weatherPresenter;
    }

    @Override
    public void onError(int code, String message) {
        DataCollectUtils.collectCustomEvent("穿山甲banner请求失败", code + "", message);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> list) {
        if (!CollectionUtils.isEmpty(list)) {
            DataCollectUtils.collectCustomEvent("横幅广告位请求成功");
            // Only list.get(0) is shown. With a null view the success event is still sent, but
            // nothing is displayed.
            if (presenter.mRootView != null)
                presenter.mRootView.showBannerAd(list.get(0));
        }
    }
}
