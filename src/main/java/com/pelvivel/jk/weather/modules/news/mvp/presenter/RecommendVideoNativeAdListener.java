/*
 * Callback for a unified native ad request made by RecommendVideoPresenter. The first ad returned
 * is wrapped with the slot position and keyword and added to the video list through
 * addInfoStreamAdData. A failure is only logged.
 */
package com.pelvivel.jk.weather.modules.news.mvp.presenter;

import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.modules.news.entitys.InfoNativeUnifiedAd;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

class RecommendVideoNativeAdListener implements NativeADUnifiedListener {
    final RecommendVideoPresenter presenter;
    final int position;
    final String keyword;

    RecommendVideoNativeAdListener(RecommendVideoPresenter presenter, int position, String keyword) {
        this.presenter = presenter;
        this.position = position;
        this.keyword = keyword;
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> nativeUnifiedADData) {
        LogUtils.d(presenter.TAG, "onADLoaded->请求优量汇成功");
        // Stops when the view has been detached or no ads came back. Only the first ad is used,
        // and the rest of the list is dropped.
        if (presenter.mRootView == null || nativeUnifiedADData == null || nativeUnifiedADData.isEmpty()) return;
        // The wrapper's last argument differs from the one used by the news listener, which keeps
        // ads from the two screens apart.
        InfoNativeUnifiedAd infoNativeUnifiedAd = new InfoNativeUnifiedAd(position, keyword, nativeUnifiedADData.get(0), "tuijianshipin");
        presenter.mRootView.addInfoStreamAdData(infoNativeUnifiedAd);
    }

    @Override
    public void onNoAD(AdError error) {
        // Nothing is added to the view on failure, and no other ad source is tried from here.
        LogUtils.d(presenter.TAG, "onNoAD->请求优量汇失败,ErrorCode:" + error.getErrorCode() + ",ErrorMsg:" + error.getErrorMsg());
    }
}
