/*
 * Identity flatMap function used for the positioned real-time weather request; flatMap subscribes
 * to the returned observable and emits its responses unchanged.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.model;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.WeatherResponseContent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

class RealTimePositionFlatMapper implements Function {
  final WeatherDetailModel model;

  RealTimePositionFlatMapper(WeatherDetailModel model) {
    this.model = model;
  }

  @Override
  public Object apply(@NonNull Object source) throws Exception {
    // The cast relies on upstream emitting nothing but this observable type, since the raw
    // Function signature accepts any Object.
    return wrapObservable((Observable<BaseResponse<WeatherResponseContent>>) source);
  }

  public ObservableSource<BaseResponse<WeatherResponseContent>> wrapObservable(
      @NonNull Observable<BaseResponse<WeatherResponseContent>> observable) throws Exception {
    return observable;
  }
}
