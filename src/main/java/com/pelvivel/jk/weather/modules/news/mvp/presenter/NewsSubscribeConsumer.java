/*
 * doOnSubscribe hook for the news requests that only logs when a subscription starts. It neither
 * stores nor disposes the Disposable it receives.
 */
package com.pelvivel.jk.weather.modules.news.mvp.presenter;

import com.jalvono.frame.utils.LogUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class NewsSubscribeConsumer implements Consumer<Disposable> {

    final NewsPresenter presenter;

    NewsSubscribeConsumer(NewsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
        LogUtils.d(presenter.TAG, "doOnSubscribe->accept: ");
    }
}
