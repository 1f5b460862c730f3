/*
 * Consumes the weather forecast info response, logs the call, and passes the response's data to
 * the view's showWeatherForecast when both the response and the view are non-null.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.presenter;

import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherForecastResponseEntity;

import io.reactivex.functions.Consumer;

/**
 * 天气预报信息的消费者
 */
class WeatherForecastConsumer implements Consumer<BaseResponse<WeatherForecastResponseEntity>> {

    final WeatherPresenter presenter;

    WeatherForecastConsumer(WeatherPresenter weatherPresenter) {
        this.presenter = weatherPresenter;
    }

    @Override
    public void accept(BaseResponse<WeatherForecastResponseEntity> weatherForecastResponseEntityBaseResponse) throws Exception {
        LogUtils.d(presenter.TAG, "requestWeatherForecastInfo->accept: ");
        // Only the response itself is null-checked. Its data goes to the view unchanged, even if
        // that data is null or the response is not marked successful.
        if (null != weatherForecastResponseEntityBaseResponse && presenter.mRootView != null) {
            presenter.mRootView.showWeatherForecast(weatherForecastResponseEntityBaseResponse.getData());
        }
    }
}
