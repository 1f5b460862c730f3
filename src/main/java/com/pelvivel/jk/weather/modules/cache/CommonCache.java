/*
 * Declares RxCache providers for real-time weather, the 72-hour list and the 15-day list. Each
 * wraps a network Observable of a string response and returns it inside a Reply, cached per
 * DynamicKey. An EvictProvider that asks for eviction forces a fresh fetch.
 */
package com.pelvivel.jk.weather.modules.cache;

import com.pelvivel.jk.weather.base.response.BaseResponse;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.concurrent.TimeUnit;

public interface CommonCache {


    /**
     * Entries expire two minutes after they are stored, and each provider method keeps its own
     * cache.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BaseResponse<String>>> getRealTimeWeather(Observable<BaseResponse<String>> observable, DynamicKey dynamicKey, EvictProvider evictProvider);


    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BaseResponse<String>>> getWeather72HourList(Observable<BaseResponse<String>> observable, DynamicKey dynamicKey, EvictProvider evictProvider);


    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BaseResponse<String>>> getWeather15DayList(Observable<BaseResponse<String>> observable, DynamicKey dynamicKey, EvictProvider evictProvider);


}
