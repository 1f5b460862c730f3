/*
 * Subscription logic behind RxHelper.createFlowable: each subscriber receives the stored value as
 * one onNext, followed by onComplete.
 */
package com.pelvivel.jk.weather.modules.helper;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

final class ValueFlowableOnSubscribe implements FlowableOnSubscribe  {

    final Object value;

    ValueFlowableOnSubscribe(Object value) {
        this.value = value;
    }

    @Override
    public void subscribe(FlowableEmitter emitter) throws Exception {
        // An exception thrown while emitting goes to onError instead of escaping from subscribe.
        try {
            emitter.onNext(value);
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        }
    }
}
