/*
 * Declares the model and view sides of a recommended-video list. The model makes one call with a
 * prebuilt OkHttp RequestBody and returns the wrapped ResponseVideoDataEntity. The view takes
 * lists of InfoStreamVideoEntity items, single ad entries and load-state updates.
 */
package com.pelvivel.jk.weather.modules.news.mvp.contract;

import com.jalvono.frame.mvp.IModel;
import com.jalvono.frame.mvp.IView;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.news.entitys.InfoStreamAd;
import com.pelvivel.jk.weather.modules.news.entitys.ResponseVideoDataEntity;

import okhttp3.RequestBody;

import io.reactivex.Observable;

import java.util.List;

public interface RecommendVideoContract {
    interface Model extends IModel{
        /**
         * The caller builds the body, and RecommendVideoModel forwards it unchanged to the video
         * service.
         */
        Observable<BaseResponse<ResponseVideoDataEntity>> requestInfosreamVideo(RequestBody request);
    }

    interface View extends IView{
        void setInfoStreamVideoDatas(List<ResponseVideoDataEntity.InfoStreamVideoEntity> infoStreamVideoDatas);

        void addInfoStreamVideoDatas(List<ResponseVideoDataEntity.InfoStreamVideoEntity> infoStreamVideoDatas);

       void  finishLoadMore(boolean finish);

        void addInfoStreamAdData(InfoStreamAd infoStreamVideoDatas);

        void showDataLoadSuccessView();

        void showDataLoadFailView();

        void showNoMoreContentView();

    }
}
