/*
 * Subscriber for a plain string reply that reads the data only when the response reports success.
 * Stream errors go to ErrorHandleSubscriber's default onError, using the RxErrorHandler given at
 * construction.
 */
package com.pelvivel.jk.weather.main.mvp.presenter;

import com.pelvivel.jk.weather.base.response.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ResponseSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {
    final WeatherPresenter presenter;

    ResponseSubscriber(WeatherPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<String> stringBaseResponse) {
        if (stringBaseResponse.isSuccess()) {
            String data = stringBaseResponse.getData();
        }
    }
}
