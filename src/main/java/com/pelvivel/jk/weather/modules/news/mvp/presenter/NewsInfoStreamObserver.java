/*
 * Receives the news feed response and updates both the view and the offline cache from it. State 1
 * counts as success: the page counter advances, a refresh may start an ad load, and the passback,
 * its save date and the item list are written to preferences as JSON before the items reach the
 * view. Any other state, or an error, closes the load-more footer as failed during load-more, or
 * falls back to cached data during a refresh.
 */
package com.pelvivel.jk.weather.modules.news.mvp.presenter;

import android.content.Context;
import android.util.Log;

import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.constants.GlobalConstant;
import com.pelvivel.jk.weather.modules.city.utils.SPUtils;
import com.pelvivel.jk.weather.modules.news.entitys.BaseNewsResponse;
import com.pelvivel.jk.weather.modules.news.entitys.InfoStreamEntity;
import com.pelvivel.jk.weather.utils.AppTimeUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class NewsInfoStreamObserver implements Observer<BaseNewsResponse<List<InfoStreamEntity>>> {
    final NewsPresenter presenter;
    final boolean loadMore;
    final RefreshLayout refreshLayout;
    final Context context;

    NewsInfoStreamObserver(NewsPresenter presenter, boolean loadMore, RefreshLayout refreshLayout, Context context) {
        this.presenter = presenter;
        this.loadMore = loadMore;
        this.refreshLayout = refreshLayout;
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        Log.d(presenter.TAG, "onSubscribe: ");
        // Hands the subscription to the presenter so it can be disposed along with the presenter's
        // other requests.
        presenter.addDispose(d);
    }

    @Override
    public void onNext(BaseNewsResponse<List<InfoStreamEntity>> response) {
        LogUtils.d(presenter.TAG, "requestInfoStreamDatas->onNext: ");
        // Loading is hidden before the null check, so even a null response clears the loading
        // state and then stops.
        presenter.mRootView.hideLoading();

        if (response == null) {
            return;
        }

        LogUtils.d(presenter.TAG, "requestInfoStreamDatas->State: " + response.getState());
        if (response.getState() == 1) {
            // positivePgNum changes only on success, so a response with any other state leaves the
            // page count unchanged.
            presenter.positivePgNum++;
            if (loadMore) {
                refreshLayout.finishLoadMore(true);
            } else if (GlobalConstant.showAds == 1) {
                presenter.loadADForSwitch(context);
            }

            presenter.mRootView.showDataLoadSuccessView();

            //更新离线数据
            BaseNewsResponse.PassbackEntity passbackEntity = response.getPassback();
            // The passback is kept on the presenter as a JSON string, and that same string is
            // saved below, so the memory and preference copies match.
            presenter.lastPassback = presenter.gson.toJson(passbackEntity, BaseNewsResponse.PassbackEntity.class);
            // Today's date is saved next to the passback, so the cache records which day it was
            // written.
            SPUtils.putString("Passback_Save_Date_Key", AppTimeUtils.getCurrentDate());
            SPUtils.putString("Last_Passback_Key", presenter.lastPassback);
            List<InfoStreamEntity> infoStreamEntities = response.getData();
            String infoStreamsString = presenter.gson.toJson(infoStreamEntities);
            SPUtils.putString("Last_News_Data_Key", infoStreamsString);
            presenter.mRootView.setInfoStreamData(infoStreamEntities);
        } else {
            // For a non-success state, load-more only closes its footer as failed, while a refresh
            // shows the cached data instead.
            if (loadMore) {
                refreshLayout.finishLoadMore(false);
            } else {
                //readCacheDataShow
                presenter.readCacheDataShow(context);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.d(presenter.TAG, "onError: ");
        // This mirrors the non-success branch of onNext, except that on a refresh loading is
        // hidden here explicitly.
        if (loadMore) {
            refreshLayout.finishLoadMore(false);
        } else {
            presenter.mRootView.hideLoading();
            //readCacheDataShow
            presenter.readCacheDataShow(context);
        }
    }

    @Override
    public void onComplete() {
        Log.d(presenter.TAG, "onComplete: ");
    }
}
