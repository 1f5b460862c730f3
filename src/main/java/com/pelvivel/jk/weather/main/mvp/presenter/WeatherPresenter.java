/*
 * Presenter for the weather home screen that ties location, remote configuration and followed-city
 * weather to the view. At lifecycle ON_CREATE it registers the Baidu location listener and asks
 * for coarse location permission. requestLocation runs a one-shot AMap fix. onLocationChanged
 * either passes a successful fix to dealLocationSuccess or falls back to requestBaiduLocation. A
 * successful fix caches coordinates, updates the location city table through the model and uploads
 * the position. For followed cities, requestAttentionCityInfo joins their area codes into one
 * query, and parseSortAttentionCityWeathers fills, sorts and persists the returned entities. State
 * shared across calls is the reused Gson instance, the two location clients and locationErrorMsg,
 * which is rewritten by each location request; onDestroy releases the clients and nulls the
 * injected helpers.
 */
package com.pelvivel.jk.weather.main.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.os.Handler;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.util.Log;

import com.jalvono.frame.di.scope.ActivityScope;
import com.jalvono.frame.http.imageloader.ImageLoader;
import com.jalvono.frame.integration.AppManager;
import com.jalvono.frame.mvp.base.BasePresenter;
import com.jalvono.frame.utils.LogUtils;
import com.jalvono.frame.utils.PermissionUtil;
import com.jalvono.frame.utils.RxLifecycleUtils;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.base.response.WeatherResponeUtils;
import com.pelvivel.jk.weather.base.response.WeatherResponseContent;
import com.pelvivel.jk.weather.config.AppConfig;
import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.config.bean.ConfigBean;
import com.pelvivel.jk.weather.config.bean.ConfigEntity;
import com.pelvivel.jk.weather.db.entity.LocationCityInfo;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.location.baidu.services.BaiduLocationService;
import com.pelvivel.jk.weather.main.mvp.contract.WeatherContract;
import com.pelvivel.jk.weather.modules.bean.SunRiseSet;
import com.pelvivel.jk.weather.modules.city.utils.SPUtils;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityWeatherEntity;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityWeatherModel;
import com.pelvivel.jk.weather.modules.home.entitys.DeployData;
import com.pelvivel.jk.weather.modules.home.entitys.TodaySkyCondition;
import com.pelvivel.jk.weather.modules.home.entitys.TodayTemperatureEntity;
import com.pelvivel.jk.weather.modules.home.entitys.TodayWeatherConditionEntity;
import com.pelvivel.jk.weather.utils.AppTimeUtils;
import com.pelvivel.jk.weather.utils.DataCollectUtils;
import com.pelvivel.jk.weather.utils.DisplayUtil;
import com.pelvivel.jk.weather.utils.GpsUtil;
import com.pelvivel.jk.weather.utils.NetworkUtil;
import com.pelvivel.jk.weather.utils.TemperatureHelpUtil;
import com.pelvivel.jk.weather.utils.UuidHelpUtil;
import com.pelvivel.jk.weather.utils.cache.Hour72CacheUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import okhttp3.MediaType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One instance per activity scope; implementing AMapLocationListener lets the AMap client built in
 * requestLocation report straight into onLocationChanged on this presenter.
 */
@ActivityScope
public class WeatherPresenter extends BasePresenter<WeatherContract.Model, WeatherContract.View> implements AMapLocationListener {
    /**
     * Handed to every network subscriber below; onDestroy nulls it, so the methods that check it
     * return early after teardown.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Null until requestLocation runs, which builds a new client on every call; onDestroy only
     * destroys it when it was created.
     */
    private AMapLocationClient mLocationClient = null;
    /**
     * Holds the mode and one-shot settings that requestLocation applies to mLocationClient before
     * starting it.
     */
    private AMapLocationClientOption mLocationOption = null;


    /**
     * Built in the constructor with the application context; it gets mListener in onCreate and is
     * unregistered and stopped in onDestroy.
     */
    BaiduLocationService locationService;
    private Gson mGson;
    /**
     * Package-private and empty at first; both location methods overwrite it with a message
     * resource chosen by the current GPS and network state.
     */
    String locationErrorMsg = "";
    /**
     * Created once when the field is initialised, so the same instance is registered in onCreate
     * and removed in onDestroy; unregistering needs that same object.
     */
    private com.baidu.location.BDAbstractLocationListener mListener = new LocationListener(this);

    @Inject
    public WeatherPresenter(WeatherContract.Model model, WeatherContract.View rootView) {
        // The Gson instance built here is reused for every request body and for parsing
        // followed-city JSON.
        super(model, rootView);
        locationService = new BaiduLocationService(MainApp.getContext());
        mGson = new Gson();
    }

    /**
     * Runs when the observed lifecycle reaches ON_CREATE; the listener is registered before any
     * Baidu location can be started by the permission flow.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        locationService.registerListener(mListener);
        requestLocationPermission();
    }

    /**
     * 请求定位权限
     */
    public void requestLocationPermission() {
        LogUtils.d(TAG, TAG + "->requestLocationPermission()");
        // Reads a cached flag; the permission_location_show event is collected only when the flag
        // is false.
        boolean isAgreen = Hour72CacheUtils.getLocationPermisson("locationPermisson");
        if (!isAgreen) {
            DataCollectUtils.collectEvent("permission_location_show", "位置权限框展示");
        }
        // The permission request needs the view's RxPermissions and the error handler; once
        // onDestroy has nulled the handler, this returns without asking.
        if (mRootView == null || mErrorHandler == null) {
            return;
        }
        PermissionUtil.accessCorseLocation(new LocationPermissionCallback(this), mRootView.getRxPermissions(), mErrorHandler);
    }

    /**
     * 下载配置文件
     */
    public void requestConfigData(Context context) {
        if (context == null) {
            return;
        }

        // Example: a 1080x2340 screen sends switcherName "1080x2340", screenWidth 1080 and
        // screenHeight 2340, plus today's date as imageDate.
        int widthPixels = DisplayUtil.getWidthPixels(context);
        int heightPixels = DisplayUtil.getHeightPixels(context);
        Map<String, Object> map = new HashMap<>();
        map.put("switcherName", widthPixels + "x" + heightPixels);
        map.put("screenWidth", widthPixels);
        map.put("screenHeight", heightPixels);
        map.put("imageDate", AppTimeUtils.getCurrentYYYYMMDD());
        // The map is serialised by Gson into a UTF-8 JSON request body.
        okhttp3.RequestBody body = okhttp3.RequestBody.create(MediaType.parse("application/json;charset=utf-8"), mGson.toJson(map));
        // The request runs on the io scheduler, and its result is delivered on the main thread to
        // a ConfigSubscriber that holds this presenter.
        mModel.requestConfigData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConfigSubscriber(this, mErrorHandler));
    }

    //保存配置文件
    final void doSaveConfig(ConfigBean configBean) {
        try {
            String configJson = new Gson().toJson(configBean);
            LogUtils.w("dkk", "配置数据: " + configJson);
            if (!TextUtils.isEmpty(configJson)) {
                SPUtils.putString("Config_Data", configJson);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Requires a non-null bean. The whole start list is stored in AppConfig, but only the first
     * entry's image is loaded through Glide into a SplashImageTarget, and only when that entry and
     * its URL are present.
     */
    final void doStartConfig(ConfigBean configBean) {
        List<ConfigBean.StartConfigBean> startConfigList = configBean.startConfig;
        if (startConfigList != null && startConfigList.size() > 0) {
            AppConfig.getInstance().setStartConfigList(startConfigList);
            ConfigBean.StartConfigBean startConfigBean = startConfigList.get(0);
            if (startConfigBean == null) return;
            String imageUrl = startConfigBean.imageUrl;
            if (TextUtils.isEmpty(imageUrl))
                return;
            com.bumptech.glide.Glide.with(MainApp.getContext()).load(imageUrl).into(new SplashImageTarget(this));
        }
    }

    //保存预测配置列表
    final void doPredictionConfig(ConfigBean configBean) {
        // A null or empty prediction list leaves whatever list AppConfig already holds unchanged.
        List<ConfigEntity.AttributeMapBean> predictionList = configBean.prediction;
        if (predictionList != null && !predictionList.isEmpty()) {
            AppConfig.getInstance().setPredictionList(predictionList);
        }
    }

    //设置首页右上角运营位的配置信息
    final void doHomeTopRightConfig() {
        // Does nothing while the operation switch is closed; otherwise the attribute reaches the
        // view only when both it and the view exist.
        if (!AppConfigHelper.isOpenHomeRightTopOperate()) {
            return;
        }

        ConfigEntity.AttributeMapBean homeRightTopAttribute = AppConfigHelper.getHomeRightTopAttribute();
        if (mRootView != null && homeRightTopAttribute != null) {
            mRootView.showHomeTopRightDeploy(homeRightTopAttribute);
        }
    }

    /**
     * Example: responses for codes A and B fill the entities mapped to A and B. These are sorted
     * and appended to the caller's list as type 1 models, then saved through the model.
     */
    final void parseSortAttentionCityWeathers(@Nullable List<WeatherResponseContent> attentionCityAreaCodeList, @NonNull Map<String,
            AttentionCityWeatherEntity> attentionCitysAreaCodes, @NonNull List<AttentionCityWeatherModel> attentionCityWeatherModelList) {
        Log.d(TAG, "parseSortAttentionCityWeathers: ");
        // A null or empty response list leaves the caller's model list untouched and saves
        // nothing.
        if (null == attentionCityAreaCodeList || attentionCityAreaCodeList.isEmpty()) {
            return;
        }
        // A LinkedHashSet keeps first-seen order and adds an entity only once, even when two
        // responses map to the same entity.
        Set<AttentionCityWeatherEntity> rawAttentionCityWeatherSet = new LinkedHashSet<>();
        try {
            //解析数据
            for (int i = 0; i < attentionCityAreaCodeList.size(); i++) {
                WeatherResponseContent weatherResponseContent = attentionCityAreaCodeList.get(i);
                // Null entries are skipped so one bad item doesn't stop the rest.
                if (weatherResponseContent == null) continue;
                String todayWeatherAreaCode = weatherResponseContent.getAreaCode();
                Log.d(TAG, "parseSortAttentionCityWeathers->todayWeatherAreaCode: " + todayWeatherAreaCode);
                // An area code absent from the map gives null here; its JSON is still parsed, but
                // the entity check below drops it.
                AttentionCityWeatherEntity currentAttentionCityWeatherEntity = attentionCitysAreaCodes.get(todayWeatherAreaCode);
                //解析json字符串为目标数据
                String jsonStr = WeatherResponeUtils.getResponseStr(weatherResponseContent.getContent());
                Log.d(TAG, "parseSortAttentionCityWeathers->json解析数据前: ");
                // Gson can throw JsonSyntaxException here; the catch at the end stops the whole
                // loop, not only this city.
                TodayWeatherConditionEntity todayWeatherConditionEntity = mGson.fromJson(jsonStr, TodayWeatherConditionEntity.class);
                Log.d(TAG, "parseSortAttentionCityWeathers->json解析数据后: ");
                if (currentAttentionCityWeatherEntity != null) {
                    if (todayWeatherConditionEntity != null) {
                        //日出日落
                        List<SunRiseSet> astroList = todayWeatherConditionEntity.astro;
                        //天气状况
                        List<TodaySkyCondition> skyconList = todayWeatherConditionEntity.getSkycon();
                        //最低温度和最高温度
                        List<TodayTemperatureEntity> temperatureList = todayWeatherConditionEntity.getTemperature();

                        // Weather is filled only when both the sky condition and temperature lists
                        // are non-empty, and only their first elements are used.
                        if (skyconList != null && !skyconList.isEmpty() && temperatureList != null && !temperatureList.isEmpty()) {
                            TodaySkyCondition todaySkyCondition = skyconList.get(0);
                            TodayTemperatureEntity todayTemperatureEntity = temperatureList.get(0);
                            currentAttentionCityWeatherEntity.setLowestTemperature(TemperatureHelpUtil.getNearestTemper(todayTemperatureEntity.getMinTemperature()));
                            currentAttentionCityWeatherEntity.setHighestTemperature(TemperatureHelpUtil.getNearestTemper(todayTemperatureEntity.getMaxTemperature()));
                            currentAttentionCityWeatherEntity.setWeatherDate(AppTimeUtils.formatDate(todayTemperatureEntity.getDate()));
                            currentAttentionCityWeatherEntity.setSkyCondition(todaySkyCondition.getSkyConditionValue());
                            if (astroList != null && !astroList.isEmpty()) {
                                SunRiseSet sunRiseSet = astroList.get(0);
                                // Sunrise and sunset are set only when both are present, so
                                // partial astro data leaves the entity's earlier times in place.
                                if (sunRiseSet != null && sunRiseSet.getSunRise() != null && sunRiseSet.getSunSet() != null) {
                                    currentAttentionCityWeatherEntity.setSunRiseTime(sunRiseSet.getSunRise().getTime());
                                    currentAttentionCityWeatherEntity.setSunSetTime(sunRiseSet.getSunSet().getTime());
                                }
                            }
                        }
                    }
                    // The entity is added even when no weather could be parsed for it, so it keeps
                    // whatever values it already held.
                    rawAttentionCityWeatherSet.add(currentAttentionCityWeatherEntity);
                }
            }
            Log.d(TAG, "parseSortAttentionCityWeathers->rawAttentionCityWeatherSet: ");
            if (!rawAttentionCityWeatherSet.isEmpty()) {
                Log.d(TAG, "parseSortAttentionCityWeathers->rawAttentionCityWeatherSet2222: ");
                List<AttentionCityWeatherEntity> attentionCityWeatherEntityList = new ArrayList<>(rawAttentionCityWeatherSet);
                if (!attentionCityWeatherEntityList.isEmpty()) {
                    LogUtils.d("lindawu-->>attentionCityWeatherEntityList:" + attentionCityWeatherEntityList.size());
                    // Uses the natural ordering of AttentionCityWeatherEntity, which must
                    // implement Comparable; that ordering decides the list order.
                    Collections.sort(attentionCityWeatherEntityList);
                    for (AttentionCityWeatherEntity attentionCityWeatherEntity : attentionCityWeatherEntityList) {
                        // Each entity is wrapped with type 1 and appended to the caller-supplied
                        // list, which this method fills instead of returning a new one.
                        attentionCityWeatherModelList.add(new AttentionCityWeatherModel(1, attentionCityWeatherEntity));
                    }
                    if (mModel != null) {
                        mModel.saveOrUpdateAttentionCityWeather(attentionCityWeatherEntityList);
                    }
                }
            }
        } catch (NumberFormatException e) {
            LogUtils.d("parseSortAttentionCityWeathers->" + e.getMessage());
            e.printStackTrace();
        } catch (JsonSyntaxException e) {
            LogUtils.d("parseSortAttentionCityWeathers->" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 判断通知栏开关是否开启，未开启时延迟弹出提示
     */
    public void checkNotificationOpenState(Activity activity, Handler handler) {
        // If notifications are disabled, a dialog runnable is posted with a 15 * 1000 = 15000 ms
        // delay. The caller's handler keeps it, and the activity it holds, until it runs or is
        // removed.
        if (!NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            // 没打开通知权限
            handler.postDelayed(new SystemNotifyDialogRunnable(this, activity), 15 * 1000);
        }
    }

    /**
     * 请求首页中部的运营位配置数据
     */
    public void requestHomeMidDeploy() {
        // mRootView is used without a null check here, so call this only while the view is
        // attached. Passing null when the switch is closed lets the view clear the slot.
        if (AppConfigHelper.isOpenAqiLifeOperate()) {
            DeployData deployData = AppConfigHelper.getOperateAqiLifeData();
            mRootView.showHomeMidDeploy(deployData);
        } else {
            mRootView.showHomeMidDeploy(null);
        }
    }

    /**
     * 获取缓存的关注城市并刷新列表
     */
    public void requestSortCacheAttentionCityDatas() {
        LogUtils.w("dkk", "获取缓存关注城市");
        if (mModel == null || mRootView == null) {
            return;
        }
        // Reads the cached, sorted followed cities synchronously on the calling thread and hands
        // them straight to the view.
        List<AttentionCityWeatherModel> datas = mModel.getSortCacheAttentionCityDatas();
        mRootView.refreshAttentionCitys(datas);
    }

    /**
     * 请求更新定位城市的表
     */
    public WeatherCity requestUpdateTableLocation(LocationCityInfo locationCityInfo) {
        LogUtils.d(TAG, "requestUpdateTableLocation: ");
        if (mModel == null || mRootView == null) {
            return null;
        }
        // The detail address prefers aoiName, then poiName, then street. Example: an empty aoiName
        // and poiName "Park" give "Park".
        WeatherCity weatherCity = mModel.updateTableLocation(locationCityInfo);
        if (weatherCity != null) {
            String streetName = "";
            if(!TextUtils.isEmpty(locationCityInfo.getAoiName())){
                streetName = locationCityInfo.getAoiName();
            }else if (!TextUtils.isEmpty(locationCityInfo.getPoiName())) {
                streetName = locationCityInfo.getPoiName();
            }else{
                streetName = locationCityInfo.getStreet();
            }
            weatherCity.setDetailAddress(streetName);
        }
        // The view is notified even when the model returned null, so it must accept a null city.
        mRootView.updateTableLocationComplete(weatherCity);
        return weatherCity;
    }

    /**
     * 删除本地的一条关注城市数据
     */
    public void requestDeleteOneAttentionCity(AttentionCityWeatherEntity attentionCityWeatherEntity) {
        if (mModel == null || mRootView == null) {
            return;
        }
        // The view is always told of the delete with whatever city the model returns.
        WeatherCity weatherCity = mModel.requestDeleteOneAttentionCity(attentionCityWeatherEntity);
        mRootView.deleteOneAttentionCityComplete(weatherCity);
    }

    /**
     * 上传定位城市信息(地区编码、经纬度、定位信息)
     */
    public void uploadPositionCity(@NonNull WeatherCity weatherCity, @NonNull String latitude, @NonNull String longitude, @NonNull String position) {
        LogUtils.d("uploadPositionCity");
        // The RxJava NonNull annotation is only a marker and is not checked at runtime, so this
        // explicit null check is what stops a null city.
        if (null == weatherCity) return;

        if (mModel == null || mRootView == null || mErrorHandler == null) {
            return;
        }
        // The body carries the stored device uuid, both coordinates as strings, the city's area
        // code and the position text built by dealLocationSuccess.
        Map<String, String> map = new HashMap<>();
        map.put("uuid", UuidHelpUtil.getSpUuid(MainApp.getContext()));
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        map.put("areaCode", weatherCity.getAreaCode());
        map.put("position", position);
        okhttp3.RequestBody body = okhttp3.RequestBody.create(MediaType.parse("application/json;charset=utf-8"), mGson.toJson(map));

        mModel.uploadPositionCity(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ResponseSubscriber(this, mErrorHandler));
    }

    /**
     * 请求信息流开关接口
     */
    public void requestInfoStreamOpenState() {
        LogUtils.d("requestInfoStreamOpenState");
        // The subscription is passed to addDispose, and any error goes to IgnoreErrorConsumer
        // rather than the shared error handler.
        addDispose(mModel.requestInfoStreamOpenState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InfoStreamStateConsumer(this),
                        new IgnoreErrorConsumer(this)));
    }

    /**
     * 请求关注的城市的列表数据
     */
    public void requestAttentionCityInfo() {
        // Builds one comma-joined query from all followed cities. Example: codes 101 and 202 give
        // "101,202", and the map records 101 and 202 against their entities.
        if (null == mModel) return;
        List<AttentionCityWeatherModel> attentionCityWeatherModelList = new ArrayList<>();

        Log.d(TAG, "requestAttentionCityInfo: ");
        //拿到关注的城市的地区code
        List<AttentionCityWeatherEntity> sortAttentionCityWeatherEntityList = mModel.querySortAttentionCityWeatherEntitys();
        // With no followed cities, no request is made and the view is not called.
        if (null == sortAttentionCityWeatherEntityList || sortAttentionCityWeatherEntityList.isEmpty()) {
            return;
        }
        List<String> attentionCityAreaCodeList = new ArrayList<>();
        Map<String, AttentionCityWeatherEntity> attentionCitysAreaCodes = new HashMap<>(); //存储key为areaCode，value为对象
        StringBuffer areaCodesStrBuff = new StringBuffer();
        areaCodesStrBuff.setLength(0);
        boolean isFirst = true;
        try {
            for (int i = 0; i < sortAttentionCityWeatherEntityList.size(); i++) {
                AttentionCityWeatherEntity attentionCityWeatherEntity = sortAttentionCityWeatherEntityList.get(i);
                if (attentionCityWeatherEntity == null) continue;

                String areaCode = String.valueOf(attentionCityWeatherEntity.getAreaCode());
                if (TextUtils.isEmpty(areaCode)) {
                    continue;
                }
                // The comma is added before every code except the first, so the string has no
                // leading or trailing comma.
                if (isFirst) {
                    isFirst = false;
                } else {
                    areaCodesStrBuff.append(",");
                }
                areaCodesStrBuff.append(areaCode);

                attentionCityAreaCodeList.add(areaCode);
                // With a duplicate area code, the list and the query string hold it twice, but the
                // map keeps only the last entity.
                attentionCitysAreaCodes.put(areaCode, attentionCityWeatherEntity);
            }
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
            e.printStackTrace();
        }
        String areaCodesStr = areaCodesStrBuff.toString();
        Log.d(TAG, "requestAttentionCityInfo->areaCodesStr: " + areaCodesStr);
        // If every entity was skipped the string is empty, and no request is sent.
        if (TextUtils.isEmpty(areaCodesStr)) return;

        // The map and the still-empty model list passed to AttentionCitySubscriber match the
        // parameters of parseSortAttentionCityWeathers.
        mModel.getAttentionCityInfo(areaCodesStr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AttentionCitySubscriber(this, mErrorHandler,
                        attentionCitysAreaCodes, attentionCityWeatherModelList));
    }


    /**
     * 二次留存
     */
    public void requestSecondaryRetention(String imei, String androidId) {
        // The try also catches failures from the model call itself, such as a null mModel, so this
        // method never throws to its caller.
        try {
            LogUtils.d("requestSecondaryRetention");
            Map<String, String> map = new HashMap<>();
            map.put("imei", imei);
            map.put("androidId", androidId);
            // os and appCode are fixed values; only imei and androidId come from the caller.
            map.put("os", "0");
            map.put("appCode", "tianqi");
            okhttp3.RequestBody body = okhttp3.RequestBody.create(MediaType.parse("application/json;charset=utf-8"), mGson.toJson(map));
            addDispose(mModel.requestSecondaryRetention(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SecondaryRetentionConsumer(this),
                            new SecondaryRetentionErrorConsumer(this)));

        } catch (Exception e) {
            LogUtils.d(TAG, "requestSecondaryRetention->Exception: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 百度定位
     */
    public void requestBaiduLocation() {
        LogUtils.d(TAG, TAG + "->requestBaiduLocation()");

        // Mode table: GPS and network give high accuracy; GPS without network gives device
        // sensors; network without GPS gives battery saving; with neither, the view gets a warning
        // and nothing starts.
        if (locationService != null) {
            // This default is replaced in every branch that reaches the start call below.
            com.baidu.location.LocationClientOption.LocationMode locationMode = com.baidu.location.LocationClientOption.LocationMode.Hight_Accuracy;
            if (GpsUtil.isOpen(MainApp.getContext())) {
                if (NetworkUtil.isNetworkActive(MainApp.getContext())) {
                    LogUtils.d(TAG, TAG + "->lindawu->requestBaiduLocation()->百度高精度定位模式");
                    locationMode = com.baidu.location.LocationClientOption.LocationMode.Hight_Accuracy;
                    locationErrorMsg = MainApp.getContext().getResources().getString(R.string.location_gps_network_error);
                } else {
                    LogUtils.d(TAG, TAG + "->lindawu->requestBaiduLocation()->百度设备定位模式");
                    locationMode = com.baidu.location.LocationClientOption.LocationMode.Device_Sensors;
                    locationErrorMsg = MainApp.getContext().getResources().getString(R.string.location_network_error);
                }
            } else {//GPS未打开
                if (NetworkUtil.isNetworkActive(MainApp.getContext())) {
                    LogUtils.d(TAG, TAG + "->lindawu->requestBaiduLocation()->百度低功耗定位模式");
                    locationMode = com.baidu.location.LocationClientOption.LocationMode.Battery_Saving;
                    locationErrorMsg = MainApp.getContext().getResources().getString(R.string.location_gps_error);
                } else {
                    // This branch returns before the option is applied, so the Baidu service is
                    // not started when both GPS and network are off.
                    locationErrorMsg = MainApp.getContext().getResources().getString(R.string.location_gps_network_error);
                    if (mRootView != null) {
                        mRootView.showLocationWarning(locationErrorMsg);
                    }
                    return;
                }
            }

            // The option is built from the chosen mode and applied before start, so the service
            // runs with it.
            locationService.setLocationOption(locationService.getLocationClientOption(locationMode));
            locationService.start();
        }
    }

    /**
     * 高德定位
     */
    public void requestLocation() {
        // A new client is built on every call, with this presenter as its listener, so each
        // request reports to onLocationChanged.
        mLocationClient = new AMapLocationClient(MainApp.getContext());
        mLocationClient.setLocationListener(this);
        mLocationOption = new AMapLocationClientOption();
        AMapLocationClientOption option = new AMapLocationClientOption();
        if (mLocationClient != null) {
            mLocationClient.setLocationOption(option);
            mLocationClient.stopLocation();
        }

        // Same mode table as requestBaiduLocation; with neither GPS nor network, the view shows a
        // warning and the client is never started.
        if (GpsUtil.isOpen(MainApp.getContext())) {//GPS打开
            if (NetworkUtil.isNetworkActive(MainApp.getContext())) {
                LogUtils.d(TAG, TAG + "->lindawu->requestLocation()->高德高精度定位模式");
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                locationErrorMsg = MainApp.getContext().getResources().getString(R.string.location_gps_network_error);
            } else {
                LogUtils.d(TAG, TAG + "->lindawu->requestLocation()->高德设备定位模式");
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);
                locationErrorMsg = MainApp.getContext().getResources().getString(R.string.location_network_error);
            }
        } else {//GPS未打开
            if (NetworkUtil.isNetworkActive(MainApp.getContext())) {
                LogUtils.d(TAG, TAG + "->lindawu->requestLocation()->高德低功耗定位模式");
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
                locationErrorMsg = MainApp.getContext().getResources().getString(R.string.location_gps_error);
            } else {
                locationErrorMsg = MainApp.getContext().getResources().getString(R.string.location_gps_network_error);
                if (mRootView != null) {
                    mRootView.showLocationWarning(locationErrorMsg);
                }
                return;
            }
        }

        //设置为单次定位
        mLocationOption.setOnceLocation(true);
        //获取最近精度最高的一次定位结果
        mLocationOption.setOnceLocationLatest(true);
        //设置返回地址信息
        mLocationOption.setNeedAddress(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * 高德定位callback
     *
     * @param aMapLocation AMapLocation
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Location loading is hidden before the result is checked, so it goes away for success,
        // failure and a null location alike.
        if (mRootView != null) {
            mRootView.hideLocationLoading();
        }
        Log.w("dkk", "onLocationChanged = " + aMapLocation);
        if (null != aMapLocation) { //定位成功后就没有必要再进行百度定位了
            //解析定位结果
            if (aMapLocation.getErrorCode() == 0) {//定位成功
                LogUtils.d(TAG, TAG + "->lindawu->onLocationChanged()->定位成功");
                mLocationClient.stopLocation();
                //省份：北京市-province ;城市：北京市-city ;区县：朝阳区-district ;街道：北苑街道-street ;兴趣点：鸟巢-poiName ;建筑或小区：上地佳园-aoiName
                String province = aMapLocation.getProvince();
                String cityName = aMapLocation.getCity();
                String districtName = aMapLocation.getDistrict();
                String latitude = String.valueOf(aMapLocation.getLatitude());
                String longitude = String.valueOf(aMapLocation.getLongitude());
                LogUtils.d(TAG, TAG + "->aMapLocation:" + aMapLocation.toStr());
                LogUtils.d(TAG, TAG + "->lindawu->高德定位->latitude:" + latitude + ",longitude:" + longitude);

                // The LocationCityInfo constructor takes longitude before latitude; swapping them
                // would store and upload the coordinates the wrong way round.
                dealLocationSuccess(new LocationCityInfo(longitude, latitude, aMapLocation.getCountry(), province, cityName,
                        districtName, aMapLocation.getStreet(), aMapLocation.getPoiName(), aMapLocation.getAoiName(), aMapLocation.getAddress()));
            } else {
                //定位失败时，记录ErrCode（错误码）和errInfo（错误信息），再改用百度定位
                LogUtils.e(TAG, TAG + "->lindawu->高德定位失败,location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());

                // The failure code and message are recorded before the Baidu fallback starts,
                // which uses its own mode choice and error message.
                DataCollectUtils.collectCustomEvent("首页高德定位失败", "" + aMapLocation.getErrorCode(), aMapLocation.getErrorInfo());
                requestBaiduLocation();
            }
        }
    }

    /**
     * 定位成功回调
     */
    final void dealLocationSuccess(LocationCityInfo locationCityInfo) {
        // Saves the success time in milliseconds, caches the coordinates and address, and updates
        // the location table, which also notifies the view. It then uploads the position.
        if (null == locationCityInfo) return;
        SPUtils.putLong("last_location_success_time", System.currentTimeMillis());

        Hour72CacheUtils.saveLat(locationCityInfo.getLatitude());
        Hour72CacheUtils.saveLon(locationCityInfo.getLongitude());
        //区域地址
        Hour72CacheUtils.saveAreaInfo(locationCityInfo.getAddress());
        WeatherCity weatherCity = requestUpdateTableLocation(locationCityInfo);
        //不拼接省份，拼接区县和详细地址
        String streetName = "";
        // The position text is the district joined directly to aoiName, poiName or street, in that
        // order of preference. Example: district "D" and aoiName "Garden" give "DGarden".
        if (!TextUtils.isEmpty(locationCityInfo.getAoiName())) {
            streetName = locationCityInfo.getDistrict() + locationCityInfo.getAoiName();
        } else if (!TextUtils.isEmpty(locationCityInfo.getPoiName())) {
            streetName = locationCityInfo.getDistrict() + locationCityInfo.getPoiName();
        }else {
            streetName = locationCityInfo.getDistrict() + locationCityInfo.getStreet();
        }
        // If the table update returned null, uploadPositionCity returns at its null check, and
        // nothing is sent.
        uploadPositionCity(weatherCity, locationCityInfo.getLatitude(),
                locationCityInfo.getLongitude(), streetName);
    }

    /**
     * 获取关注的城市列表
     */
    public void getCity() {
        LogUtils.d("dkk", "getCity");
        if (mModel == null) {
            return;
        }
        // No scheduler is set here, so the query and its consumers run on whatever scheduler the
        // model's observable uses.
        addDispose(mModel.queryAttentionCityAreaCode()
                .subscribe(new CityListConsumer(this), new CityErrorConsumer(this))
        );
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first. Then the Baidu listener is removed before its service
        // stops, and the AMap client is destroyed only if requestLocation created it.
        super.onDestroy();
        if (locationService != null) {
            locationService.unregisterListener(mListener);
            locationService.stop();
        }
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        // Nulling the injected helpers makes the methods that check mErrorHandler return early if
        // they are called after destroy.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
