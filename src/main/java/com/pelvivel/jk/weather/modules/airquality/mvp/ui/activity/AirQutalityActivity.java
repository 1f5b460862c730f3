/*
 * Displays an air-quality detail screen: a title with the city name, an AQI ring, advice text, a
 * weather-based background, six pollutant tiles and a chart of up to six days. Data arrives either
 * as intent extras ("from" 0) or by the presenter fetching it for an area code ("from" 1) and
 * calling back initRealTimeWeather and initWeather15DayList. Both paths end in showAirQuality and
 * reFreshLineChart. Tapping a tile opens a popup for the AirIndex that setSixContent filled, and
 * page-view analytics start in onResume and end in onPause.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvono.frame.di.component.AppComponent;
import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.base.activity.BaseSettingActivity;
import com.pelvivel.jk.weather.db.GreenDaoManager;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.helper.FontHelper;
import com.pelvivel.jk.weather.modules.airquality.di.component.DaggerAirQutalityActivityComponent;
import com.pelvivel.jk.weather.modules.airquality.mvp.contract.AirQutalityActivityContract;
import com.pelvivel.jk.weather.modules.airquality.mvp.presenter.AirQutalityActivityPresenter;
import com.pelvivel.jk.weather.modules.bean.AirIndex;
import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.widget.PopupWindowHelper;
import com.pelvivel.jk.weather.modules.widget.chart.DashAirScrollView;
import com.pelvivel.jk.weather.modules.widget.chart.DetailCircleScaleProgressView;
import com.pelvivel.jk.weather.modules.widget.statusbar.StatusBarUtil;
import com.pelvivel.jk.weather.utils.DataCollectUtils;
import com.pelvivel.jk.weather.utils.SubscriptUtils;
import com.pelvivel.jk.weather.utils.WeatherUtils;
import com.qiushui.blurredview.BlurredView;

import java.util.ArrayList;
import java.util.List;

public class AirQutalityActivity extends BaseSettingActivity<AirQutalityActivityPresenter> implements AirQutalityActivityContract.View {
    /**
     * Popup data for the six tiles. Each object is created empty and only gets a title and value
     * in setSixContent, so a tap before data arrives shows an unfilled index.
     */
    private AirIndex PM25 = new AirIndex();
    private AirIndex PM10 = new AirIndex();
    private AirIndex SO2 = new AirIndex();
    private AirIndex NO2 = new AirIndex();
    private AirIndex CO = new AirIndex();
    private AirIndex O3 = new AirIndex();
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_pos)
    TextView tvPos;
    @BindView(R.id.cpdtailview)
    DetailCircleScaleProgressView cpdtailview;
    @BindView(R.id.fl_air1)
    FrameLayout flAir1;
    @BindView(R.id.fl_air2)
    FrameLayout flAir2;
    @BindView(R.id.fl_air3)
    FrameLayout flAir3;
    @BindView(R.id.fl_air4)
    FrameLayout flAir4;
    @BindView(R.id.fl_air5)
    FrameLayout flAir5;
    @BindView(R.id.fl_air6)
    FrameLayout flAir6;
    @BindView(R.id.iv_blur)
    BlurredView ivBlur;
    @BindView(R.id.tv_ename0)
    TextView tvEname0;
    @BindView(R.id.tv_name0)
    TextView tvName0;
    @BindView(R.id.iv_value0)
    View ivValue0;
    @BindView(R.id.tv_value0)
    TextView tvValue0;
    @BindView(R.id.tv_ename1)
    TextView tvEname1;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.iv_value1)
    View ivValue1;
    @BindView(R.id.tv_value1)
    TextView tvValue1;
    @BindView(R.id.tv_ename2)
    TextView tvEname2;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.iv_value2)
    View ivValue2;
    @BindView(R.id.tv_value2)
    TextView tvValue2;
    @BindView(R.id.tv_ename3)
    TextView tvEname3;
    @BindView(R.id.tv_name3)
    TextView tvName3;
    @BindView(R.id.iv_value3)
    View ivValue3;
    @BindView(R.id.tv_value3)
    TextView tvValue3;
    @BindView(R.id.tv_ename4)
    TextView tvEname4;
    @BindView(R.id.tv_name4)
    TextView tvName4;
    @BindView(R.id.iv_value4)
    View ivValue4;
    @BindView(R.id.tv_value4)
    TextView tvValue4;
    @BindView(R.id.tv_ename5)
    TextView tvEname5;
    @BindView(R.id.tv_name5)
    TextView tvName5;
    @BindView(R.id.iv_value5)
    View ivValue5;
    @BindView(R.id.tv_value5)
    TextView tvValue5;
    @BindView(R.id.air_quality_rootview)
    FrameLayout rootView;
    @BindView(R.id.ll_out)
    LinearLayout llOut;
    @BindView(R.id.ll_area_top)
    LinearLayout llAreaTop;
    @BindView(R.id.ll_area_bottom)
    LinearLayout llAreaBottom;
    @BindView(R.id.area_quality_scroll_view)
    DashAirScrollView dashairscrollview;


    /**
     * Latest real-time data, shared by showAirQuality, setSixContent and the chart refresh; it
     * stays null until extras or the presenter supply it.
     */
    private RealTimeWeatherBean weatherBean;
    private List<DayWeatherBean> dayAllList;
    /**
     * Set only on the "from" 1 path but never cleared, so a later "from" 0 intent still sees the
     * old code when it looks up the city name.
     */
    private String areaCode;

    private boolean realTimeCompleteStatue = false;
    private boolean weather15DayCompleteStatue = false;

    /**
     * Reset to 0 before the two requests and raised by each completion callback, so it reads 2
     * once both have reported.
     */
    private int responseCount = 0;

    @Override
    public void showLoading() {

    }

    @Override
    protected void setStatusBar() {
        llOut = findViewById(R.id.ll_out);
        StatusBarUtil.setTranslucentForImageView(this, llOut);
        StatusBarUtil.setTranslucentForImageView(this, 0, llOut);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
    }


    /**
     * Builds the Dagger component with the app component and this view, and inject fills
     * mPresenter. That must happen before initIntentData calls the presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAirQutalityActivityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_air_qutality;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LogUtils.d("lpb", "lpb->initData()");
        initIntentData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * setIntent is needed because initIntentData reads getIntent(); without it a reused activity
     * would show the first intent's extras again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        LogUtils.d("lpb", "lpb->onNewIntent()");
        initIntentData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        DataCollectUtils.collectPageEnd("aqi_detail_page_show", "空气详情页展示");
    }

    @Override
    protected void onResume() {
        super.onResume();
        DataCollectUtils.collectPageStart("aqi_detail_page_show", "空气详情页展示");
    }

    /**
     * A missing "from" extra defaults to 0, so such an intent takes the parcel path.
     */
    private void initIntentData() {
        LogUtils.d("lpb", "lpb->initIntentData()");
        Intent intent = getIntent();
        int from = intent.getIntExtra("from", 0);
        if (from == 0) {
            weatherBean = intent.getParcelableExtra("weatherBean");
            dayAllList = intent.getParcelableArrayListExtra("dayAllList");
            showAirQuality();
            // If the "dayAllList" extra is absent, size() throws a NullPointerException. It is
            // caught and printed, and the header and tiles drawn just above stay while the chart
            // is skipped.
            try {
                int size = dayAllList.size();
                List<DayWeatherBean> showDayAllList = new ArrayList<>();
                // The chart shows at most six days. Fifteen entries give subList(0, 6), the first
                // six, while four entries are passed whole; subList is a view over the parcelled
                // list, not a copy.
                if (size > 6) {
                    showDayAllList = dayAllList.subList(0, 6);
                } else {
                    showDayAllList = dayAllList;
                }
                mPresenter.reFreshLineChart(llAreaTop, llAreaBottom, showDayAllList, weatherBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (from == 1) {
            intent.getStringExtra("type");
            areaCode = intent.getStringExtra("areaCode");
            // With an empty or missing area code no request is made and the screen keeps its
            // earlier content.
            if (!TextUtils.isEmpty(areaCode)) {
                responseCount = 0;
                /**
                 * 获取实况天气
                 */
                mPresenter.getRealTimeWeather(areaCode);
                /**
                 * 获取近期的天气情况
                 */
                mPresenter.getDay15WeatherList(areaCode);
            }
        }
        // Installed on every call, so each new intent replaces the previous touch listener on the
        // scroll view.
        dashairscrollview.setOnTouchListener(new AirQualitySlideListener(this));

    }

    /**
     * Only logs the response counter, for example 1 when just one of the two requests has
     * reported.
     */
    private void needCheckRefreshResult() {
        LogUtils.d("lpb", "needCheckRefreshResult()->responseCount:" + responseCount);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * 模糊背景
     *
     * @param mBackgroundResource
     */
    private void setBitmap(int mBackgroundResource) {
        Resources resources = getBaseContext().getResources();
        Drawable drawable = resources.getDrawable(mBackgroundResource);
        if (null != drawable) {
            ivBlur.post(new BlurBackgroundTask(AirQutalityActivity.this, drawable));
        }
    }

    /**
     * Redraws the header and tiles but not the chart. A chart drawn earlier by
     * initWeather15DayList keeps the weatherBean it had then, possibly null, so the order in which
     * the two responses arrive affects the chart.
     */
    @Override
    public void initRealTimeWeather(RealTimeWeatherBean weatherBean) {
        this.weatherBean = weatherBean;
        showAirQuality();
    }

    @Override
    public void initWeather15DayList(ArrayList<DayWeatherBean> dayAllList) {
        // Same six-day cap as the intent path; the trimmed list replaces dayAllList for later use.
        if (dayAllList.size() > 6) {
            this.dayAllList = dayAllList.subList(0, 6);
        } else {
            this.dayAllList = dayAllList;
        }
        mPresenter.reFreshLineChart(llAreaTop, llAreaBottom, this.dayAllList, weatherBean);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Counts a response whether the flag is true or false, so failures also advance responseCount.
     */
    @Override
    public void setRealTimeCompleteStatue(boolean realTimeCompleteStatue) {
        responseCount++;
        this.realTimeCompleteStatue = realTimeCompleteStatue;
    }

    @Override
    public void set15DayWeatherCompleteStatue(boolean weather15DayCompleteStatue) {
        responseCount++;
        this.weather15DayCompleteStatue = weather15DayCompleteStatue;
    }

    /**
     * Does nothing when the bean or its air_quality is missing, leaving the tiles as they were.
     * Values are shown rounded, e.g. a PM2.5 of 35.6 shows "36", while the AirIndex keeps the
     * unrounded 35.6 for the popup. Each tile's colour comes from the matching WeatherUtils range
     * lookup.
     */
    private void setSixContent() {
        if (weatherBean != null && weatherBean.getAir_quality() != null) {
            tvEname0.setText("PM2.5");
            tvName0.setText("细颗粒物");
            FontHelper.setTypeface(tvValue0, FontHelper.WeatherFont.Medium);
            FontHelper.setTypeface(tvValue1, FontHelper.WeatherFont.Medium);
            FontHelper.setTypeface(tvValue2, FontHelper.WeatherFont.Medium);
            FontHelper.setTypeface(tvValue3, FontHelper.WeatherFont.Medium);
            FontHelper.setTypeface(tvValue4, FontHelper.WeatherFont.Medium);
            FontHelper.setTypeface(tvValue5, FontHelper.WeatherFont.Medium);
            tvValue0.setText(Math.round(weatherBean.getAir_quality().getPm25()) + "");
            ivValue0.setBackgroundResource(WeatherUtils.getColorPM25(weatherBean.getAir_quality().getPm25()));

            PM25.setTitle("PM2.5");
            PM25.setValue(weatherBean.getAir_quality().getPm25());

            tvEname1.setText("PM10");
            tvName1.setText("粗颗粒物");
            tvValue1.setText(Math.round(weatherBean.getAir_quality().getPm10()) + "");
            PM10.setTitle("PM10");
            ivValue1.setBackgroundResource(WeatherUtils.getColorPM10(weatherBean.getAir_quality().getPm10()));
            PM10.setValue(weatherBean.getAir_quality().getPm10());

            // Formula names go through the subscript helper so the digit is drawn lowered.
            SubscriptUtils.setSubScript(tvEname2, "SO2");
            tvName2.setText("二氧化硫");
            tvValue2.setText(Math.round(weatherBean.getAir_quality().getSo2()) + "");
            ivValue2.setBackgroundResource(WeatherUtils.getColorSO2(weatherBean.getAir_quality().getSo2()));
            SO2.setTitle("SO2");
            SO2.setValue(weatherBean.getAir_quality().getSo2());

            SubscriptUtils.setSubScript(tvEname3, "NO2");
            tvName3.setText("二氧化氮");
            ivValue3.setBackgroundResource(WeatherUtils.getColorNO2(weatherBean.getAir_quality().getNo2()));
            tvValue3.setText(Math.round(weatherBean.getAir_quality().getNo2()) + "");
            NO2.setTitle("NO2");
            NO2.setValue(weatherBean.getAir_quality().getNo2());

            tvEname4.setText("CO");
            tvName4.setText("一氧化碳");
            // CO is the only value not rounded, so a reading of 0.6 shows "0.6" rather than "1".
            tvValue4.setText(weatherBean.getAir_quality().getCo() + "");
            ivValue4.setBackgroundResource(WeatherUtils.getColorCO(weatherBean.getAir_quality().getCo()));
            CO.setTitle("CO");
            CO.setValue(weatherBean.getAir_quality().getCo());

            SubscriptUtils.setSubScript(tvEname5, "O3");
            tvName5.setText("臭氧");
            tvValue5.setText(Math.round(weatherBean.getAir_quality().getO3()) + "");
            ivValue5.setBackgroundResource(WeatherUtils.getColorO3(weatherBean.getAir_quality().getO3()));
            O3.setTitle("O3");
            O3.setValue(weatherBean.getAir_quality().getO3());
        }
    }

    /**
     * Needs a non-null weatherBean; otherwise the screen is left untouched.
     */
    private void showAirQuality() {
        if (weatherBean != null) {
            String cityName = weatherBean.getCityName();
            // The local city table is used only when the bean has no city name and an area code is
            // known. A found district is then put before the fixed title, and with neither the
            // bare title is shown.
            if (TextUtils.isEmpty(cityName) && !TextUtils.isEmpty(areaCode)) {
                WeatherCity weatherCity = GreenDaoManager.getInstance().selectOneWeatherCityByAreaCode(areaCode);
                if (weatherCity != null) {
                    cityName = weatherCity.getDistrict();
                }
            }
            String title = "空气质量";
            if (!TextUtils.isEmpty(cityName)) {
                title = cityName + title;
            }
            tvTitle.setText(title);
            if (weatherBean.getAir_quality() != null) {
                // A null AQI leaves the ring at its previous value while the advice text is still
                // updated.
                if (weatherBean.getAir_quality().getAqi() != null) {
                    cpdtailview.setValue((float) weatherBean.getAir_quality().getAqi().getChn());//圆环中的value
                }
                tvPos.setText(weatherBean.getAir_quality().getProposal());
            }
            // The background is chosen from the sky condition and the night flag of the same bean.
            int bitmapBg = WeatherUtils.getSecondBgBySkycon(weatherBean.getSkycon(), weatherBean.isNight);
            rootView.setBackgroundResource(bitmapBg);
            setSixContent();
        }
    }

    /**
     * Maps each tile to index 1–6, which selects both the AirIndex and the analytics event in
     * showPopWindow.
     */
    @OnClick({R.id.fl_air1, R.id.fl_air2, R.id.fl_air3, R.id.fl_air4, R.id.fl_air5, R.id.fl_air6})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_air1:
                showPopWindow(flAir1, 1);
                break;
            case R.id.fl_air2:
                showPopWindow(flAir2, 2);
                break;
            case R.id.fl_air3:
                showPopWindow(flAir3, 3);
                break;
            case R.id.fl_air4:
                showPopWindow(flAir4, 4);
                break;
            case R.id.fl_air5:
                showPopWindow(flAir5, 5);
                break;
            case R.id.fl_air6:
                showPopWindow(flAir6, 6);
                break;

        }
    }

    private void showPopWindow(View view, int what) {
        // PM25 is the fallback, so an index outside 1–6 shows the PM2.5 data without logging a
        // click.
        AirIndex air = PM25;
        switch (what) {
            case 1:
                air = PM25;
                DataCollectUtils.collectClick("aqi_detail_pm2.5_click", "PM2.5");
                break;
            case 2:
                air = PM10;
                DataCollectUtils.collectClick("aqi_detail_pm10_click", "PM10");
                break;
            case 3:
                air = SO2;
                DataCollectUtils.collectClick("aqi_detail_so2_click", "SO2");
                break;
            case 4:
                air = NO2;
                DataCollectUtils.collectClick("aqi_detail_no2_click", "NO2");
                break;
            case 5:
                air = CO;
                DataCollectUtils.collectClick("aqi_detail_co_click", "CO");
                break;
            case 6:
                air = O3;
                DataCollectUtils.collectClick("aqi_detail_o3_click", "O3");
                break;

        }
        // The popup gets the index as well as the data, so it can vary its content per pollutant.
        final PopupWindowHelper popupWindow = new PopupWindowHelper(this, what, air);
        popupWindow.showAsPopUp(view);
    }

}
