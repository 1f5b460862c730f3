/*
 * Pairs the two interfaces a news screen depends on. Model returns RxJava Observables for an
 * encryption response, a server time and a page of info-stream entries. View receives list data,
 * single ad items and load-state changes. Model extends IModel and View extends IView from the
 * shared framework, so each implementer also keeps those base contracts.
 */
package com.pelvivel.jk.weather.modules.news.mvp.contract;

import android.app.Activity;
import android.content.Context;

import com.jalvono.frame.mvp.IModel;
import com.jalvono.frame.mvp.IView;
import com.pelvivel.jk.weather.modules.news.entitys.BaseNewsResponse;
import com.pelvivel.jk.weather.modules.news.entitys.EncryptResponse;
import com.pelvivel.jk.weather.modules.news.entitys.InfoNativeUnifiedAd;
import com.pelvivel.jk.weather.modules.news.entitys.InfoStreamEntity;
import com.pelvivel.jk.weather.modules.news.entitys.InfoTTFeedAd;
import com.pelvivel.jk.weather.modules.news.entitys.NewsPoolResponseEntity;
import com.pelvivel.jk.weather.modules.news.entitys.TimeResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 数据入口
 */
public class NewsContract {
    public interface Model extends IModel {
        Observable<EncryptResponse> getEncrypt(Context context);
        Observable<TimeResponse> getTime();
        /**
         * NewsModel passes this map to the service unchanged, so its keys decide exactly what the
         * server receives.
         */
        Observable<BaseNewsResponse<List<InfoStreamEntity>>> getInfoStreamDatas(Map<String, Object> request);
    }

    public interface View extends IView {
        void setInfoStreamData(List<InfoStreamEntity> infoStreamEntityList);

        void addInfoStreamData(List<InfoStreamEntity> infoStreamEntityList);

        void addInfoNativeUnifiedAd(InfoNativeUnifiedAd newsGDTize);

        void addInfoTTFeedAdData(InfoTTFeedAd infoTTFeedAd);

        void getInfoStreamDatasComplete(List<NewsPoolResponseEntity> infoPoolResponses);

        void showDataLoadSuccessView();

        void showDataLoadFailView();

        void showNoMoreContentView();

        Activity getActivity();


    }
}
