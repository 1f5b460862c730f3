/*
 * Error side of the secondary-retention request. It writes the Throwable's message under the
 * presenter's log tag and does nothing else, so the failure never reaches the view.
 */
package com.pelvivel.jk.weather.main.mvp.presenter;

import com.jalvono.frame.utils.LogUtils;

import io.reactivex.functions.Consumer;

class SecondaryRetentionErrorConsumer implements Consumer<Throwable> {
    final WeatherPresenter presenter;

    SecondaryRetentionErrorConsumer(WeatherPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        LogUtils.d(presenter.TAG, "requestSecondaryRetention->error: " + throwable.getMessage());
    }
}
