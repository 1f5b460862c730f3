/*
 * Feed-ad callback for NewsPresenter. It takes the first loaded ad and, if the ad's image mode has
 * the content that mode needs, wraps it with the slot position and keyword and adds it to the news
 * view. On an error it logs the code and message and reports them as a custom analytics event, and
 * no ad is added.
 */
package com.pelvivel.jk.weather.modules.news.mvp.presenter;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.pelvivel.jk.weather.modules.news.entitys.InfoTTFeedAd;
import com.pelvivel.jk.weather.utils.DataCollectUtils;

import java.util.List;

class NewsTTFeedAdListener implements TTAdNative.FeedAdListener {

    final NewsPresenter presenter;
    final int position;
    final String keyword;

    NewsTTFeedAdListener(NewsPresenter presenter, int position, String keyword) {
        this.presenter = presenter;
        this.position = position;
        this.keyword = keyword;
    }

    @Override
    public void onError(int code, String message) {
        Log.d(presenter.TAG, "onError->code:" + code + ",message:" + message);
        // Concatenating with an empty string turns the int code into the String argument that the
        // event call takes.
        DataCollectUtils.collectCustomEvent("穿山甲信息流请求失败", "" + code, message);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> ad) {
        Log.d(presenter.TAG, "onFeedAdLoad->");

        // Returns early on a null or empty result or a detached view. Only the first ad in the
        // list is used.
        if (ad == null || ad.isEmpty() || presenter.mRootView == null) return;

        TTFeedAd ttFeedAd = ad.get(0);
        if (ttFeedAd == null) return;

        //此处会根据获取到广告类型,来展示不同的广告view
        int imageMode = ttFeedAd.getImageMode();
        // Modes 2, 3 and 4 need a non-empty image list, and mode 5 needs a non-null ad view,
        // before anything is added. Any other mode matches no case, so the ad is dropped without a
        // log.
        switch (imageMode) {
            case 2://小图
            case 3://大图
            case 4:
                List<TTImage> imageList = ttFeedAd.getImageList();
                if (imageList != null && !imageList.isEmpty()) {
                    // mRootView is null-checked at the top of this callback, so a callback
                    // arriving after the view detaches adds nothing.
                    InfoTTFeedAd infoTTFeedAd = new InfoTTFeedAd(position, keyword, ttFeedAd, "remenzixun");
                    presenter.mRootView.addInfoTTFeedAdData(infoTTFeedAd);
                }
                break;
            case 5://视频广告
                View adView = ttFeedAd.getAdView();
                if (adView != null) {
                    InfoTTFeedAd infoTTFeedAd = new InfoTTFeedAd(position, keyword, ttFeedAd, "remenzixun");
                    presenter.mRootView.addInfoTTFeedAdData(infoTTFeedAd);
                }
                break;
        }
    }
}
