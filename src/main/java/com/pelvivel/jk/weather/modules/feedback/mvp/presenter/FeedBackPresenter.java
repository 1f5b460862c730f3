/*
 * Drives the feedback screen: it runs camera and storage permission requests whose callbacks open
 * the camera or photo picker, uploads chosen images, and submits the feedback. Network work
 * subscribes on the IO scheduler, delivers on the main thread and is bound to the view's
 * lifecycle, with results routed to UploadSubscriber and FeedBackSubscriber, which call back into
 * mRootView. uploadImage runs first and its subscriber calls submitFeedBack only after a
 * successful upload; submitFeedBack checks connectivity before building its request. Injected
 * helpers are cleared in onDestroy.
 */
package com.pelvivel.jk.weather.modules.feedback.mvp.presenter;

import android.app.Application;

import com.jalvono.frame.di.scope.ActivityScope;
import com.jalvono.frame.http.imageloader.ImageLoader;
import com.jalvono.frame.integration.AppManager;
import com.jalvono.frame.mvp.base.BasePresenter;
import com.jalvono.frame.utils.PermissionUtil;
import com.jalvono.frame.utils.RxLifecycleUtils;
import com.pelvivel.jk.weather.modules.feedback.bean.FeedBackBean;
import com.pelvivel.jk.weather.modules.feedback.bean.ImageInfoBean;
import com.pelvivel.jk.weather.modules.feedback.mvp.contract.FeedBackContract;
import com.pelvivel.jk.weather.utils.DataCollectUtils;
import com.pelvivel.jk.weather.utils.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * Presenter 层实现
 * ================================================
 */
@ActivityScope
public class FeedBackPresenter extends BasePresenter<FeedBackContract.Model, FeedBackContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public FeedBackPresenter(FeedBackContract.Model model, FeedBackContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Requests started after this would pass a null mErrorHandler to the permission helpers
        // and the subscribers.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 拍照权限
     */
    public void requestCamerPermisson() {
        // The callback receives this presenter so it can reach mRootView when the permission
        // result arrives.
        PermissionUtil.launchCamera(new CameraPermissionCallback(this), mRootView.getRxPermissions(), mErrorHandler);
    }

    /**
     * 相册权限
     */
    public void requestPhotoPermisson() {
        // This event is recorded each time the storage request starts, before the result is known;
        // the success event is logged later in StoragePermissionCallback.
        DataCollectUtils.collectEvent("permission_storage_show", "存储权限框展示");
        PermissionUtil.externalStorage(new StoragePermissionCallback(this), mRootView.getRxPermissions(), mErrorHandler);
    }

    /**
     * 提交反馈
     */
    public void submitFeedBack(FeedBackBean feedBackBean) {
        // Without a network the request is not built and the user gets a message instead, so
        // returnOkOrFail is not called in that case.
        if (CommonUtils.isNetWorkAvailable(mRootView.getActivity())) {
            // bindToLifecycle ends the subscription with the view's lifecycle, so a late response
            // is not delivered to a view that has gone away.
            mModel
                    .submitFeedBack(feedBackBean)
                    .subscribeOn(Schedulers.io())//请求网络 IO线程
                    .observeOn(AndroidSchedulers.mainThread())//结果在主线程处理
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new FeedBackSubscriber(this, mErrorHandler));
        } else {
            mRootView.showMessage("您还没有连接网络");
        }
    }

    /**
     * 上传图片
     */
    public void uploadImage(ArrayList<ImageInfoBean> photos, final FeedBackBean feedBackBean) {
        // The upload itself runs without the connectivity check; the check happens only when
        // UploadSubscriber calls submitFeedBack after a successful upload.
        ArrayList<File> files = setFile(photos);
        // feedBackBean is carried by the subscriber so the same bean is submitted once the upload
        // succeeds.
        mModel
                .upload(files)
                .subscribeOn(Schedulers.io())//请求网络 IO线程
                .observeOn(AndroidSchedulers.mainThread())//结果在主线程处理
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new UploadSubscriber(this, mErrorHandler, feedBackBean));
    }

    /**
     * 转为File
     *
     * @param photos 图片路径
     * @return List
     */
    private ArrayList<File> setFile(ArrayList<ImageInfoBean> photos) {
        ArrayList<File> file = new ArrayList<>();
        if (!CommonUtils.isListNullOrEmpty(photos)) {
            // The loop stops before the last element, so three photos give two files, one photo
            // gives none, and a null or empty list gives an empty list.
            for (int i = 0, photosSize = photos.size(); i < photosSize - 1; i++) {
                ImageInfoBean imageInfoBean = photos.get(i);
                File cacheFile = new File(imageInfoBean.path);
                if (!cacheFile.exists()) {
                    cacheFile.mkdir();
                }
                file.add(cacheFile);
            }
        }
        return file;
    }

    /**
     * files字符串
     *
     * @param imgList strList
     * @return String
     */
    private String setImageUrl(List imgList) {
        String imgUrl = "";
        if (!CommonUtils.isListNullOrEmpty(imgList)) {
            for (int i = 0; i < imgList.size(); i++) {
                if (i == imgList.size() - 1) {
                    imgUrl += imgList.get(i);
                } else {
                    imgUrl += imgList.get(i) + ",";
                }
            }
        }
        return imgUrl;
    }
}
