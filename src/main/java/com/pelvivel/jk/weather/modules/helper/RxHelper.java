/*
 * Static factories that turn one value into a Flowable or an Observable that emits it and then
 * completes for each subscriber, plus a transformer taken from SchedulerTransformer.
 */
package com.pelvivel.jk.weather.modules.helper;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

@SuppressWarnings("all")
public class RxHelper {

    public static <T> Flowable<T> createFlowable(T t) {
        // BUFFER holds the emitted value until the subscriber requests it, so it is not lost if
        // nothing is requested yet.
        return Flowable.create(new ValueFlowableOnSubscribe(t), BackpressureStrategy.BUFFER);
    }

    public static <T> Observable<T> createObservable(T t) {
        return Observable.create(new ValueObservableOnSubscribe(t));
    }

    public static <T> ObservableTransformer<T, T> rxSchedulerHelper() {
        return new SchedulerTransformer();
    }

}
