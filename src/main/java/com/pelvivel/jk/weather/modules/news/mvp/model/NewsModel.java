/*
 * Fetches news data over Retrofit: each public method builds a NewsService proxy from the shared
 * OkHttpWrapper client and returns its Observable composed with the RxHelper scheduler
 * transformer. getEncrypt first resolves a device identifier, falling back to a stored or
 * generated value, then puts it Base64-encoded into the request map next to a fixed app id. The
 * class is also annotated as a Dagger module and built through its injected constructor.
 */
package com.pelvivel.jk.weather.modules.news.mvp.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.jalvono.frame.integration.IRepositoryManager;
import com.jalvono.frame.mvp.base.BaseModel;
import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.base.http.OkHttpWrapper;
import com.pelvivel.jk.weather.modules.city.utils.SPUtils;
import com.pelvivel.jk.weather.modules.helper.RxHelper;
import com.pelvivel.jk.weather.modules.news.entitys.BaseNewsResponse;
import com.pelvivel.jk.weather.modules.news.entitys.EncryptRequest;
import com.pelvivel.jk.weather.modules.news.entitys.EncryptResponse;
import com.pelvivel.jk.weather.modules.news.entitys.InfoStreamEntity;
import com.pelvivel.jk.weather.modules.news.entitys.TimeResponse;
import com.pelvivel.jk.weather.modules.news.mvp.contract.NewsContract;
import com.pelvivel.jk.weather.modules.news.services.NewsService;
import com.pelvivel.jk.weather.utils.AppUtils;
import com.pelvivel.jk.weather.utils.RandomNumberUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 数据仓库
 */
@dagger.Module
public class NewsModel extends BaseModel implements NewsContract.Model{
    private static final String TAG = "NewsModel";
    @Inject
    public NewsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<EncryptResponse> getEncrypt(Context context) {
        Log.d(TAG, "getEncrypt: ");
        EncryptRequest encryptRequest = new EncryptRequest();
        encryptRequest.setAppQid("qid11398");
        //获取iMEI号
        String iMEI = AppUtils.getIMEI(context);
        if (TextUtils.isEmpty(iMEI)) {
            LogUtils.d(TAG, "没有获取到设备的iMEI");
            iMEI = SPUtils.getString("Ime_Key2", "");
            if (TextUtils.isEmpty(iMEI)) {
                LogUtils.d(TAG, "没有获取到设备的iMEI，自己随机生成15位的IMEi");
                iMEI = "geek" + RandomNumberUtil.generateRandomNumber(11);
                // Persisting the generated value keeps the id stable across calls; without this
                // each request would send a different identifier.
                SPUtils.putString("Ime_Key2", iMEI);
            }
        } else {
            LogUtils.d(TAG, "获取到设备的iMEI");
        }
        LogUtils.d(TAG, "getEncrypt->iMEI:" + iMEI);
        //Base64编码
        iMEI = Base64.encodeToString(iMEI.getBytes(), Base64.NO_WRAP);
        encryptRequest.setIme(iMEI);

        // The fixed app id and the encoded identifier go into the request map under the keys
        // appqid and ime.
        Map<String, Object> params = new HashMap<>();
        params.put("appqid","qid11398");
        params.put("ime",iMEI);

        return OkHttpWrapper
                .getInstance()
                .getRetrofit()
                .create(NewsService.class)
                .getEncrypt(params)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<BaseNewsResponse<List<InfoStreamEntity>>> getInfoStreamDatas(Map<String, Object> request) {
        Log.d(TAG, "getInfoStreamDatas: ");
        return OkHttpWrapper
                .getInstance()
                .getRetrofit()
                .create(NewsService.class)
                .getDfInfoStreams(request)
                .compose(RxHelper.rxSchedulerHelper());
    }

    @Override
    public Observable<TimeResponse> getTime() {
        Log.d(TAG, "getTime: ");
        return OkHttpWrapper
                .getInstance()
                .getRetrofit()
                .create(NewsService.class)
                .getTimes()
                .compose(RxHelper.rxSchedulerHelper());
    }
}
