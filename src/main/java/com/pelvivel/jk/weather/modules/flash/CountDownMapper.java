/*
 * Maps each tick of an RxJava count to mTime minus the tick, reading mTime on every call. With
 * mTime 5, ticks 0, 1 and 2 give 5, 4 and 3.
 */
package com.pelvivel.jk.weather.modules.flash;

import io.reactivex.functions.Function;

class CountDownMapper implements Function<Long, Long> {
    final FlashActivity activity;

    CountDownMapper(FlashActivity flashActivity) {
        this.activity = flashActivity;
    }

    @Override // io.reactivex.functions.Function
    public Long apply(Long tick) throws Exception {
        return this.activity.mTime - tick.longValue();
    }
}
