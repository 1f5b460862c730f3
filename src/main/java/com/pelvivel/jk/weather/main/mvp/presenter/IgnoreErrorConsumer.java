/*
 * An error consumer that discards every Throwable it receives, for streams whose failures need no
 * handling.
 */
package com.pelvivel.jk.weather.main.mvp.presenter;

import io.reactivex.functions.Consumer;

class IgnoreErrorConsumer implements Consumer<Throwable> {
    final WeatherPresenter presenter;

    IgnoreErrorConsumer(WeatherPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
    }
}
