/*
 * Drives the air-quality screen: it starts the real-time and 15-day requests through the model,
 * running them on an IO thread and delivering on the main thread tied to the view. Two parse
 * methods turn JSON strings into beans, fill in derived display fields and pass the result to the
 * view, and each ends by hiding the loading indicator whether parsing worked or not. The 15-day
 * parse yields one DayWeatherBean per temperature entry, and reFreshLineChart then draws one
 * column per bean, using the real-time AQI for the current day when it is available.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.presenter;

import android.app.Application;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvono.frame.app.BaseApplication;
import com.jalvono.frame.di.scope.ActivityScope;
import com.jalvono.frame.http.imageloader.ImageLoader;
import com.jalvono.frame.integration.AppManager;
import com.jalvono.frame.mvp.base.BasePresenter;
import com.jalvono.frame.utils.AppComponentUtils;
import com.jalvono.frame.utils.RxLifecycleUtils;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.helper.FontHelper;
import com.pelvivel.jk.weather.modules.airquality.mvp.contract.AirQutalityActivityContract;
import com.pelvivel.jk.weather.modules.bean.AqiBean;
import com.pelvivel.jk.weather.modules.bean.DateValueBean;
import com.pelvivel.jk.weather.modules.bean.Day15WeatherBean;
import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;
import com.pelvivel.jk.weather.modules.bean.HumidityBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.bean.SunRiseSet;
import com.pelvivel.jk.weather.modules.bean.TemperatureBean;
import com.pelvivel.jk.weather.modules.bean.UltravioletBean;
import com.pelvivel.jk.weather.modules.bean.WindBean;
import com.pelvivel.jk.weather.modules.widget.chart.RectView;
import com.pelvivel.jk.weather.utils.AppTimeUtils;
import com.pelvivel.jk.weather.utils.CommonUtils;
import com.pelvivel.jk.weather.utils.DisplayUtil;
import com.pelvivel.jk.weather.utils.WeatherUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AirQutalityActivityPresenter
        extends BasePresenter<AirQutalityActivityContract.Model, AirQutalityActivityContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AirQutalityActivityPresenter(AirQutalityActivityContract.Model model, AirQutalityActivityContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 实时天气
     */
    final void parseRealTimeWeather(String responeStr) {


        CommonUtils.look("parseRealTimeWeather responeStr=" + responeStr);

        try {
            // Gson is taken from the app component reached through the view's activity rather than
            // from an injected field; a null result, as Gson gives for an empty string, skips
            // every view update but still reaches hideLoading.
            RealTimeWeatherBean resultBean
                    = AppComponentUtils.obtainAppComponentFromContext(mRootView.getActivity())
                    .gson().fromJson(responeStr, RealTimeWeatherBean.class);
            if (resultBean != null) {
                // Humidity is scaled by 100 and rounded before becoming text: 0.634 gives 63.4,
                // rounded to 63, stored as "63".
                resultBean.setHumidityDesc((int) Math.round((resultBean.getHumidity() * 100)) + "");
                // Both levels are checked because either the life index or its ultraviolet part
                // may be absent, in which case the UV description is left unset.
                if (resultBean.getLife_index() != null
                        && resultBean.getLife_index().getUltraviolet() != null) {
                    resultBean.setUltravioletDesc(resultBean.getLife_index().getUltraviolet()
                            .getDesc());
                }
                // Wind speed and direction descriptions are set only when a wind object exists.
                if (resultBean.getWind() != null) {
                    resultBean.setWindSpeedDesc(WeatherUtils.getwindSpeed(resultBean
                            .getWind().getSpeed()));
                    resultBean.setWindDirectionDesc(WeatherUtils.getWindDirection(resultBean
                            .getWind().getDirection()));
                }
                if (resultBean.getAir_quality() != null && resultBean.getAir_quality().getAqi() != null) {
                    String proposal = resultBean.getAir_quality().getProposal();
                    String proposeDefault = BaseApplication.getContext().getString(R.string.proposal);
                    double aqi;
                    // When the proposal text equals the app's proposal string resource, getChn is
                    // not read and -1 is passed to getWeatherAqi instead.
                    if (!proposeDefault.equals(proposal)) {
                        aqi = Double.valueOf(resultBean.getAir_quality().getAqi().getChn());
                    } else {
                        aqi = Double.valueOf(-1);
                    }
                    resultBean.setApiDesc(WeatherUtils.getWeatherAqi(aqi));
                }
                // The skycon code drives the description, background, icon and background color;
                // background and icon also depend on the bean's isNight flag.
                resultBean.setWeatherDesc(WeatherUtils.getWeather(resultBean.getSkycon()));
                CommonUtils.look("realTime=" + resultBean.getTemperature());

                resultBean.setWeatherBg(WeatherUtils.getBgByWeather(resultBean.getSkycon(), resultBean.isNight));
                // Only element [2] of the array from getWeatherImgID is used as the icon.
                resultBean.setWeatherImage(WeatherUtils.getWeatherImgID(resultBean.getSkycon(), resultBean.isNight)[2]);
                resultBean.setWeatherBgColor(WeatherUtils.getColorByWeather(resultBean.getSkycon()));
                // The view receives the bean only after every derived field above is set.
                mRootView.initRealTimeWeather(resultBean);
            }
        } catch (Exception e) {
        }
        // Runs after success, after a null bean and after any exception caught above alike, so a
        // parse failure still hides the loading indicator.
        mRootView.hideLoading();
    }

    final void parseLivingList(String responeStr) {

    }

    /**
     * Builds one DayWeatherBean per temperature entry; every other list contributes to day i only
     * when it is non-empty and long enough to have index i, and nothing reaches the view when the
     * temperature list is null or empty.
     */
    final void parseDay15WeatherList(String responeStr) {

        try {
            // A null result makes the next line throw, which lands in the catch block and skips
            // the view update while loading is still hidden.
            Day15WeatherBean resultData = AppComponentUtils.obtainAppComponentFromContext(mRootView.getActivity())
                    .gson().fromJson(responeStr, Day15WeatherBean.class);
            List<SunRiseSet> astro = resultData.getAstro();//日出日落
            List<TemperatureBean> temperatureList = resultData.getTemperature();//温度
            List<UltravioletBean> ultravioletList = resultData.getUltraviolet();//紫外线
            List<DateValueBean> skyconList = resultData.getSkycon();//天气
            List<HumidityBean> humidityList = resultData.getHumidity();//湿度
            List<WindBean> windBeanList = resultData.getWind();
            List<AqiBean> aqiBeanList = resultData.getAqi();//空气质量
            if (!CommonUtils.isListNullOrEmpty(temperatureList)) {
                int dateSize = temperatureList.size();
                ArrayList<DayWeatherBean> resultList = new ArrayList<>();
                ArrayList<DayWeatherBean> currlist = new ArrayList<>();
                for (int i = 0; i < dateSize; i++) {
                    DayWeatherBean dayWeatherBean = new DayWeatherBean();
                    // A null parsed date skips the three near-day checks below and falls to the
                    // weekday branch.
                    Date date = AppTimeUtils.dealDate(temperatureList.get(i).getDate());
                    dayWeatherBean.setLocalDate(date);
                    dayWeatherBean.setDate(AppTimeUtils.getMmDdByDate(date));
                    // Math.round takes each value to the nearest whole degree before the int cast,
                    // e.g. 23.5 becomes 24 and -2.5 becomes -2.
                    dayWeatherBean.setTemperatureAvg((int) Math.round((temperatureList.get(i).getAvg())));
                    dayWeatherBean.setTemperatureMax((int) Math.round((temperatureList.get(i).getMax())));
                    dayWeatherBean.setTemperatureMin((int) Math.round((temperatureList.get(i).getMin())));
                    if (!CommonUtils.isListNullOrEmpty(skyconList) && i < skyconList.size()) {
                        dayWeatherBean.setSkyEn(skyconList.get(i).getValue());
                        dayWeatherBean.setSkycon(WeatherUtils
                                .getWeather(skyconList.get(i).getValue()));
                        // Night defaults to false when there is no sunrise/sunset list; otherwise
                        // day i's entry decides it, and the flag selects the icon variant.
                        boolean isNight = false;
                        if(astro != null){
                            isNight = WeatherUtils.judgeNightBySunRiseSet(astro.get(i));
                        }
                        dayWeatherBean.isNight = isNight;
                        dayWeatherBean.setWeatherImg(WeatherUtils
                                .getWeatherImgID(skyconList.get(i).getValue(), isNight)[2]);
                    }
                    if (!CommonUtils.isListNullOrEmpty(humidityList) && i < humidityList.size()) {
                        dayWeatherBean.setHumidity((humidityList.get(i).getAvg()));
                    }
                    if (!CommonUtils.isListNullOrEmpty(ultravioletList) && i < ultravioletList.size()) {
                        dayWeatherBean.setUltraviolet(ultravioletList.get(i));
                    }
                    if (!CommonUtils.isListNullOrEmpty(aqiBeanList) && i < aqiBeanList.size()) {
                        // Only the getChn value of day i's average AQI is kept.
                        dayWeatherBean.setAqi(aqiBeanList.get(i).getAvg().getChn());
                    }
                    if (!CommonUtils.isListNullOrEmpty(windBeanList) && i < windBeanList.size()) {
                        dayWeatherBean.setWind(windBeanList.get(i).getAvg());
                    }
                    // Today, tomorrow and the day after get fixed labels, are marked clickable
                    // with 1 and are also collected in currlist; any other day takes its label
                    // from xq_referred and is marked 0.
                    if (date != null && AppTimeUtils.isSameDate(date, AppTimeUtils.getDateToday())) {
                        dayWeatherBean.setDateInfo("今天");
                        dayWeatherBean.setCanClick(1);
                        currlist.add(dayWeatherBean);
                    } else if (date != null && AppTimeUtils.isSameDate(date, AppTimeUtils.getDateTomorrow())) {
                        dayWeatherBean.setDateInfo("明天");
                        dayWeatherBean.setCanClick(1);
                        currlist.add(dayWeatherBean);
                    } else if (date != null && AppTimeUtils.isSameDate(date, AppTimeUtils.getDateTheDayAfterTomorrow())) {
                        dayWeatherBean.setDateInfo("后天");
                        dayWeatherBean.setCanClick(1);
                        currlist.add(dayWeatherBean);
                    } else {
                        dayWeatherBean.setDateInfo(AppTimeUtils.xq_referred(date));
                        dayWeatherBean.setCanClick(0);
                    }
                    // Every day is added whatever its label, so resultList has the same size and
                    // order as the temperature list.
                    resultList.add(dayWeatherBean);
                }
                mRootView.initWeather15DayList(resultList);
            }
        } catch (Exception e) {

        }
        mRootView.hideLoading();
    }

    /**
     * Subscribes on the IO scheduler and delivers on the main thread so the subscriber can touch
     * views; the lifecycle transformer ties the stream to the view, and the subscriber gets this
     * presenter, the error handler and the city id.
     */
    public void getRealTimeWeather(String cityId) {
        mModel.getRealTimeWeather(cityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new RealTimeWeatherSubscriber(this, mErrorHandler, cityId));
    }

    /**
     * Same threading and lifecycle binding as getRealTimeWeather, applied to the 15-day request.
     */
    public void getDay15WeatherList(String cityId) {
        mModel.getWeather15DayList(cityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new Day15WeatherSubscriber(this, mErrorHandler, cityId));
    }

    /**
     * 刷新 折线图
     */
    public void reFreshLineChart(LinearLayout currentWeek, LinearLayout rectViewContainer,
                                 List<DayWeatherBean> weatherBeans, @Nullable RealTimeWeatherBean realTimeWeatherData) {
        // A null list leaves both containers untouched; an empty list clears them and adds
        // nothing.
        if (weatherBeans == null)
            return;

        // Both containers are cleared first so a repeated refresh replaces the columns instead of
        // appending to them.
        currentWeek.removeAllViews();
        rectViewContainer.removeAllViews();

        // The current day defaults to index 1 when no bean's label matches the curr_day string.
        int mCurrentPosition = 1;
        int[] mAqiData = new int[weatherBeans.size()];

        //1、查找当前current日期
        for (DayWeatherBean bean : weatherBeans) {

            // The first bean whose label matches wins, and the loop stops there.
            if (BaseApplication.getContext().getString(R.string.curr_day).equals(bean.getDateInfo())) {
                mCurrentPosition = weatherBeans.indexOf(bean);
                break;
            }
        }

        //2、设置当前 line集合
        for (DayWeatherBean bean : weatherBeans) {
            // Inflating with a null parent leaves the view without layout params, which is why a
            // width is built further down.
            View view = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.item_5day_air_quality, null);
            TextView currentWeyText = (TextView) view.findViewById(R.id.weather_week_day_txt);
            TextView dateText = (TextView) view.findViewById(R.id.weather_week_day_time);
            TextView areaText = (TextView) view.findViewById(R.id.area_text);
            View colorImg = view.findViewById(R.id.area_color_icon);
            RectView aqiView = (RectView) view.findViewById(R.id.item_rect_view);

            //add day
            String currentDay = bean.getDateInfo().contains("星期") ? bean.getDateInfo().replace("星期", "周") : bean.getDateInfo();
            // Labels containing 星期 have it shortened to 周; labels without it, such as 今天, pass
            // through unchanged.
            currentWeyText.setText(currentDay);
            FontHelper.setTypeface(dateText, FontHelper.WeatherFont.Regular);
            // The date text is reformatted by turning 月 into a slash and dropping 日, so 3月5日
            // becomes 3/5.
            dateText.setText(bean.getDate().replace("月", "/").replace("日", ""));


            // Days before the current one are dimmed: alpha is (int)(255 × 0.4) = 102, giving
            // 0x66FFFFFF, white at 40% opacity.
            if (weatherBeans.indexOf(bean) < mCurrentPosition) {
                int alpha = (int) (255 * 0.4f);
                int gray = 0xFF;
                int newColor = alpha << 24 | gray << 16 | gray << 8 | gray;
                currentWeyText.setTextColor(newColor);
            }

            // Every date text gets the same 0x66FFFFFF: 102 in the alpha byte and 255 in each
            // color byte.
            int newColor = 102 << 24;
            newColor = newColor | 255 << 16 | 255 << 8 | 255;
            dateText.setTextColor(newColor);

            // The current day takes its stored value, color, label and bar from the real-time AQI,
            // but only when that AQI is present; otherwise it goes through the branch that uses
            // the day's own average.
            if (weatherBeans.indexOf(bean) == mCurrentPosition && realTimeWeatherData != null
                    && realTimeWeatherData.getAir_quality() != null
                    && realTimeWeatherData.getAir_quality().getAqi() != null) {
                //获取今天的数据
                if (realTimeWeatherData != null) {
                    // getAir_quality() and getAqi() are null-checked in the condition above.
                    mAqiData[weatherBeans.indexOf(bean)] = (int) Math.round(realTimeWeatherData.getAir_quality().getAqi().getChn());
                } else {
                    mAqiData[weatherBeans.indexOf(bean)] = (int) Math.round(bean.getAqi());
                }
                // getColorAqi returns a color resource id, resolved through the application's
                // resources and used to tint the air_bg drawable.
                int aqi_current_color = WeatherUtils.getColorAqi(realTimeWeatherData.getAir_quality().getAqi().getChn());
                colorImg.setBackground(CommonUtils.
                        changeDrawableColor(mApplication, R.mipmap.air_bg, mApplication.getResources().getColor(aqi_current_color)));
                areaText.setText(WeatherUtils.getWeatherAqi(Double.valueOf(realTimeWeatherData.getAir_quality().getAqi().getChn())));
                //设置曲线数据
                aqiView.setRect(realTimeWeatherData.getAir_quality().getAqi().getChn());
            } else {
                //获取当前的数据
                mAqiData[weatherBeans.indexOf(bean)] = (int) Math.round(bean.getAqi());
                // Every other day runs the same steps with its daily AQI from the 15-day data.
                int aqi_current_color = WeatherUtils.getColorAqi(bean.getAqi());
                colorImg.setBackground(CommonUtils.
                        changeDrawableColor(mApplication, R.mipmap.air_bg, mApplication.getResources().getColor(aqi_current_color)));
                areaText.setText(WeatherUtils.getWeatherAqi(Double.valueOf(bean.getAqi())));
                //设置曲线数据
                aqiView.setRect(bean.getAqi());
            }

            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams == null) {
                // Each column is a sixth of the screen width: on a 1080-pixel-wide screen that is
                // 180 pixels, with the height wrapping the content.
                int widthPixels = DisplayUtil.getScreenWidth(BaseApplication.getContext()) / 6;
                layoutParams = new ViewGroup.LayoutParams(widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            view.setLayoutParams(layoutParams);
            // Columns are added to currentWeek in list order.
            currentWeek.addView(view);

        }
    }

    @Override
    public void onDestroy() {
        // Clears the injected references after the base class has torn down.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
