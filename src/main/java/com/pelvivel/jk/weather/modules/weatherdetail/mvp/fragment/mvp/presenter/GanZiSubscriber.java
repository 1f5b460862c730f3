/*
 * Handles the GanZi data response from WeatherdetailsPresenter.getYjData, which delivers it on the
 * main thread. A successful response marks the view's GanZi network state as good and passes the
 * data in. An unsuccessful one marks it as failed and passes no data. Thrown errors go to the
 * injected RxErrorHandler through the superclass.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.presenter;

import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.weatherdetail.bean.GanZiBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class GanZiSubscriber extends ErrorHandleSubscriber<BaseResponse<GanZiBean>> {

    final WeatherdetailsPresenter presenter;

    GanZiSubscriber(WeatherdetailsPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<GanZiBean> ganZiBeanBaseResponse) {
        // mRootView is used without a null check. getYjData binds the stream to the view's
        // lifecycle before subscribing this object.
        if (ganZiBeanBaseResponse.isSuccess()) {
            presenter.mRootView.setGanzhiNetWork(true);
            presenter.mRootView.initGanziData(ganZiBeanBaseResponse.getData());
        } else {
            presenter.mRootView.setGanzhiNetWork(false);
        }
    }

    @Override
    public void onError(Throwable t) {
        // Only the superclass handler runs here, so setGanzhiNetWork is not called on an error and
        // the view keeps its previous flag.
        super.onError(t);
    }
}
