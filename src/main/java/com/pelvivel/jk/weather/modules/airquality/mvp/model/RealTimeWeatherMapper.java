/*
 * Identity mapper for flatMap in the model's real-time request: it receives the inner service
 * Observable and returns it as the source to flatten, so items and errors pass through untouched.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.model;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.WeatherResponseContent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

class RealTimeWeatherMapper implements Function<Observable<BaseResponse<WeatherResponseContent>>, ObservableSource<BaseResponse<WeatherResponseContent>>> {
    /**
     * Set at construction; apply does not read it.
     */
    final AirQutalityActivityModel model;

    RealTimeWeatherMapper(AirQutalityActivityModel model) {
        this.model = model;
    }

    @Override
    public ObservableSource<BaseResponse<WeatherResponseContent>> apply(@NonNull Observable<BaseResponse<WeatherResponseContent>> observable) throws Exception {
        return observable;
    }
}
