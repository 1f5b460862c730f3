/*
 * Handles the server-time reply in the news loading chain. The timestamp is stored in the global
 * GlobalConstant.Ts and then passed, with the whole response, to requestInfoStreamDatas. A null
 * reply ends the chain by hiding loading and showing cached data.
 */
package com.pelvivel.jk.weather.modules.news.mvp.presenter;

import android.content.Context;

import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.constants.GlobalConstant;
import com.pelvivel.jk.weather.modules.news.entitys.TimeResponse;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.functions.Consumer;

class NewsTimeConsumer implements Consumer<TimeResponse> {
    final NewsPresenter presenter;
    final boolean loadMore;
    final RefreshLayout refreshLayout;
    final Context context;

    NewsTimeConsumer(NewsPresenter presenter, Context context, boolean loadMore, RefreshLayout refreshLayout) {
        this.presenter = presenter;
        this.context = context;
        this.loadMore = loadMore;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void accept(TimeResponse timeResponse) throws Exception {
        if (timeResponse != null) {
            LogUtils.d(presenter.TAG, "accept->ts: " + timeResponse.getTs());
            // Ts is assigned before the feed request starts, so anything that reads
            // GlobalConstant.Ts during that request sees this value.
            GlobalConstant.Ts = timeResponse.getTs();
            presenter.requestInfoStreamDatas(context, timeResponse, loadMore, refreshLayout);
        } else {
            // This branch ignores loadMore, so a null reply during load-more also takes the cache
            // path and does not finish the load-more footer.
            presenter.mRootView.hideLoading();
            //readCacheDataShow
            presenter.readCacheDataShow(context);
        }
    }
}
