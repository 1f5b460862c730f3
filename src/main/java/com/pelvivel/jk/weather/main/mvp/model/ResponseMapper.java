/*
 * Serves as the flatMap function in WeatherModel.getAttentionCityInfo. It receives the Retrofit
 * Observable that was wrapped by Observable.just and returns that same Observable. flatMap then
 * subscribes to it, so the outer stream emits the weather responses directly.
 */
package com.pelvivel.jk.weather.main.mvp.model;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.WeatherResponseContent;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

class ResponseMapper implements Function<Observable<BaseResponse<List<WeatherResponseContent>>>, Observable<BaseResponse<List<WeatherResponseContent>>>> {
    final WeatherModel model;

    ResponseMapper(WeatherModel model) {
        this.model = model;
    }

    @Override
    public Observable<BaseResponse<List<WeatherResponseContent>>> apply(Observable<BaseResponse<List<WeatherResponseContent>>> responseObservable) throws Exception {
        // mapResponse returns its argument, so its result can be dropped and the input returned as
        // is.
        mapResponse(responseObservable);
        return responseObservable;
    }

    public Observable<BaseResponse<List<WeatherResponseContent>>> mapResponse(Observable<BaseResponse<List<WeatherResponseContent>>> response
    ) {
        return response;
    }
}
