/*
 * Ignores the emitted Boolean and, for each value, makes the news fragment request its info stream
 * again.
 */
package com.pelvivel.jk.weather.modules.news.mvp.ui.fragments;

import io.reactivex.functions.Consumer;

class RequestInfoStreamConsumer implements Consumer<Boolean> {
    final NewsRecommendFragment newsFragment;
    RequestInfoStreamConsumer(NewsRecommendFragment newsFragment){
        this.newsFragment = newsFragment;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        newsFragment.requestInfoStream();
    }
}
