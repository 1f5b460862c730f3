/*
 * Receives the result of the feed ad request made in getVideoBackgroudAd and decides whether the
 * controller shows the ad or reports failure. Only the first element of the list is ever
 * considered, and any further ads are ignored. A null or empty list, a null first ad, and any mode
 * check that fails all end in loadVideoBackgroudAdsFail.
 */
package com.pelvivel.jk.weather.modules.home.controller;

import android.view.View;

import com.jalvono.frame.utils.LogUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;

import java.util.List;

class VideoFeedAdListener implements TTAdNative.FeedAdListener {
    final WeatherForecastVideoController controller;

    VideoFeedAdListener(WeatherForecastVideoController controller_) {
        this.controller = controller_;
    }

    @Override
    public void onError(int code, String message) {
        LogUtils.d("WeatherForecastVideoController", "onError->" + "code:" + code + ",message:" + message);
        // Unlike the empty-list and bad-mode paths, a request error also starts a 5-second type-2
        // countdown after reporting failure.
        controller.loadVideoBackgroudAdsFail();
        controller.time = 5;
        controller.setCountDownTimer(2);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> ads) {
        TTFeedAd ad = null;
        LogUtils.d("WeatherForecastVideoController", "onFeedAdLoad->");
        if (ads == null || ads.isEmpty()) {
            controller.loadVideoBackgroudAdsFail();
            return;
        }
        ad = ads.get(0);
        if (ad != null) {
            View view = null;
            // Image modes 2–4 need a non-empty image list; mode 5 needs an ad view. Anything else
            // is reported as a load failure.
            switch (ad.getImageMode()) {
                // 图片类广告
                case 2:
                case 3:
                case 4:
                    List<TTImage> imageList = ad.getImageList();
                    if (imageList != null && !imageList.isEmpty()) {
                        // showAdContent reads only the first image, and if that image is null or
                        // invalid it returns without reporting either success or failure.
                        controller.showAdContent(ad);
                    } else {
                        controller.loadVideoBackgroudAdsFail();
                    }
                    break;
                // 视频广告
                case 5:
                    view = ad.getAdView();
                    if (view != null) {
                        controller.showAdContent(ad);
                    } else {
                        controller.loadVideoBackgroudAdsFail();
                    }
                    break;
                default:
                    controller.loadVideoBackgroudAdsFail();
                    break;
            }

        } else {
            controller.loadVideoBackgroudAdsFail();
        }
    }
}
