/*
 * Handles a feed ad request for the main weather page. A non-empty load passes the first ad to the
 * view's initAd while a view is attached. An error is ignored, with no event or log.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.presenter;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.pelvivel.jk.weather.utils.data.CollectionUtils;

import java.util.List;

/**
 * 穿山甲信息流广告监听器
 */
class WeatherFeedAdListener implements TTAdNative.FeedAdListener {

    final WeatherPresenter presenter;

    WeatherFeedAdListener(WeatherPresenter weatherPresenter) {
        this.presenter = weatherPresenter;
    }

    @Override
    public void onError(int code, String message) {

    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> list) {
        if (!CollectionUtils.isEmpty(list)) {
            if (presenter.mRootView != null)
                presenter.mRootView.initAd(list.get(0));
        }
    }
}
