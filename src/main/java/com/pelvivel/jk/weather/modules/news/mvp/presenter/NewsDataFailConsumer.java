/*
 * RxJava error consumer that ignores the Throwable it receives and always switches the presenter's
 * view to its data-load-failure state.
 */
package com.pelvivel.jk.weather.modules.news.mvp.presenter;

import io.reactivex.functions.Consumer;

class NewsDataFailConsumer implements Consumer<Throwable> {
    final NewsPresenter presenter;

    NewsDataFailConsumer(NewsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.mRootView.showDataLoadFailView();
    }
}
