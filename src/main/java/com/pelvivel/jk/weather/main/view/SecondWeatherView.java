/*
 * Shows the second screen of a city's weather page inside a scroll view: 24-hour, 15-day,
 * living-index, cesuan, forecast, ad and deploy item views above a tabbed news feed. Callers push
 * data through the init, show and update methods, each of which reveals and fills one child view.
 * ScrollHelper reports sticking and vertical slides back through ScrollCallBack, and a 15-day date
 * click comes back through GoWeatherDetailCallback. Both kinds of callback are relayed to the
 * WeatherListener the caller sets. The city set by setWeatherCity is used only to label StickEvent
 * posts.
 */
package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.comm.libary.smarttablayout.SmartTabLayout;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.config.bean.ConfigEntity;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.main.helper.ScrollHelper;
import com.pelvivel.jk.weather.main.listener.GoWeatherDetailCallback;
import com.pelvivel.jk.weather.main.listener.ScrollCallBack;
import com.pelvivel.jk.weather.main.listener.WeatherListener;
import com.pelvivel.jk.weather.modules.bean.BriefDetailsBean;
import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;
import com.pelvivel.jk.weather.modules.events.StickEvent;
import com.pelvivel.jk.weather.modules.forecast.entities.WeatherForecastResponseEntity;
import com.pelvivel.jk.weather.modules.home.entitys.DeployData;
import com.pelvivel.jk.weather.modules.news.entitys.BaseAdEntity;
import com.pelvivel.jk.weather.utils.DataCollectUtils;
import com.pelvivel.multiscroll.JudgeNestedScrollView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class SecondWeatherView extends FrameLayout implements ScrollCallBack, GoWeatherDetailCallback {

    @BindView(R.id.second_weather_hour24)
    Hour24ItemView hour24ItemView;

    @BindView(R.id.second_weather_day15_layout)
    FrameLayout day15ItemViewLayout;
    /**
     * This view is built in initDay15View rather than bound from the layout, so it stays null
     * until then; initGuide checks for that.
     */
    private Day15ItemView day15ItemView = null;

    @BindView(R.id.second_weather_homeitemview)
    HomeItemView homeItemView;

    @BindView(R.id.second_weather_cesuanitemview)
    CesuanItemView cesuanItemView;

    @BindView(R.id.weather_news_indicator)
    SmartTabLayout smartTabLayout;

    @BindView(R.id.weather_news_viewpager)
    ViewPager newsViewPager;

    @BindView(R.id.second_weather_scrollview)
    JudgeNestedScrollView scrollView;

    @BindView(R.id.second_weather_aditemview)
    AdItemView adItemView;

    @BindView(R.id.weather_forecast_bottom_ad_view)
    AdItemView weatherForecastBottomAdView;

    @BindView(R.id.second_weather_deployitemview)
    DeployAdItemView deployAdItemView;

    @BindView(R.id.second_weather_forecast_view)
    WeatherForecastItemView weatherForecastItemView;
    private Context mContext = null;
    private FragmentManager mFragmentManager = null;
    private InformationFlowView mInfoFlowView = null;
    private ScrollHelper mScrollHelper = null;

    /**
     * This city is read only for its area code in stick(); while it is null, StickEvent carries an
     * empty code.
     */
    private WeatherCity mWeatherCity = null;


    public SecondWeatherView(Context context) {
        super(context);
        init(context);
    }

    public SecondWeatherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SecondWeatherView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.second_weather_layout, this);
        // Binding must come first: the InformationFlowView and ScrollHelper built next receive the
        // bound pager, tab layout and scroll view, and would get nulls otherwise.
        ButterKnife.bind(this, this);
        mInfoFlowView = new InformationFlowView(mContext, newsViewPager, smartTabLayout);
        mScrollHelper = new ScrollHelper(mContext, scrollView, smartTabLayout);
        // The callback is registered before the helper's init() is called.
        mScrollHelper.setScrollCallBack(this);
        mScrollHelper.init();
    }

    /**
     * Hands the manager to the feed view and keeps it, so setSupportFragmentManager can later
     * replace it.
     */
    public void initView(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
        mInfoFlowView.initView(fragmentManager);
    }

    private WeatherListener mWeatherListener = null;

    public void setWeatherListener(WeatherListener weatherListener) {
        mWeatherListener = weatherListener;
    }

    /**
     * This does nothing until initDay15View has created the 15-day view; after that it guides the
     * newest one.
     */
    public void initGuide() {
        if (day15ItemView != null) {
            day15ItemView.initGuide();
        }
    }

    @Override
    public void goWeatherDetail(String date) {
        if (mWeatherListener != null) {
            mWeatherListener.goToWeatherDetail(date);
        }
    }

    /**
     * The feed is reset first. Scrolling is then enabled on the scroll view before it jumps to the
     * origin.
     */
    public void gotoTop() {
        if (mInfoFlowView != null) {
            mInfoFlowView.gotoTop();
        }
        scrollView.setNeedScroll(true);
        scrollView.scrollTo(0, 0);
    }

    /**
     * 天气广告
     **/
    public void initAdView() {
        // Passes null data, leaving the initial state to the ad view itself.
        adItemView.initView(null);
    }

    public void initLivingView(ArrayList<BriefDetailsBean> list, boolean isDay) {
        homeItemView.setVisibility(View.VISIBLE);
        homeItemView.initView(list);
        homeItemView.updateUI(isDay);
    }

    public void initCesuanView(List<ConfigEntity.AttributeMapBean> list, boolean isDay) {
        cesuanItemView.setVisibility(View.VISIBLE);
        cesuanItemView.initView(list);
        cesuanItemView.updateUI(isDay);
    }

    @Override
    public boolean isViewPageVisible() {
        // The result is false when the pager is not bound or is INVISIBLE or GONE.
        if (newsViewPager != null && newsViewPager.getVisibility() == View.VISIBLE) {
            return true;
        }

        return false;
    }

    /**
     * Last stick state seen. It starts as false, so the first stick(true) counts as a change.
     */
    boolean target = false;

    @Override
    public void stick(boolean stick) {

        // The page-show start and end events fire only when the state changes from false to true.
        // For example, calls with true, true, false, true give two pairs of events. The StickEvent
        // below is posted on every call, including repeats.
        if (target != stick) {
            target = stick;
            if (target) {
                Log.w("dkk", "------------------------置顶--------------------");
                DataCollectUtils.collectViewPageStartEvent("信息流页面展示");
                DataCollectUtils.collectViewPageEndEvent("信息流页面展示");
            }
        }
        // The code falls back to an empty string when no city has been set.
        String cityCode = "";
        if (mWeatherCity != null) {
            cityCode = mWeatherCity.getAreaCode();
        }
        EventBus.getDefault().post(new StickEvent(cityCode, stick));
    }

    /**
     * A second-screen exposure is counted on every call, not only the first.
     */
    public void initInfoFlowData() {
        mInfoFlowView.initData();
        DataCollectUtils.collectCustomEvent("第二屏曝光");
    }

    public void initSunRise(ArrayList<DayWeatherBean> list) {
        hour24ItemView.initSunRise(list);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void verticalSlide(boolean slide) {
        if (mWeatherListener != null) {
            mWeatherListener.onVerticalSlide(slide);
        }
    }

    public void show24hAnd15dAd(BaseAdEntity adEntity) {
        adItemView.setVisibility(View.VISIBLE);
        // Uses the same click tag as updateAdView, so entity-based and TTFeedAd-based ads in the
        // middle slot report under one tag.
        adItemView.updateAdView(adEntity, "CLICK_15_AND_24_MID_AD");
    }

    public void updateAdView(TTFeedAd ad) {
        adItemView.setVisibility(View.VISIBLE);
        adItemView.updateAdView(ad, "CLICK_15_AND_24_MID_AD");
    }

    public void updateDeployAd(Object object) {
        if (deployAdItemView != null) {
            deployAdItemView.updateDeployAd(object);
        }
    }

    public void updateDeployData(@NonNull DeployData deployData) {
        if (deployAdItemView != null) {
            deployAdItemView.updateDeployData(deployData);
        }
    }

    public void setWeatherCity(WeatherCity weatherCity) {
        mWeatherCity = weatherCity;
    }

    public void initDay15View(ArrayList<DayWeatherBean> list) {
        day15ItemViewLayout.removeAllViews();
        // Each call removes the old 15-day view and builds a new one, so the layout holds at most
        // one. The detail callback is attached before the view is added.
        day15ItemView = new Day15ItemView(getContext(), null);
        day15ItemView.setVisibility(View.VISIBLE);
        day15ItemView.initView(list);
        day15ItemView.setGoWeatherDetailCallback(this);
        day15ItemViewLayout.addView(day15ItemView);
        day15ItemViewLayout.setVisibility(View.VISIBLE);
    }

    public void initHour24View(ArrayList<DayWeatherBean> list) {
        hour24ItemView.setVisibility(View.VISIBLE);
        hour24ItemView.initView(list);
    }

    /**
     * Unlike initView, this only passes the new manager on and does not call the feed's initView.
     */
    public void setSupportFragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
        if (mInfoFlowView != null) {
            mInfoFlowView.setSupportFragmentManager(mFragmentManager);
        }

    }


    public void showWeatherForecast(WeatherForecastResponseEntity forecastResponseEntity) {
        // A null entity leaves the forecast view unchanged, including its visibility.
        if (weatherForecastItemView != null && forecastResponseEntity != null) {
            weatherForecastItemView.setVisibility(View.VISIBLE);
            weatherForecastItemView.updateWeatherForecast(forecastResponseEntity);
        }
    }

    public void showWeatherForecastBottomAd(BaseAdEntity baseAdEntity) {
        if(weatherForecastBottomAdView != null){
            weatherForecastBottomAdView.setVisibility(View.VISIBLE);
            // This slot reports under its own tag, separate from the middle ad's tag.
            weatherForecastBottomAdView.updateAdView(baseAdEntity, "WEATHER_FORECAST_BOTTOM_ADS_CLOSE");
        }
    }
}
