/*
 * Handles the network reply for the attention cities' weather. On a successful reply, the
 * presenter parses and sorts the content into the map and list passed at construction, and the
 * view is refreshed with that list. On a null or unsuccessful reply, or on a stream error, it
 * falls back to the presenter's cached attention-city data. The map and list are shared with
 * whoever built this subscriber, so they are filled in place rather than returned.
 */
package com.pelvivel.jk.weather.main.mvp.presenter;

import android.util.Log;

import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.WeatherResponseContent;

import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class AttentionCitySubscriber extends ErrorHandleSubscriber<BaseResponse<List<WeatherResponseContent>>> {
    final WeatherPresenter presenter;

    final Map attentionMap;
    final List attentionCityList;

    AttentionCitySubscriber(WeatherPresenter presenter, RxErrorHandler rxErrorHandler, Map map, List list) {
        super(rxErrorHandler);
        this.presenter = presenter;
        attentionMap = map;
        attentionCityList = list;
    }

    @Override
    public void onNext(BaseResponse<List<WeatherResponseContent>> listBaseResponse) {
        Log.d(presenter.TAG, "requestAttentionCityInfo->onNext: ");
        // A null body counts as a failure, the same as isSuccess() returning false, so both go to
        // the cache fallback.
        if (listBaseResponse == null || !listBaseResponse.isSuccess()) {
            Log.d(presenter.TAG, "onNext: 失败咯");
            presenter.requestSortCacheAttentionCityDatas();
        } else {
            List<WeatherResponseContent> data = listBaseResponse.getData();
            //网络请求成功,则更新数据到视图层
            presenter.parseSortAttentionCityWeathers(data, attentionMap, attentionCityList);
            Log.d(presenter.TAG, "requestAttentionCityInfo->attentionCityWeatherModelList: " + attentionCityList.size());
            LogUtils.w("dkk", "网络请求关注城市");

            // mRootView may be null once the view has detached, and then the refresh is skipped
            // while the parsed list stays filled.
            if (presenter.mRootView != null) {
                presenter.mRootView.refreshAttentionCitys(attentionCityList);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        // super.onError lets the RxErrorHandler report the error first, and the cache fallback
        // still runs afterwards.
        super.onError(t);
        Log.d(presenter.TAG, "onError: " + t.getLocalizedMessage());
        presenter.requestSortCacheAttentionCityDatas();
    }
}
