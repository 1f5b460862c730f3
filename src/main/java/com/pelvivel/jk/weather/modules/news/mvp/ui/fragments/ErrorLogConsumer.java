/*
 * Handles a stream error by logging its message at debug level under the news fragment's TAG; the
 * error goes nowhere else.
 */
package com.pelvivel.jk.weather.modules.news.mvp.ui.fragments;

import com.jalvono.frame.utils.LogUtils;

import io.reactivex.functions.Consumer;

class ErrorLogConsumer implements Consumer<Throwable> {
    final NewsRecommendFragment newsFragment;

    ErrorLogConsumer(NewsRecommendFragment newsFragment){
        this.newsFragment = newsFragment;
    }

    @Override
    public void accept(Throwable err) throws Exception {
        LogUtils.d(newsFragment.TAG, err.getMessage());
    }
}
