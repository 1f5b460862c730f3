/*
 * Error consumer for the news loading chain. During load-more it closes the refresh footer as
 * failed. During a refresh it hides loading and shows cached data instead. It matches the onError
 * branch of the feed observer.
 */
package com.pelvivel.jk.weather.modules.news.mvp.presenter;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.functions.Consumer;

class NewsLoadErrorConsumer implements Consumer<Throwable> {
    final NewsPresenter presenter;
    final boolean loadMore;
    final RefreshLayout refreshLayout;
    final Context context;

    NewsLoadErrorConsumer(NewsPresenter presenter, boolean loadMore, RefreshLayout refreshLayout, Context context) {
        this.presenter = presenter;
        this.loadMore = loadMore;
        this.refreshLayout = refreshLayout;
        this.context = context;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        if (loadMore) {
            // Passing false tells the refresh layout that the load did not succeed.
            refreshLayout.finishLoadMore(false);
        } else {
            presenter.mRootView.hideLoading();
            //readCacheDataShow
            presenter.readCacheDataShow(context);
        }
    }
}
