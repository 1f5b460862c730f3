/*
 * Shows the weather for one city on two pages that the user slides between vertically, and
 * refreshes that data through pull-to-refresh. A refresh, started by the user, by lazy loading, by
 * a forced update or by a network change, calls requestData. requestData asks the presenter for
 * weather, forecast, minutely rain and config-driven prediction data. Each view callback caches
 * its result in a field and pushes it into the first or second page view. The cached fields are
 * later read by other callbacks and by the detail and air-quality screens. complete() runs after
 * success and after failure: it re-enables page changes and chooses between the no-network panel
 * and normal content.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvivel.jk.weather.base.event.bus.message.MessageBus;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalvono.frame.di.component.AppComponent;
import com.jalvono.frame.utils.LogUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.base.fragment.AppBaseFragment;
import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.config.bean.ConfigEntity;
import com.pelvivel.jk.weather.constants.GlobalConstant;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.entity.msg.BackgroundEntity;
import com.pelvivel.jk.weather.jpush.entitys.WarnWeatherPushEntity;
import com.pelvivel.jk.weather.main.event.AlarmEvent;
import com.pelvivel.jk.weather.main.fragment.di.component.DaggerWeatherComponent;
import com.pelvivel.jk.weather.main.fragment.mvp.contract.WeatherContract;
import com.pelvivel.jk.weather.main.fragment.mvp.presenter.WeatherPresenter;
import com.pelvivel.jk.weather.main.helper.UnNetworkHelper;
import com.pelvivel.jk.weather.main.helper.WeatherHelper;
import com.pelvivel.jk.weather.main.listener.UnNetworkListener;
import com.pelvivel.jk.weather.main.listener.WeatherListener;
import com.pelvivel.jk.weather.main.view.FirstWeatherView;
import com.pelvivel.jk.weather.main.view.SecondWeatherView;
import com.pelvivel.jk.weather.modules.ads.AdNativeManage;
import com.pelvivel.jk.weather.modules.airquality.mvp.ui.activity.AirQutalityActivity;
import com.pelvivel.jk.weather.modules.bean.BriefDetailsBean;
import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.city.utils.SPUtils;
import com.pelvivel.jk.weather.modules.events.LocationEvent;
import com.pelvivel.jk.weather.modules.events.RefreshAttentionCityInfoEvent;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherForecastResponseEntity;
import com.pelvivel.jk.weather.modules.news.entitys.BaseAdEntity;
import com.pelvivel.jk.weather.modules.waterDetail.mvp.entity.WaterEntity;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.ui.activity.WeatherDetailActivity;
import com.pelvivel.jk.weather.modules.widget.VpSwipeRefreshLayout;
import com.pelvivel.jk.weather.utils.DataCollectUtils;
import com.pelvivel.jk.weather.utils.NetworkUtil;
import com.pelvivel.jk.weather.utils.WeatherUtils;
import com.pelvivel.jk.weather.utils.cache.Hour72CacheUtils;
import com.lzy.widget.VerticalSlide;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class WeatherFragment extends AppBaseFragment<WeatherPresenter>
        implements WeatherContract.View, WeatherListener, OnRefreshListener,UnNetworkListener {
    @BindView(R.id.fragment_refreshlayout)
    VpSwipeRefreshLayout refreshlayout;

    @BindView(R.id.comm_network_error_view)
    View mUnNetworkView;

    private RealTimeWeatherBean mRealTimeBean;//第一页数据来源
    /**
     * Two-day forecast shown on the first page; each new list is also handed to the presenter to
     * build voice-broadcast text.
     */
    private List<DayWeatherBean> mDay2List = new ArrayList<>();
    /**
     * Declared as ArrayList because it is passed to Bundle.putParcelableArrayList for the
     * air-quality and detail screens.
     */
    private ArrayList<DayWeatherBean> mDay16List = new ArrayList<>();
    private ArrayList<DayWeatherBean> mHour24List = new ArrayList<>();
    /**
     * Only stored here; it is read solely when opening the weather detail screen.
     */
    private ArrayList<DayWeatherBean> mHour72List = new ArrayList<>();

    private ArrayList<BriefDetailsBean> mBrifeList = new ArrayList<>();
    /**
     * Keeps its previous contents when an empty or null prediction list arrives, because
     * initCesuanList returns early.
     */
    private List<ConfigEntity.AttributeMapBean> mCesuanList = new ArrayList<>();


    @BindView(R.id.fragment_vertical_slide)
    VerticalSlide verticalSlide;
    @BindView(R.id.fragment_firstview)
    View firstRootView;
    @BindView(R.id.fragment_secondview)
    SecondWeatherView secondview;
    /**
     * Not bound by ButterKnife; it is built in initData around the bound firstRootView.
     */
    private FirstWeatherView firstview;

    private WeatherCity mWeatherCity;
    /**
     * Released in onDestroyView; the bound views are not usable after that.
     */
    Unbinder unbinder;

    TTAdNative mTTAdNative;
    /**
     * Mirrors setUserVisibleHint and gates the background update in onChangeCurrentCity, so a
     * hidden page does not change the shared background.
     */
    private boolean visable;
    private boolean isFirstRequest = true;
    private UnNetworkHelper mUnNetworkHelper = null;
    /**
     * True from onResume until onStop; alarm events are ignored while it is false.
     */
    private boolean mFragmentState = true;
    /**
     * False until the first real-time or 15-day result arrives, and reset in onDestroyView; while
     * false, onRefresh locks page changes until complete() runs.
     */
    private boolean isInit = false;

    boolean isFirstPage = true; /*记录拉起页面是在第一页还是第二页*/

    /**
     * 从参数中读取城市信息
     *
     * @param view
     */
    @Override
    protected void setupView(View view) {
        // Reads the city from the "city" argument, so the fragment must be given an arguments
        // Bundle holding a WeatherCity under that key; newInstance attaches no arguments.
        mWeatherCity = (WeatherCity) getArguments().getParcelable("city");
    }

    public static WeatherFragment newInstance() {
        return new WeatherFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.weather_fragment_layout;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout, so binding must happen after this call.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // The helper wraps the bound error view, so it can only be created after ButterKnife.bind
        // has filled mUnNetworkView.
        mUnNetworkHelper = new UnNetworkHelper(mContext, mUnNetworkView);
        mUnNetworkHelper.setUnNetworkListener(this);
        return view;
    }

    /**
     * 初始化内容显示
     *
     * @param savedInstanceState
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTTAdNative = AdNativeManage.getInstance(getActivity());
        // Must run after binding, since the first page wraps the bound firstRootView.
        firstview = new FirstWeatherView(mContext, firstRootView);

        firstview.setWeatherCity(mWeatherCity);
        secondview.setWeatherCity(mWeatherCity);

        firstview.setSupportFragmentManager(getChildFragmentManager());
        secondview.setSupportFragmentManager(getChildFragmentManager());

        // Listeners are attached only after both page views have their city and fragment manager
        // set.
        secondview.initView(getChildFragmentManager());
        initListener();
    }

    /**
     * 设置监听
     */
    public void initListener() {
        // The listener object already exists here because field initializers run when the fragment
        // is constructed.
        verticalSlide.setOnShowNextPageListener(mOnShowNextPageListener);
        firstview.setWeatherListener(this);
        secondview.setWeatherListener(this);
        // Blocks touches on the content while a refresh is running.
        refreshlayout.setDisableContentWhenRefresh(true);
        refreshlayout.setOnRefreshListener(this);
    }

    /**
     * 下拉刷新控件刷新数据
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Before the first data has arrived, sliding to the second page is blocked; complete()
        // turns it back on when the request ends.
        if (verticalSlide != null && !isInit) {
            verticalSlide.setChangePage(false);
        }
        LogUtils.w("dkk", "请求数据---");
        /*刷新关注城市信息*/
        EventBus.getDefault().post(new RefreshAttentionCityInfoEvent());
        /*刷新数据*/
        requestData();
        // Records the time of the last refresh for this city, keyed by its area code.
        SPUtils.putLong(mWeatherCity.getAreaCode(), System.currentTimeMillis());

    }

    /**
     * 请求预报实况数据
     */
    private void requestData() {
        // Does nothing until Dagger has supplied the presenter and the city has been read from the
        // arguments.
        if (mWeatherCity == null || mPresenter == null) {
            return;
        }

        mPresenter.requestWeatherData(mWeatherCity);
        mPresenter.requestWeatherForecastInfo(mWeatherCity.getAreaCode());

        //定位城市才请求分钟级降水，判断条件为：getIsPositioning() == 1
        if(1 == mWeatherCity.getIsPositioning()){
            mPresenter.requestMinutelyRain(Hour72CacheUtils.getLon(), Hour72CacheUtils.getLat(),true);
        }
        //预测数据，从AppConfigHelper中获取
        initCesuanList(AppConfigHelper.getPredictionList());
    }

    /**
     * 初始化测算
     *
     * @param list
     */
    public void initCesuanList(List<ConfigEntity.AttributeMapBean> list) {
        // A null or empty list leaves the current prediction section untouched.
        if (list == null || list.isEmpty()) {
            return;
        }
        mCesuanList = list;
        LogUtils.w("dkk", "mCesuanList = " + mCesuanList.toString());
        boolean isLivingLayoutVisable = false;
        if (mBrifeList != null || !list.isEmpty()) {
            isLivingLayoutVisable = true;
        }
        if (secondview != null) {
            secondview.initCesuanView(list, isLivingLayoutVisable);
        }
    }

    @Override
    public void initRealTimeData(RealTimeWeatherBean mRealTimeBean) {
        // Set before the null check, so even an empty response stops later refreshes from locking
        // page changes.
        isInit = true;
        if (mRealTimeBean == null) {
            return;
        }
        //1天气数据
        this.mRealTimeBean = mRealTimeBean;
        // Replaces the response's area code and name with this page's city, so the header,
        // notification and background are matched to the right city.
        if (mWeatherCity != null) {
            this.mRealTimeBean.setAreaCode(mWeatherCity.getAreaCode());
            this.mRealTimeBean.setCityName(mWeatherCity.getDistrict());
        }

        if (firstview != null) {
            firstview.initView(mRealTimeBean);
        }

        //天气发布时间
        String publishTime = getPublishTime();
        mRealTimeBean.publishTime = publishTime;

        // Sends the bean to the header, to the ongoing notification and, if this page is visible,
        // to the background.
        onChangeCurrentCity(mRealTimeBean);
    }
    private String getPublishTime() {
        Date date = new Date();
        // Formats hours and minutes followed by the character 分; at 14:05 local time this gives
        // "14:05分".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm分");
        String publishTime = simpleDateFormat
                .format(new Date(date.getTime()));
        return publishTime;
    }

    /**
     * 刷新数据，不限于单页面还是滑动页面
     */
    private void refresh() {
        if (refreshlayout != null) {
            // autoRefresh starts the refresh animation, and the layout then calls onRefresh, which
            // calls requestData; the log records whether the refresh actually started.
            LogUtils.e("dkk", "刷新函数结果 flag = " + refreshlayout.autoRefresh());
        }
    }

    @Override
    public void init2DayData(ArrayList<DayWeatherBean> dayDataList) {
        if (dayDataList == null) {
            return;
        }
        mDay2List = dayDataList;
        if (firstview != null) {
            firstview.update2DayWeather(mDay2List);
        }
        //语音播报相关
        if (mWeatherCity != null) {
            // Voice text is rebuilt for this district and area code each time a two-day forecast
            // arrives.
            mPresenter.assembleVoiceInformation(mWeatherCity.getDistrict(),mWeatherCity.getAreaCode(),mDay2List);
        }

    }

    @Override
    public void init24HourData(ArrayList<DayWeatherBean> hour24List) {
        if (hour24List == null || hour24List.isEmpty()) {
            return;
        }
        //24小时列表
        this.mHour24List = hour24List;
        // Sets a global flag that other code can read to learn that hourly data has loaded.
        GlobalConstant.getDay72Data = true;
        // Uses whatever real-time bean is cached; if it has not arrived yet, the hourly list is
        // shown without the live "现在" entry being patched.
        update24Weather(mRealTimeBean);

    }

    @Override
    public void init16DayData(ArrayList<DayWeatherBean> day15List) {// 15日的天气数据
        isInit = true;
        if (day15List == null || day15List.isEmpty()) {
            return;
        }

        this.mDay16List = day15List;
        if (secondview != null) {
            // The same 15-day list drives both the daily forecast view and the sunrise view.
            secondview.initDay15View(mDay16List);
        }

        if (secondview != null) {
            secondview.initSunRise(mDay16List);
        }
    }

    private boolean isShowLeftBottomAd() {
        return AppConfigHelper.isOpenMainLeftDownAd();
    }
@Override
public void show24hAnd15dAd(BaseAdEntity adBean) {
        if (adBean != null && secondview != null) {
            secondview.show24hAnd15dAd(adBean);
        }
    }


    /**
     * Requests the first-page ad only when config enables it, at most once per minute across the
     * app, using a timestamp stored in SPUtils.
     */
    public void requestHomeAd() {
        if (!isShowLeftBottomAd()) {
            return;
        }
        //每分钟最多请求一次
        long requestTime = SPUtils.getLong("REQUEST_HOME_AD_TIME", 0);
        // With the last request at t, a call at t+45 s is skipped and a call at t+61 s goes ahead.
        if (System.currentTimeMillis() - requestTime > 60 * 1000) {
            LogUtils.w("lpb", "------->requestHomeAd()");
            // The timestamp is saved before the page check, so a call made while the second page
            // is showing still starts a new one-minute window.
            SPUtils.putLong("REQUEST_HOME_AD_TIME", System.currentTimeMillis());

            if (firstview != null && isFirstPage) {
                firstview.requestAd();
            }
        }
    }
@Override
public void init72HourData(ArrayList<DayWeatherBean> hour72List) {
        if (hour72List == null) {
            return;
        }

        this.mHour72List = hour72List;

    }
    /**
     * 更新24小时天气
     *
     * @param currentDay
     */
    private void update24Weather(RealTimeWeatherBean currentDay) {
        // Needs hourly data first; init24HourData fills the list before calling this.
        if ((mHour24List == null || mHour24List.isEmpty())) {
            return;
        }

        LogUtils.w("dkk", "更新24小时 实时数据：" + currentDay);
        if (currentDay != null) {
            for (DayWeatherBean day : mHour24List) {
                if (day == null) {
                    continue;
                }
                // The entry labelled "现在" (now) takes the live values, and the int cast truncates;
                // for example 23.7 degrees becomes "23".
                if ("现在".equals(day.getDate())) {
                    day.setValue("" + (int) currentDay.getTemperature());
                    day.setIntTemp((int) currentDay.getTemperature());
                    // Uses element 3 of the icon-ID array returned for the current sky condition
                    // and day or night.
                    day.setWeatherImg(WeatherUtils.getWeatherImgID(currentDay.getSkycon(), currentDay.isNight)[3]);
                    day.setSkycon(WeatherUtils.getWeather(currentDay.getSkycon()));
                }
                // Every hourly entry takes the day/night flag of the current moment, not its own
                // hour.
                day.isNight = currentDay.isNight;

                int index = mHour24List.indexOf(day);
                mHour24List.set(index, day);
            }
        }
        if (secondview != null) {
            Log.d("lpb:", "填充24小时数据");
            // The hourly view is filled only when at least 24 entries exist; a 20-entry list is
            // skipped, but the sunrise view is still refreshed.
            if (null != mHour24List && mHour24List.size() >= 24) {
                secondview.initHour24View(mHour24List);
            }
            secondview.initSunRise(mDay16List);
        }
    }


    @Override
    public void initLivingData(ArrayList<BriefDetailsBean> briefDetailsList) {
        if (briefDetailsList == null) {
            return;
        }
        this.mBrifeList = briefDetailsList;
        boolean isLivingLayoutVisable = false;
        if (mCesuanList != null || !briefDetailsList.isEmpty()) {
            isLivingLayoutVisable = true;
        }
        if (secondview != null) {
            secondview.initLivingView(briefDetailsList, isLivingLayoutVisable);
        }

    }

    @Override
    public void initAlertWarnData(ArrayList<WarnWeatherPushEntity> pushList) {
        //预警预报
        LogUtils.w("dkk", "预警提示");
        if (firstview != null) {
            // Passes the list straight through, even when it is null.
            firstview.updateWarningInfo(pushList);
        }
    }

    @Override
    public void initAd(TTFeedAd ttFeedAd) {
        if (ttFeedAd != null && secondview != null) {
            secondview.updateDeployAd(ttFeedAd);
        }

    }

    @Override
    public void showBannerAd(TTFeedAd ttFeedAd) {
        if (ttFeedAd != null && secondview != null) {
            secondview.updateAdView(ttFeedAd);
        }
    }

    @Override
    protected void lazyFetchData() {
        LogUtils.e("dkk", "lazyFetchData ==>>> 请求数据...");
        refresh();
    }

    public boolean isFirstPage() {
        return isFirstPage;
    }

    /**
     * Created at construction and registered in initListener; it reacts to slides between the two
     * pages.
     */
    private VerticalSlide.OnShowNextPageListener mOnShowNextPageListener = new VerticalSlideListener(this);

    public String getAreaCode() {
        if (mWeatherCity != null) {
            return mWeatherCity.getAreaCode();
        }
        // Returns an empty string, never null, when no city is set.
        return "";
    }

    @Override
    public void showMessage(@NonNull String msg) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

    /**
     * 滑动到顶部
     */
    @Override
    public void gotoTop() {
        // Scrolling back to the top always counts as being on the first page.
        isFirstPage = true;
        //暂停视频播放
        VideoViewManager.instance().pauseVideoPlayer();

        if (secondview != null) {
            // When the second page exists, its own content is scrolled to the top first; both
            // branches then re-enable the slide and return to the first page.
            secondview.gotoTop();
            if (verticalSlide != null) {
                verticalSlide.setEnable(true);
                verticalSlide.setChangePage(true);
                verticalSlide.goTop(null);
            }
        } else {
            if (verticalSlide != null) {
                verticalSlide.setEnable(true);
                verticalSlide.setChangePage(true);
                verticalSlide.goTop(null);
            }
        }

        if (refreshlayout != null) {
            // Pull-to-refresh only works on the first page, so it is enabled again here.
            refreshlayout.setEnableRefresh(true);
        }

    }

    /**
     * 重试
     */
    @Override
    public void retry() {
        //显示刷新条
        refreshlayout.setEnableRefresh(true);
        //手动点击时刷新
        forceUpdate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (firstview != null) {
            firstview.onDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bound views are released here; isInit is reset so the refresh on a recreated view locks
        // page changes again until data arrives.
        unbinder.unbind();
        isInit = false;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent component) {
        // Injection supplies mPresenter; until then requestData and the alarm handler return
        // early.
        DaggerWeatherComponent.builder().appComponent(component).view(this).build().inject(this);
    }

    /**
     * 强制刷新
     */
    @Override
    public void forceUpdate() {
        if (enableLazyFetch()) {
            return;
        }
        LogUtils.e("dkk", "强制刷新....");
        // Starts a refresh through the refresh layout, which leads to onRefresh.
        refresh();
    }

    /**
     * 网络切换刷新
     */
    public void forceUpdateForNetwork() {
        if (enableLazyFetchForNetwork()) {
            return;
        }
        LogUtils.e("dkk", "网络切换强制刷新....");
        refresh();
    }

    @Override
    public void onSuccess() {
        // complete() runs before the refresh is finished, so the network UI and paging state are
        // settled first.
        complete();
        if (refreshlayout != null) {
            refreshlayout.finishRefresh(true);//传入false表示刷新失败
        }
    }

    private void complete() {

        // Both success and failure lead here, so the network check and the paging unlock happen
        // whatever the outcome.
        EventBus.getDefault().post(new LocationEvent(false));
        if (!NetworkUtil.isNetworkAvailable(mContext)) { //当前网络不可用
            // The first argument is false, so updateNetwork never starts another refresh from here
            // and cannot loop back into one.
            updateNetwork(false, false);
            MessageBus.getInstance().sendMessage("msg_refresh_data_update_network_ui", false);
        } else {
            updateNetwork(false, true);
            MessageBus.getInstance().sendMessage("msg_refresh_data_update_network_ui", true);
        }
        if (verticalSlide != null) {
            // Undoes the lock set in onRefresh before the first data arrived.
            verticalSlide.setChangePage(true);
        }
    }

    final void updateBackgroud(boolean isFirst) {
        BackgroundEntity backgroundEntity = new BackgroundEntity();
        // Tells the receiver which page is showing; areaCode and skycon stay at their defaults
        // when no real-time data has arrived.
        backgroundEntity.isFirstPage = isFirst;

        if (mRealTimeBean != null) {
            backgroundEntity.areaCode = mRealTimeBean.getAreaCode();
            backgroundEntity.skycon = mRealTimeBean.getSkycon();
        }

        MessageBus.getInstance().sendMessage("msg_update_weather_background", backgroundEntity);
    }

    @Override
    public void onError() {
        complete();
        if (refreshlayout != null) {
            // Passing false marks the refresh as failed in the refresh layout.
            refreshlayout.finishRefresh(false);//传入false表示刷新失败

        }
    }

    @Override
    public void onVerticalSlide(boolean isVertical) {
        // The second page's list hands the gesture back to the slide only while it is at its top.
        if (verticalSlide != null) {
            verticalSlide.setEnable(isVertical);
        }
    }

    @Override
    public void onNextPage() {
        LogUtils.w("dkk", "onNextPage");
        verticalSlide.goNextPage();
    }

    public void requestRealTimeWeather() {
        //实况接口
        if (mPresenter != null && mWeatherCity != null) {
            // Requests only the real-time data, without a full refresh.
            mPresenter.requestRealTimeWeather(mWeatherCity);
        }
    }

    //气象台预报
    @Override
    public void showWeatherForecast(WeatherForecastResponseEntity weatherForecastResponseEntity) {// 气象台预报显示
        if (secondview != null && weatherForecastResponseEntity != null) {
            secondview.showWeatherForecast(weatherForecastResponseEntity);
        }
    }

    @Override
    public void onChangeCurrentCity(RealTimeWeatherBean currentDay) {
        //刷新头部
        if (currentDay == null) {
            return;
        }
        // The same bean is sent under two message keys, one for the header and one for the ongoing
        // notification.
        MessageBus.getInstance().sendMessage("msg_update_realtimebean", currentDay);

        //刷新常驻通知栏
        MessageBus.getInstance().sendMessage("msg_update_notification", currentDay);

        //刷新背景
        if (visable) {
            // The background only follows the page the user can see, and it reflects the page
            // currently showing.
            updateBackgroud(isFirstPage);
        }
    }

    //气象台预报底部广告
    @Override
    public void showWeatherForecastBottomAd(BaseAdEntity baseAdEntity) {
        if (baseAdEntity != null && secondview != null) {
            secondview.showWeatherForecastBottomAd(baseAdEntity);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            visable = true;
        } else {
            visable = false;
        }
        // The flag is stored before the base class handles the hint, so anything it triggers sees
        // the new value.
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        mFragmentState = true;
        if (firstview != null) {
            firstview.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (firstview != null) {
            firstview.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Marks the fragment as stopped, so alarm-driven rain requests are skipped while it is in
        // the background.
        mFragmentState = false;
        if (firstview != null) {
            firstview.onStop();
        }

    }

    /**
     * 闹钟事件，请求分钟级降水
     *
     * @param event
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void requestMinutelyRainonEvent(AlarmEvent event) {
        Log.d("alarm_receive", "闹铃响了, refershIcononEvent~~");
        // Alarms are ignored between onStop and the next onResume.
        if (!mFragmentState) {
            return;
        }
        if (mWeatherCity == null || mPresenter == null) {
            return;
        }

        // Minutely rain is refreshed only while the first page, which shows it, is on screen and
        // the city is the located one.
        if (isFirstPage) {
            //定位城市才请求分钟级降水，判断条件为：getIsPositioning() == 1
            if(1 == mWeatherCity.getIsPositioning()){
                mPresenter.requestMinutelyRain(Hour72CacheUtils.getLon(), Hour72CacheUtils.getLat(),false);
            }
        }
    }

    /**
     * 语音播报
     *
     * @param areaCode
     */
    @Override
    public void onTextToAudio(String areaCode) {

        // Looks up the broadcast text cached for this area code; an empty string is used when none
        // is stored.
        String voiceBroadcastContent =  SPUtils.getString("voice_broadcast_content" + areaCode, "");
        mPresenter.textToAudio(voiceBroadcastContent,areaCode,"1000001");

    }

    /**
     * 播放语音
     *
     * @param areaCode
     */
    @Override
    public void playVoice(String areaCode) {
        // Needs an area code and the first page, whose animation the presenter drives while the
        // voice plays.
        if (!TextUtils.isEmpty(areaCode) && firstview != null) {
            AnimationDrawable animationDrawable = firstview.getVoiceAnimationDrawable();

            mPresenter.voicePlay(areaCode,animationDrawable);
        }
    }

    /*分钟级降水*/
    @Override
    public void showMinutelyRain(WaterEntity mWaterEntity,boolean isForceAnim) {
        // A null result leaves the previous rain display in place.
        if (null == mWaterEntity) {
            return;
        }

        if (firstview != null) {
            firstview.updateMinutelyRain(mWaterEntity,isForceAnim);
        }
    }

    /*打开空气质量界面*/
    @Override
    public void gotoAirQutalityActivity() {
        DataCollectUtils.collectClick("main_aqi_click", "空气质量模块被点击");
        Intent intent = new Intent(getContext(), AirQutalityActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("from", 0);
        // The extras carry the cached real-time bean and the 15-day list; either may still be null
        // or empty if the data has not arrived.
        bundle.putParcelable("weatherBean", mRealTimeBean);
        bundle.putParcelableArrayList("dayAllList", mDay16List);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * 跳到天气详情页
     */
    @Override
    public void goToWeatherDetail(String lifestyle) {
        try {
            // Returns when the fragment is detached, since no Intent can be built without a
            // context.
            if (getContext() == null) {
                return;
            }
            Intent intent = new Intent(getContext(), WeatherDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("currentDay", mRealTimeBean);//当前天气实况预报数据
            bundle.putParcelable("city", mWeatherCity);//天气对应的城市信息
            bundle.putParcelableArrayList("list72", mHour72List);//72小时数据
            // Under the key "day3List" the full 15-day list is sent, not a three-day slice.
            bundle.putParcelableArrayList("day3List", mDay16List);
            bundle.putString("dataInfo",lifestyle);
            intent.putExtras(bundle);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateNetwork(boolean isRefresh, boolean networkAvaliable) {
        // Does nothing before onCreateView has created the helper.
        if (mUnNetworkHelper == null) {
            return;
        }

        // Without a city there is nothing to show, so the error panel is hidden.
        if (mWeatherCity == null) {
            mUnNetworkHelper.hide();
            return;
        }
        // With network, normal UI is restored, and a refresh is started only when the caller asks
        // for one; complete() passes false.
        if (networkAvaliable) {//有网络情况
            mUnNetworkHelper.hide();
            updateNetworkUI();
            if (isRefresh) {
                forceUpdateForNetwork();
            }
            return;
        }
        //本地无缓存数据
        if (!WeatherHelper.hasCacheData(mWeatherCity.getAreaCode())) {
            updateNoNetworkUI();
            mUnNetworkHelper.show();
        } else {
            updateNetworkUI();
            mUnNetworkHelper.hide();
        }
    }

    public void updateNetworkUI() {
        // Turns pull-to-refresh back on so the user can retry once content is shown.
        refreshlayout.setEnableRefresh(true);
        if (firstview != null) {
            firstview.updateNetworkUI();
        }
    }

    //显示无网络提示
    public void updateNoNetworkUI() {
        // Turns off pull-to-refresh while the no-network panel is showing, so the retry button is
        // the way to reload.
        refreshlayout.setEnableRefresh(false);
        if (firstview != null) {
            firstview.updateNoNetworkUI();
        }
    }
}
