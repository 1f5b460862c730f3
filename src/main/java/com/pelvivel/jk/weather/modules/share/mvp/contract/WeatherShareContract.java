/*
 * Pairs the share screen's view, which receives the list of days, with a model that fetches the
 * share content for an area code as an observable of the wrapped response.
 */
package com.pelvivel.jk.weather.modules.share.mvp.contract;

import com.jalvono.frame.mvp.IModel;
import com.jalvono.frame.mvp.IView;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.share.mvp.model.ShareBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 天气分享
 */
public interface WeatherShareContract {
    interface View extends IView {

        /**
         * Today's share content first, tomorrow's second.
         */
        void initShareContent(List<ShareBean> datas);
    }

    interface Model extends IModel {

        Observable<BaseResponse<List<ShareBean>>> getShareContent(String areaCode);
    }
}
