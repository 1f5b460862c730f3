/*
 * Subscription logic behind RxHelper.createObservable: each subscriber receives the stored value
 * as one onNext, followed by onComplete.
 */
package com.pelvivel.jk.weather.modules.helper;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final class ValueObservableOnSubscribe implements ObservableOnSubscribe {

    final Object value;

    ValueObservableOnSubscribe(Object value) {
        this.value = value;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        // An exception thrown while emitting goes to onError instead of escaping from subscribe.
        try {
            emitter.onNext(value);
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        }
    }
}
