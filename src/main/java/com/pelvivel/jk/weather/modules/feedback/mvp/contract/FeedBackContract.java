/*
 * Defines both sides of the feedback screen's MVP contract: the View supplies the permission
 * helper and host activity and reacts to photo, loading and result events, while the Model exposes
 * the image upload and feedback submission as RxJava observables.
 */
package com.pelvivel.jk.weather.modules.feedback.mvp.contract;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.jalvono.frame.mvp.IModel;
import com.jalvono.frame.mvp.IView;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.base.response.UploadImageResponse;
import com.pelvivel.jk.weather.base.response.WeatherResponseContent;
import com.pelvivel.jk.weather.modules.feedback.bean.FeedBackBean;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * 反馈的View或Model层的接口
 * ================================================
 */
public interface FeedBackContract {

    interface View extends IView {

        RxPermissions getRxPermissions();

        Activity getActivity();

        void takePhoto();

        void lookPhoto();

        /**
         * Receives 1 when the server reports success and 0 when a submission or upload response
         * reports failure, as the presenter's subscribers call it.
         */
        void returnOkOrFail(int ok);//失败，成功

        void loading(String msg, long timeOut);

        void missLoad();
    }

    interface Model extends IModel {

        Observable<BaseResponse<WeatherResponseContent>> submitFeedBack(FeedBackBean feedBackBean);

        Observable<UploadImageResponse<List>> upload(ArrayList<File> imageList);

    }
}
