/*
 * Handles the recommended-video response. Success with items saves the last video id on the
 * presenter and in preferences, then either appends the items during load-more, or replaces the
 * list and requests ads during a refresh. Success with no items clears the saved id and shows the
 * failure view. An unsuccessful response closes the load-more footer as failed, or shows the
 * failure view during a refresh.
 */
package com.pelvivel.jk.weather.modules.news.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.city.utils.SPUtils;
import com.pelvivel.jk.weather.modules.news.entitys.ResponseVideoDataEntity;
import com.pelvivel.jk.weather.utils.CommonUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

class RecommendVideoResponseConsumer implements Consumer<BaseResponse<ResponseVideoDataEntity>> {
    final RecommendVideoPresenter presenter;
    final boolean loadMore;
    final Context context;

    RecommendVideoResponseConsumer(RecommendVideoPresenter presenter, boolean loadMore, Context context) {
        this.presenter = presenter;
        this.loadMore = loadMore;
        this.context = context;
    }

    @Override
    public void accept(BaseResponse<ResponseVideoDataEntity> response) throws Exception {
        LogUtils.d(presenter.TAG, "requestInfosreamVideo->accept()");
        // Loading is hidden before the null check, so a null response only clears loading and
        // changes nothing else.
        presenter.mRootView.hideLoading();
        if (response != null) {
            if (response.isSuccess()) {
                ResponseVideoDataEntity responseVideoDataEntity = response.getData();
                if (responseVideoDataEntity != null) {
                    LogUtils.d(presenter.TAG, "requestInfosreamVideo->accept()->Total: " + responseVideoDataEntity.getTotal());

                }
                // A null data entity is treated the same as an empty list.
                List<ResponseVideoDataEntity.InfoStreamVideoEntity> infoStreamVideoEntities = responseVideoDataEntity != null
                        ? responseVideoDataEntity.getInfoStreamVideoEntitys() : null;
                if (CommonUtils.isListNullOrEmpty(infoStreamVideoEntities)) {
                    // Whenever no items come back, lastId is reset both on the presenter and in
                    // preferences.
                    presenter.lastId = "";
                    SPUtils.putString("Last_Video_Id_Key", presenter.lastId);
                    if (loadMore) {
                        presenter.mRootView.finishLoadMore(false);
                    }
                    // The failure view is shown during load-more as well, after the footer has
                    // been closed as failed.
                    presenter.mRootView.showDataLoadFailView();
                } else {
                    //缓存最后一条视频的id
                    String lastId = infoStreamVideoEntities.get(infoStreamVideoEntities.size() - 1).getVideoId();
                    if (!TextUtils.isEmpty(lastId)) {
                        presenter.lastId = lastId;
                        SPUtils.putString("Last_Video_Id_Key", presenter.lastId);
                    }
                    //将数据展示
                    if (loadMore) {
                        presenter.mRootView.finishLoadMore(true);
                        presenter.mRootView.addInfoStreamVideoDatas(infoStreamVideoEntities);
                    } else {
                        presenter.mRootView.setInfoStreamVideoDatas(infoStreamVideoEntities);
                        //插入广告
                        presenter.requestAd(context);
                    }
                    presenter.mRootView.showDataLoadSuccessView();
                }
            } else {
                if (loadMore) {
                    LogUtils.d(presenter.TAG, "requestInfosreamVideo->accept: 没有请求到视频数据");
                    presenter.mRootView.finishLoadMore(false);
                } else {
                    presenter.mRootView.showDataLoadFailView();
                }
            }
        }
    }
}
