/*
 * Error consumer for the recommended-video request. During load-more it closes the footer as
 * failed. During a refresh it shows the failure view. It logs the exception message and the
 * loadMore flag.
 */
package com.pelvivel.jk.weather.modules.news.mvp.presenter;

import com.jalvono.frame.utils.LogUtils;

import io.reactivex.functions.Consumer;

class RecommendVideoErrorConsumer implements Consumer<Throwable> {
    final RecommendVideoPresenter presenter;
    final boolean loadMore;

    RecommendVideoErrorConsumer(RecommendVideoPresenter presenter, boolean loadMore) {
        this.presenter = presenter;
        this.loadMore = loadMore;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        LogUtils.d(presenter.TAG, "requestInfosreamVideo->error: " + throwable.getMessage() + ",isLoadMore:" + loadMore);
        if (loadMore) {
            // A failed page append only ends the footer animation and does not switch to the
            // failure view.
            presenter.mRootView.finishLoadMore(false);
        } else {
            presenter.mRootView.showDataLoadFailView();
        }
    }
}
