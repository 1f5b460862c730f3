/*
 * flatMap step for WeatherModel.getCesuanList: it receives the Observable built by the service
 * call and hands that same Observable back, so the outer stream emits exactly the service's
 * responses.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.model;

import com.pelvivel.jk.weather.base.response.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

class CesuanListFunction implements Function<Observable<BaseResponse<String>>, ObservableSource<BaseResponse<String>>> {

    final WeatherModel model;

    CesuanListFunction(WeatherModel  model) {
        this.model = model;
    }

    @Override
    public ObservableSource<BaseResponse<String>> apply(@NonNull Observable<BaseResponse<String>> baseResponseObservable) throws Exception {
        return baseResponseObservable ;
    }
}
