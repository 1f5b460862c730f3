/*
 * Copies the server's info-stream value into the global GlobalConstant.showInfoStream, where other
 * code can read it. Nothing is passed to the view.
 */
package com.pelvivel.jk.weather.main.mvp.presenter;

import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.constants.GlobalConstant;

import io.reactivex.functions.Consumer;

class InfoStreamStateConsumer implements Consumer<BaseResponse<Integer>> {
    final WeatherPresenter presenter;

    InfoStreamStateConsumer(WeatherPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse<Integer> integerBaseResponse) throws Exception {
        LogUtils.d(presenter.TAG, "requestInfoStreamOpenState->accept: ");
        // A null response leaves the previously stored value untouched.
        if (integerBaseResponse != null) {
            GlobalConstant.showInfoStream = integerBaseResponse.getData();
            LogUtils.d(presenter.TAG, "showInfoStream: " + GlobalConstant.showInfoStream);
        }
    }
}
