/*
 * Used as an RxJava error handler, it takes the Throwable and does nothing with it, so no error
 * reaches the view.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.presenter;

import io.reactivex.functions.Consumer;

/**
 * 忽略错误的消费者
 */
class ErrorIgnoringConsumer implements Consumer<Throwable> {

    final WeatherPresenter presenter;

    ErrorIgnoringConsumer(WeatherPresenter weatherPresenter) {
        this.presenter = weatherPresenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {

    }
}
