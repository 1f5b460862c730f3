/*
 * Receives the feed ad result requested by getVideoBackgroudAd and decides whether the controller
 * shows the first ad or reports a failure; only the first list entry is used. A request error also
 * starts a 5-second type 2 countdown. A failure found here after a successful load is reported
 * without starting any countdown.
 */
package com.pelvivel.jk.weather.modules.news.controller;

import android.view.View;

import com.jalvono.frame.utils.LogUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;

import java.util.List;

class VideoFeedAdListener implements TTAdNative.FeedAdListener {
    final NewsStandardVideoController controller;

    VideoFeedAdListener(NewsStandardVideoController newsStandardVideoController) {
        controller = newsStandardVideoController;
    }

    @Override
    public void onError(int code, String message) {
        LogUtils.d("NewsStandardVideoContro", "onError->code:" + code + ",message:" + message);
        // Reports the failure first, then runs the same 5-second type 2 countdown that follows a
        // closed ad.
        controller.loadVideoBackgroudAdsFail();
        controller.time = 5;
        controller.setCountDownTimer(2);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> list) {
        LogUtils.d("NewsStandardVideoContro","onFeedAdLoad->");
        if ((list == null) || list.isEmpty()) {
            controller.loadVideoBackgroudAdsFail();
            return;
        }
        TTFeedAd mFeedAd = list.get(0);
        // A null first ad is reported as a load failure.
        if (mFeedAd == null) {
            controller.loadVideoBackgroudAdsFail();
            return;
        }
        int imageMode = mFeedAd.getImageMode();
        // Modes other than 2 to 5, a mode 5 ad with no view, or an image ad with no images, are
        // all reported as a load failure.
        switch (imageMode) {
            // Mode 5 is the video case: showAdContent takes its view from the SDK, so a missing
            // view is rejected here.
            case 5:
                View view = mFeedAd.getAdView();
                if (view != null) {
                    controller.showAdContent(mFeedAd);
                } else {
                    controller.loadVideoBackgroudAdsFail();
                }
                break;
            // Modes 2 to 4 are image cases: showAdContent reads the first image, so an empty list
            // is rejected here.
            case 2:
            case 3:
            case 4:
                List<TTImage> images = mFeedAd.getImageList();
                if ((images != null) && !images.isEmpty()) {
                    controller.showAdContent(mFeedAd);
                } else {
                    controller.loadVideoBackgroudAdsFail();
                }
                break;
            default:
                controller.loadVideoBackgroudAdsFail();
                break;
        }
    }
}
