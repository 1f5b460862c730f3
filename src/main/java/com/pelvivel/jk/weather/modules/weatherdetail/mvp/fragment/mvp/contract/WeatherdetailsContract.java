/*
 * Defines the fragment-level MVP contract. The view takes a show flag and result data for the
 * day-keyed request, plus three ad payloads of differing types: CommYouLiangHuiAdEntity,
 * BaseAdEntity and TTFeedAd. The model offers only getYjData, which WeatherdetailsModel serves
 * through DetailWeatherService and which matches the signature of the same-named method in
 * WeatherDetailContract.Model.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.contract;

import com.jalvono.frame.mvp.IModel;
import com.jalvono.frame.mvp.IView;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.news.entitys.BaseAdEntity;
import com.pelvivel.jk.weather.modules.news.entitys.CommYouLiangHuiAdEntity;
import com.pelvivel.jk.weather.modules.weatherdetail.bean.GanZiBean;

import io.reactivex.Observable;

public interface WeatherdetailsContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setGanzhiNetWork(boolean isShow);  //控制黄历数据

        void initGanziData(GanZiBean data);  //初始化黄历数据

        void showAd(CommYouLiangHuiAdEntity model);//显示广告

        void showBottomAd(BaseAdEntity model);        //底部广告

        void initWeathDetailsAd(TTFeedAd ttFeedAd); //显示广告
    }

    //对于经常使用的关于Model层的方法可以定义到IModel中
    interface Model extends IModel {
       /**
        * The argument is passed on as the "day" query parameter.
        */
       Observable<BaseResponse<GanZiBean>> getYjData(String day);
    }
}
