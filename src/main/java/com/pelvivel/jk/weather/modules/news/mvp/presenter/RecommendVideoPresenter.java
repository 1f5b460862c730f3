/*
 * Drives the recommended-video list. requestInfosreamVideo posts a JSON body built from optional
 * paging arguments and a cached lastId, and RecommendVideoResponseConsumer and
 * RecommendVideoErrorConsumer handle the outcome on the main thread. requestAd starts up to three
 * ad loads, one per enabled slot at list positions 1, 6 and 11, each listener given its position
 * and code id. onDestroy clears the injected references after the base cleanup.
 */
package com.pelvivel.jk.weather.modules.news.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.jalvono.frame.di.scope.FragmentScope;
import com.jalvono.frame.http.imageloader.ImageLoader;
import com.jalvono.frame.integration.AppManager;
import com.jalvono.frame.mvp.base.BasePresenter;
import com.jalvono.frame.utils.LogUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.modules.ads.AdNativeManage;
import com.pelvivel.jk.weather.modules.city.utils.SPUtils;
import com.pelvivel.jk.weather.modules.news.mvp.contract.RecommendVideoContract;
import com.google.gson.Gson;
import com.qq.e.ads.nativ.NativeUnifiedAD;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class RecommendVideoPresenter extends BasePresenter<RecommendVideoContract.Model, RecommendVideoContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    private Gson gson = new Gson();
    /**
     * Cursor sent as lastId. Empty means unknown, and the next request then reads it from
     * preferences.
     */
    String lastId = "";

    @Inject
    public RecommendVideoPresenter(RecommendVideoContract.Model model, RecommendVideoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 按开关加载视频列表中的广告
     */
    final void requestAd(Context context) {
        // Each slot is checked on its own. csj uses loadListAd, while gdt and ylh use
        // loadNativeADUnified with the same code id; zzy, like any unknown source, loads nothing.
        // A null source would throw NullPointerException at the switch.
        boolean isOpenVideoOneAd = AppConfigHelper.isOpenVideoOneAd();//视频广告位1开关状态
        if (isOpenVideoOneAd){
            int pos = 1;
            String codeId = "";
            //视频广告1开关开启
            String videoOneAdSource = AppConfigHelper.getVideoOneAdSource();
            switch (videoOneAdSource){
                case "csj":
                    codeId = "YOUR_CSJ_VIDEO_ONE_CODE_ID";
                    loadListAd(context,pos,codeId);
                    break;
                case "gdt":
                    codeId = "YOUR_GDT_VIDEO_ONE_POS_ID";
                    loadNativeADUnified(context,pos,codeId);
                    break;
                case "ylh":
                    codeId = "YOUR_GDT_VIDEO_ONE_POS_ID";
                    loadNativeADUnified(context,pos,codeId);
                    break;
                case "zzy":
                    break;
                default:
                    break;
            }
        }

        boolean isOpenVideoTwoAd = AppConfigHelper.isOpenVideoTwoAd();//视频广告位2开关状态
        if (isOpenVideoTwoAd){
            int pos = 6;
            String codeId = "";
            //视频广告2开关开启
            String videoTwoAdSource = AppConfigHelper.getVideoTwoAdSource();
            switch (videoTwoAdSource){
                case "csj":
                    codeId = "YOUR_CSJ_VIDEO_TWO_CODE_ID";
                    loadListAd(context,pos,codeId);
                    break;
                case "gdt":
                    codeId = "YOUR_GDT_VIDEO_TWO_POS_ID";
                    loadNativeADUnified(context,pos,codeId);
                    break;
                case "ylh":
                    codeId = "YOUR_GDT_VIDEO_TWO_POS_ID";
                    loadNativeADUnified(context,pos,codeId);
                    break;
                case "zzy":
                    break;
                default:
                    break;
            }
        }
        boolean isOpenVideoThreeAd = AppConfigHelper.isOpenVideoThreeAd();//视频广告位3开关状态
        if (isOpenVideoThreeAd){
            int pos = 11;
            String codeId = "";
            //视频广告3开关开启
            String videoThreeAdSource = AppConfigHelper.getVideoThreeAdSource();
            switch (videoThreeAdSource){
                case "csj":
                    codeId = "YOUR_CSJ_VIDEO_THREE_CODE_ID";
                    loadListAd(context,pos,codeId);
                    break;
                case "gdt":
                    codeId = "YOUR_GDT_VIDEO_THREE_POS_ID";
                    loadNativeADUnified(context,pos,codeId);
                    break;
                case "ylh":
                    codeId = "YOUR_GDT_VIDEO_THREE_POS_ID";
                    loadNativeADUnified(context,pos,codeId);
                    break;
                case "zzy":
                    break;
                default:
                    break;
            }
        }

    }
    /**
     * 加载广点通原生广告
     * @param context 上下文
     */
    private void loadNativeADUnified(Context context,int pos,String codeId){
        // The listener receives the slot position and code id. Videos are capped at 60 seconds and
        // one ad is requested.
        NativeUnifiedAD mAdManager = new NativeUnifiedAD(context, "YOUR_GDT_APP_ID", codeId,new RecommendVideoNativeAdListener(this,pos,codeId));
        mAdManager.setMaxVideoDuration(60);
        mAdManager.loadData(1);
    }
    /**
     * 加载头条信息流广告
     * @param context 上下文
     */
    public void loadListAd(Context context,int pos,String codeId) {
        // Same request shape as the news feed, but with a preferred 690 by 388 image; the ad
        // manager is taken with the application context.
        Log.d(TAG, "loadListAd: ");
        //feed广告请求类型参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)//广告id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(690, 388)//期望的广告图片尺寸
                .setAdCount(1)//请求1条广告
                .build();
        AdNativeManage.getInstance(context.getApplicationContext()).loadFeedAd(adSlot, new RecommendVideoTTAdListener(this,pos,codeId));
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are cleared, so later use of this
        // presenter sees null fields.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 请求信息流视频
     *
     * @param context
     * @param isLoadMore
     * @param watchMode
     * @param deviceNo
     * @param pageNo
     * @param pageSize
     */
    public void requestInfosreamVideo(Context context,
                                                 final boolean isLoadMore, @Nullable String watchMode,
                                                 @Nullable String deviceNo, @Nullable String pageNo, @Nullable String pageSize) {

        // Each optional argument is added only when non-empty, so null and "" both mean the field
        // is left out. With watchMode "1", pageSize "10", the rest null and no lastId, the body
        // holds just those two keys.
        LogUtils.d(TAG, "requestSecondaryRetention");
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(watchMode))
            params.put("watchMode", watchMode);
        // The stored id is read only when the field is empty, so an in-memory lastId wins over the
        // stored one.
        if (TextUtils.isEmpty(lastId)){
            lastId = SPUtils.getString("Last_Video_Id_Key","");
        }
        LogUtils.d(TAG, "requestInfosreamVideo->缓存读取的lastId:" +lastId);
        if (!TextUtils.isEmpty(lastId))
            params.put("lastId", lastId);
        if (!TextUtils.isEmpty(deviceNo))
            params.put("deviceNo", deviceNo);
        if (!TextUtils.isEmpty(pageNo))
            params.put("pageNo", pageNo);
        if (!TextUtils.isEmpty(pageSize))
            params.put("pageSize", pageSize);
        // Gson turns the map into a UTF-8 JSON body; key order follows HashMap iteration and is
        // not fixed.
        RequestBody requestBoby = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), gson.toJson(params));

        // Runs on the IO scheduler, delivers on the main thread and is registered through
        // addDispose; the load-more flag goes to both consumers.
        addDispose(mModel.requestInfosreamVideo(requestBoby)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RecommendVideoResponseConsumer(this,isLoadMore,context), new RecommendVideoErrorConsumer(this,isLoadMore)));
    }


}
