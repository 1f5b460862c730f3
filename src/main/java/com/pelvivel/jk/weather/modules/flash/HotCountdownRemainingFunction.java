/*
 * Turns each tick into FlashHotActivity's remaining count by subtracting it from mTime, which is
 * read anew on every call. For example, mTime 3 and tick 1 give 2.
 */
package com.pelvivel.jk.weather.modules.flash;

import io.reactivex.functions.Function;

class HotCountdownRemainingFunction implements Function<Long, Long> {
    final FlashHotActivity activity;

    HotCountdownRemainingFunction(FlashHotActivity flashHotActivity) {
        this.activity = flashHotActivity;
    }

    @Override // io.reactivex.functions.Function
    public Long apply(Long tick) throws Exception {
        return this.activity.mTime - tick.longValue();
    }
}
