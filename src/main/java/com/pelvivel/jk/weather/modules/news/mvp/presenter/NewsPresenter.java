/*
 * Drives the news feed screen: it fetches a server timestamp, builds a signed feed request from
 * it, runs the requests on the IO scheduler and delivers results, errors and cached data to the
 * view on the main thread. requestTime is the entry point and hands its response to
 * NewsTimeConsumer. requestInfoStreamDatas takes a TimeResponse, builds parameters through
 * getRequestParams and subscribes NewsInfoStreamObserver. lastPassback and positivePgNum are state
 * shared across calls: the first is the paging cursor, restored from preferences when empty, and
 * the second caps load-more. readCacheDataShow shows stored feed JSON and, when ads are on,
 * loadADForSwitch starts up to three ad loads.
 */
package com.pelvivel.jk.weather.modules.news.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.jalvono.frame.integration.AppManager;
import com.jalvono.frame.mvp.base.BasePresenter;
import com.jalvono.frame.utils.LogUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.constants.GlobalConstant;
import com.pelvivel.jk.weather.modules.ads.AdNativeManage;
import com.pelvivel.jk.weather.modules.city.utils.SPUtils;
import com.pelvivel.jk.weather.modules.news.entitys.InfoStreamRequestEntity;
import com.pelvivel.jk.weather.modules.news.entitys.TimeResponse;
import com.pelvivel.jk.weather.modules.news.mvp.contract.NewsContract;
import com.pelvivel.jk.weather.utils.AppTimeUtils;
import com.pelvivel.jk.weather.utils.AppUtils;
import com.pelvivel.jk.weather.utils.MD5Utils;
import com.google.gson.Gson;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class NewsPresenter extends BasePresenter<NewsContract.Model, NewsContract.View> {
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    /**
     * Shared parser for the cached feed JSON read in readCacheDataShow.
     */
    Gson gson = new Gson();
    /**
     * Paging cursor sent as "passback". Null or empty means none is known yet, and
     * getRequestParams then tries to restore it from preferences.
     */
    String lastPassback = null;
    /**
     * Compared with maxPageNum in requestTime; once the two are equal, no further time or feed
     * request is made.
     */
    int positivePgNum = 0;

    /**
     * Load-more limit. With 5, requestTime stops making requests when positivePgNum reaches 5 and
     * shows the no-more-content view instead.
     */
    private final int maxPageNum = 5;

    @Inject
    public NewsPresenter(NewsContract.Model model, NewsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 请求时间
     *
     * @param context
     * @param isLoadMore
     */
    public void requestTime(Context context, boolean isLoadMore, RefreshLayout refreshLayout) {
        // Checked first, so a load-more at the page limit only finishes the layout's load-more and
        // shows the end state, with no network call.
        if (positivePgNum == maxPageNum){
            refreshLayout.finishLoadMore();
            mRootView.showNoMoreContentView();
            return;
        }
        // Only a first load or a refresh shows the loading state; a load-more shows no loading
        // view here.
        if (!isLoadMore){
            mRootView.showLoading();
        }
        LogUtils.d(TAG, "requestTime: ");
        // The timestamp request runs on the IO scheduler and both consumers run on the main
        // thread, and the subscription is registered through addDispose. Success goes to
        // NewsTimeConsumer and failure to NewsLoadErrorConsumer; both get the same load-more flag,
        // layout and context.
        addDispose(mModel.getTime().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//请求在IO线程，结果在主线程处理
                .subscribe(new NewsTimeConsumer(this,context,isLoadMore,refreshLayout),new NewsLoadErrorConsumer(this,isLoadMore,refreshLayout,context)));
    }

    /**
     * Builds the query map for the feed request from the server timestamp. Returns null when the
     * timestamp text is shorter than 8 characters, and also when computing the code throws.
     */
    private Map<String, Object> getRequestParams(Context context, TimeResponse response, boolean isLoadMore) {
        Map<String, Object> map = null;
        // The timestamp is turned into text by concatenation, and only its first 8 characters are
        // used for the code below.
        String phoneTime = response.getTs() +"";
        if (!TextUtils.isEmpty(phoneTime) && phoneTime.length() >= 8) {//响应时间戳长度
            // The stored cursor is read only when none is held in memory, so a value already in
            // lastPassback takes precedence over preferences.
            if (TextUtils.isEmpty(lastPassback)) {
                LogUtils.d(TAG, "doOnSubscribe->accept:从缓存文件读取Passback缓存时间");
                String passBackSaveTime = SPUtils.getString("Passback_Save_Date_Key","");
                LogUtils.d(TAG, "doOnSubscribe->accept:从缓存文件读取passBackSaveTime：" + passBackSaveTime);
                // The stored cursor is reused only when AppTimeUtils.inLatestNinetyMinute accepts
                // its saved time. Otherwise lastPassback stays empty and the request goes out
                // without a passback.
                if (AppTimeUtils.inLatestNinetyMinute(AppTimeUtils.strToDateLong(passBackSaveTime))) {
                    LogUtils.d(TAG, "doOnSubscribe->accept:缓存读取的Passback在90分钟内");
                    lastPassback = SPUtils.getString("Last_Passback_Key","");
                } else {
                    LogUtils.d(TAG, "doOnSubscribe->accept:缓存读取的Passback不在90分钟内");
                }
            }
            LogUtils.d(TAG, "doOnSubscribe->accept:从缓存文件读取Passback:" + lastPassback);
            InfoStreamRequestEntity requestEntity = new InfoStreamRequestEntity();
            requestEntity.setTs(response.getTs());
            requestEntity.setKey("YOUR_NEWS_KEY");
            // The ime value comes from preferences and falls back to an empty string when nothing
            // is stored.
            requestEntity.setIme(SPUtils.getString("Ime_Encrypt_Key2",""));
            requestEntity.setQid("YOUR_NEWS_QID");
            requestEntity.setDirection(1);
            requestEntity.setAppVersion(AppUtils.getAppVersionName(context));
            requestEntity.setOs("android");
            requestEntity.setNewsNum(10);
            // The code input is the 8-character timestamp prefix joined with ime, qid and key by
            // colons. For a timestamp of 1234567890123 the prefix is 12345678, giving
            // 12345678:<ime>:<qid>:<key>.
            String code = phoneTime.substring(0,8)+":"+requestEntity.getIme()+":"+requestEntity.getQid()+":"+requestEntity.getKey();
            Log.d(TAG, "getInfoStreamDatas->md5Key built");
            try {
                /**
                 * 1. 截取时间戳前8位，作为时间戳字符串，时间戳前8位计算规则：[:8]
                 * 2. 计算code， code=MD5min[时间戳前8位:ime:qid:key]
                 */
                requestEntity.setCode(MD5Utils.getMD5Min16(code));
                Log.d(TAG, "getInfoStreamDatas->Code:" + requestEntity.getCode());
                // The map is created only after the code is set, so an exception from MD5Utils
                // leaves map null.
                map = new HashMap();
                map.put("ts",response.getTs());
                map.put("key","YOUR_NEWS_KEY");
                map.put("code",requestEntity.getCode());
                map.put("qid",requestEntity.getQid());
                map.put("ime",requestEntity.getIme());
                // passback is added only when a cursor is known; without it the request carries no
                // paging cursor.
                if (!TextUtils.isEmpty(lastPassback)){
                    LogUtils.d("dev->加载更多信息流");
                    map.put("passback",lastPassback);
                }
                map.put("direction",1);
                map.put("appver",requestEntity.getAppVersion());
                map.put("os",requestEntity.getOs());
                map.put("newsnum",requestEntity.getNewsNum());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return map;
    }

    /**
     * Builds parameters from the timestamp response, logs them with the key value masked, and
     * subscribes the feed request with NewsInfoStreamObserver on the main thread. The loop reads
     * the map directly, so getRequestParams must have returned a non-null map.
     */
    public void requestInfoStreamDatas(Context context, TimeResponse response, boolean isLoadMore, RefreshLayout refreshLayout) {
        Log.d(TAG, "requestInfoStreamDatas: ");
        Map<String, Object> map = getRequestParams(context, response, isLoadMore);
        LogUtils.d(TAG, "信息流requestInfoStreamDatas请求前数据");
        StringBuffer buffer = new StringBuffer();
        for (String key : map.keySet()){
            // 接口密钥不写入日志
            Object value = "key".equals(key) ? "***" : map.get(key);
            buffer.append(key).append(":").append(value).append(",");
        }
        LogUtils.d(TAG, "信息流requestInfoStreamDatas请求数据:" + buffer);
        // doOnSubscribe sits above subscribeOn, so NewsSubscribeConsumer runs on the IO scheduler
        // when the subscription reaches it.
        mModel.getInfoStreamDatas(map)
                .doOnSubscribe(new NewsSubscribeConsumer(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//请求在IO线程，结果在主线程处理
                .subscribe(new NewsInfoStreamObserver(this,isLoadMore,refreshLayout,context));

    }

    /**
     * 请求加密接口获取imeEncrypt并发送信息流新闻请求
     * @param context
     * @param refreshLayput
     */
    public void requestImeEncryptAndInfoStream(Context context, RefreshLayout refreshLayput) {
        // Fetches the encrypted ime on the IO scheduler. NewsEncryptConsumer receives this
        // presenter, the context and the layout, and any error goes to NewsDataFailConsumer.
        LogUtils.d(TAG, "requestEncrypt: ");
        addDispose(mModel.getEncrypt(context).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//请求在IO线程，结果在主线程处理
                .subscribe(new NewsEncryptConsumer(this,context,refreshLayput), new NewsDataFailConsumer(this)));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
    }

    /**
     * Shows the last stored feed without a network call. Ad requests start first when
     * GlobalConstant.showAds is 1. Then the JSON under Last_News_Data_Key is parsed and given to
     * the view, or the load-failure view is shown when nothing is stored.
     */
    final void readCacheDataShow(Context context){
        if (1 == GlobalConstant.showAds){
            loadADForSwitch(context);
        }
        String lastNewsData = SPUtils.getString("Last_News_Data_Key","");
        if (TextUtils.isEmpty(lastNewsData)){
            mRootView.showDataLoadFailView();
        }else {
            // The type comes from NewsInfoStreamTypeToken, so Gson can rebuild the list's generic
            // element type.
            Type type = new NewsInfoStreamTypeToken(this).getType();
            List list = gson.fromJson(lastNewsData, type);
            mRootView.setInfoStreamData(list);
        }

    }

    /**
     * Checks three feed ad slots on their own, at list positions 1, 4 and 7, so up to three ad
     * requests may start. For each enabled slot, the configured source picks the loader: csj goes
     * through loadListAd, while gdt, ylh and zzy all use loadNativeADUnified with the same code
     * id. Any other source loads nothing for that slot. Each source must be non-null, because a
     * switch on a null String throws NullPointerException.
     */
    final void loadADForSwitch(Context context) {
        boolean isOpenInfoOneAd = AppConfigHelper.isOpenInfoOneAd();//信息流广告位1开关状态
        if (isOpenInfoOneAd){
            int pos = 1;
            String codeId = "";
            //信息流广告位1开关开启
            String infoOneAdSource = AppConfigHelper.getInfoOneAdSource();
            switch (infoOneAdSource){
                case "csj":
                    codeId = "YOUR_CSJ_INFO_ONE_CODE_ID";
                    loadListAd(context,pos,codeId);
                    break;
                case "gdt":
                    codeId = "YOUR_GDT_INFO_ONE_POS_ID";
                    loadNativeADUnified(context,pos,codeId);
                    break;
                case "ylh":
                    codeId = "YOUR_GDT_INFO_ONE_POS_ID";
                    loadNativeADUnified(context,pos,codeId);
                    break;
                case "zzy":
                    codeId = "YOUR_GDT_INFO_ONE_POS_ID";
                    loadNativeADUnified(context,pos,codeId);
                    break;
                default:
                    break;
            }

        }
        boolean isOpenInfoTwoAd = AppConfigHelper.isOpenInfoTwoAd();//信息流广告位2开关状态
        if (isOpenInfoTwoAd){
            int pos = 4;
            String codeId = "";
            //信息流广告位2开关开启
            String infoTwoAdSource = AppConfigHelper.getInfoTwoAdSource();
            switch (infoTwoAdSource){
                case "csj":
                    codeId = "YOUR_CSJ_INFO_TWO_CODE_ID";
                    loadListAd(context,pos,codeId);
                    break;
                case "gdt":
                    codeId = "YOUR_GDT_INFO_TWO_POS_ID";
                    loadNativeADUnified(context,pos,codeId);
                    break;
                case "ylh":
                    codeId = "YOUR_GDT_INFO_TWO_POS_ID";
                    loadNativeADUnified(context,pos,codeId);
                    break;
                case "zzy":
                    codeId = "YOUR_GDT_INFO_TWO_POS_ID";
                    loadNativeADUnified(context,pos,codeId);
                    break;
                default:
                    break;
            }
        }
        boolean isOpenInfoThreeAd = AppConfigHelper.isOpenInfoThreeAd();//信息流广告位3开关状态
        if (isOpenInfoThreeAd){
            int pos = 7;
            String codeId = "";
            //信息流广告位3开关开启
            String infoThreeAdSource = AppConfigHelper.getInfoThreeAdSource();
            switch (infoThreeAdSource){
                case "csj":
                    codeId = "YOUR_CSJ_INFO_THREE_CODE_ID";
                    loadListAd(context,pos,codeId);
                    break;
                case "gdt":
                    codeId = "YOUR_GDT_INFO_THREE_POS_ID";
                    loadNativeADUnified(context,pos,codeId);
                    break;
                case "ylh":
                    codeId = "YOUR_GDT_INFO_THREE_POS_ID";
                    loadNativeADUnified(context,pos,codeId);
                    break;
                case "zzy":
                    codeId = "YOUR_GDT_INFO_THREE_POS_ID";
                    loadNativeADUnified(context,pos,codeId);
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
        // The listener is given this presenter, the slot position and the code id.
        NativeUnifiedAD mAdManager = new NativeUnifiedAD(context, "YOUR_GDT_APP_ID", codeId,new NewsNativeAdListener(this,pos,codeId));
        // Caps video ads at 60 seconds; loadData(1) then asks for a single ad.
        mAdManager.setMaxVideoDuration(60);
        mAdManager.loadData(1);
    }
    /**
     * 加载头条信息流广告
     * @param context 上下文
     */
    public void loadListAd(Context context,int pos,String codeId) {
        // Requests one feed ad with deep links allowed and a preferred 640 by 320 image. It goes
        // through the AdNativeManage instance obtained with the application context, not the
        // passed context.
        Log.d(TAG, "loadListAd: ");
        //feed广告请求类型参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)//广告id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(640, 320)//期望的广告图片尺寸
                .setAdCount(1)//请求1条广告
                .build();
        AdNativeManage.getInstance(context.getApplicationContext()).loadFeedAd(adSlot, new NewsTTFeedAdListener(this,pos,codeId));
    }


}
