/*
 * Builds a horizontally scrolling fifteen-day forecast card. initView casts the data to a list of
 * DayWeatherBean. drawFifteenDayWeatherChart turns each day into a day cell, a night cell and a
 * transparent click overlay, each one sixth of the screen wide, and then passes the max and min
 * temperatures and today's index to the line chart. Tapping an overlay sends that day's date
 * through the callback set by setGoWeatherDetailCallback. Tapping a day cell that is not labelled
 * as yesterday or by weekday logs an analytics event. initGuide shows a guide image and hides it
 * after four seconds.
 */
package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import butterknife.BindView;

import com.jalvono.frame.app.BaseApplication;
import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.helper.GuideHelper;
import com.pelvivel.jk.weather.main.listener.GoWeatherDetailCallback;
import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;
import com.pelvivel.jk.weather.modules.bean.Skycon08h20hBean;
import com.pelvivel.jk.weather.modules.bean.Skycon20h32hBean;
import com.pelvivel.jk.weather.modules.bean.WindInfoEntity;
import com.pelvivel.jk.weather.modules.widget.chart.DashHorizontalScrollView;
import com.pelvivel.jk.weather.modules.widget.chart.DoubleLineChartView;
import com.pelvivel.jk.weather.utils.AppTimeUtils;
import com.pelvivel.jk.weather.utils.CommonUtils;
import com.pelvivel.jk.weather.utils.DataCollectUtils;
import com.pelvivel.jk.weather.utils.DisplayUtil;
import com.pelvivel.jk.weather.utils.WeatherUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 描述 : 15天
 */
public class Day15ItemView extends BaseItemView {

    @BindView(R.id.tv_fifteen_title)
    TextView tvFifteenTitle;
    @BindView(R.id.dlcv_fifteen_day_temp_chart)
    DoubleLineChartView fifteenDayTempChart;
    @BindView(R.id.ll_fifteen_day_weather)
    LinearLayout llFifteenDayWeather;
    @BindView(R.id.ll_fifteen_night_weather)
    LinearLayout llFifteenNightWeather;
    @BindView(R.id.ll_fifteen_forecast_item)
    LinearLayout llFifteenForecastItem;
    /**
     * Holds one transparent overlay per day, each one column wide, added in list order like the
     * day and night cells.
     */
    @BindView(R.id.ll_click_view)
    LinearLayout chickContain;
    @BindView(R.id.dhsv_fifteen_forecast_item)
    DashHorizontalScrollView dhsvFifteenForecastItem;
    @BindView(R.id.fl_fifteen_chart)
    FrameLayout flFifteenChart;
    @BindView(R.id.fl_fifteen_guide)
    ImageView fifteenGuide;
    /**
     * Receives the date of a tapped overlay; while it is null, overlay taps do nothing.
     */
    GoWeatherDetailCallback goWeatherDetailCallback;

    public Day15ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public <T extends Object> void initView(T data) {
        // Unchecked cast; null only skips the size log, and the draw method then returns at once.
        ArrayList<DayWeatherBean> list = (ArrayList<DayWeatherBean>) data;
        if (list != null) {
            LogUtils.w("dkk", "15Day ListSize = " + list.size());
        }
        drawFifteenDayWeatherChart(list);
    }

    /**
     * 绘制15天折线图
     */
    private void drawFifteenDayWeatherChart(List<DayWeatherBean> fifteenForecastItems) {
        // Null or empty data returns before the clearing below, so rows from an earlier call stay
        // on screen.
        if (CommonUtils.isListNullOrEmpty(fifteenForecastItems)) {
            return;
        }

        // Clears earlier rows and overlays so a repeat call does not append a second set of day
        // and night cells.
        llFifteenDayWeather.removeAllViews();
        llFifteenNightWeather.removeAllViews();
        chickContain.removeAllViews();
        // Indexed like the input list: entry i holds day i's temperature, in the same order as the
        // columns.
        int minTemp[] = new int[fifteenForecastItems.size()];
        int maxTemp[] = new int[fifteenForecastItems.size()];

        int today = 1; // 未找到今天时默认为第二项
        // 获取今日index
        for (DayWeatherBean item : fifteenForecastItems) {
            // The loop stops at the first label equal to curr_day. If none matches, today stays 1,
            // so only the first entry is dimmed.
            if (BaseApplication.getContext().getString(R.string.curr_day).equals(item.getDateInfo())) {
                today = fifteenForecastItems.indexOf(item);
                break;
            }
        }
        LogUtils.d(TAG, TAG + "list.size:" + fifteenForecastItems.size());
        // Each column is one sixth of the screen width. A 1080 px screen gives 180 px per column,
        // so 15 days make 2700 px rows, and six columns span one screen width.
        int pxByItem = DisplayUtil.getWidthPixels(BaseApplication.getContext()) / 6;
        // Day and night rows share this one params object; its width is the day count times the
        // column width.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(fifteenForecastItems.size() * pxByItem, ViewGroup.LayoutParams.WRAP_CONTENT);

        llFifteenDayWeather.setLayoutParams(lp);
        llFifteenNightWeather.setLayoutParams(lp);

        // Computed once and reused for each day's air quality range check below.
        Date yesterday = AppTimeUtils.getYesterdayDate();
        Date lastDay = AppTimeUtils.getFutureFifthdayDate();

        for (final DayWeatherBean item : fifteenForecastItems) {
            // Inflated with no parent, so the layout root's params are not kept and
            // getLayoutParams returns null below. The fixed-width params set there give each cell
            // its column width.
            View view = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.item_fifteen_forecast_day, null);
            final TextView weekDayText = view.findViewById(R.id.weather_week_day_txt);
            TextView weekDayTimeText = view.findViewById(R.id.weather_week_day_time);
            TextView weekdayWeatherText = view.findViewById(R.id.day_weather_condition);
            ImageView weekdayWeatherImg = view.findViewById(R.id.day_weather_icon);
            View nightView = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.item_fifteen_forecast_night, null);
            ImageView nightWeatherImg = nightView.findViewById(R.id.night_weather_icon);
            TextView nightWeatherText = nightView.findViewById(R.id.night_weather_condition);
            TextView weatherWindDirection = nightView.findViewById(R.id.weather_wind_direction);
            TextView info = nightView.findViewById(R.id.weather_wind_level);
            TextView textView = nightView.findViewById(R.id.tv_weather_wind_aqi);
            TextView aqiInfo = nightView.findViewById(R.id.rl_weather_wind_aqi_layout);//空气质量背景颜色
            String week = item.getDateInfo();
            // Shortens weekday labels, e.g. 星期一 becomes 周一. The click check below still reads the
            // unshortened label.
            if (week.contains("星期")) {
                week = item.getDateInfo().replace("星期", "周");
            }
            weekDayText.setText(week);
            // Turns a date such as 5月3日 into 5/3.
            weekDayTimeText.setText(item.getDate().replace("月", "/").replace("日", ""));
            float weekDayTxtAlpha = 1.0F;
            float weekDayTimeAlpha = 0.6F;
            // Days before today get 0.2 alpha on every part of both cells. Later days keep 1.0,
            // except the date and wind level, which stay at 0.6.
            if (fifteenForecastItems.indexOf(item) < today) {
                weekDayTxtAlpha = 0.2F;//今天之前的日期变暗
                weekDayTimeAlpha = 0.2F;
            }
            weekDayText.setAlpha(weekDayTxtAlpha);
            weekDayTimeText.setAlpha(weekDayTimeAlpha);
            weekdayWeatherText.setAlpha(weekDayTxtAlpha);
            weekdayWeatherImg.setAlpha(weekDayTxtAlpha);

            Skycon08h20hBean skycon08h20hBean = item.getSkycon08h20hBean();
            if (skycon08h20hBean != null && !TextUtils.isEmpty(skycon08h20hBean.getValue())) {
                // The day icon asks for the non-night variant and uses the third returned id. It
                // loads only when at least three ids come back and that id is positive; otherwise
                // the layout's own image stays.
                int[] imgIds = WeatherUtils.getWeatherImgID(skycon08h20hBean.getValue(), false);
                if (imgIds != null && imgIds.length >= 3 && imgIds[2] > 0) {
                    Glide.with(weekdayWeatherImg.getContext()).load(imgIds[2]).into(weekdayWeatherImg);
                }
                String weather = WeatherUtils.getWeather(skycon08h20hBean.getValue());
                if (!TextUtils.isEmpty(weather)) {
                    // Labels longer than three characters are drawn at 13dp instead of 15dp.
                    if (weather.length() > 3) {
                        weekdayWeatherText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                    } else {
                        weekdayWeatherText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                    }
                    weekdayWeatherText.setText(weather);
                }
            }

            nightWeatherImg.setAlpha(weekDayTxtAlpha);
            nightWeatherText.setAlpha(weekDayTxtAlpha);
            weatherWindDirection.setAlpha(weekDayTxtAlpha);
            info.setAlpha(weekDayTimeAlpha);
            textView.setAlpha(weekDayTxtAlpha);
            aqiInfo.setAlpha(weekDayTxtAlpha);

            // Cells labelled by weekday or as yesterday get no click listener. Others, such as 今天
            // or 明天, report a tap through dataCollectMethod using the displayed label.
            if (item.getDateInfo().contains("星期") || mContext.getResources().getString(R.string.yestoday).equals(item.getDateInfo())) {

            } else {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dataCollectMethod(weekDayText.getText().toString());
                    }
                });
            }

            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(pxByItem, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            view.setLayoutParams(layoutParams);
            llFifteenDayWeather.addView(view);

            Skycon20h32hBean skycon20h32hBean = item.getSkycon20h32hBean();
            if (skycon20h32hBean != null && !TextUtils.isEmpty(skycon20h32hBean.getValue())) {
                // The night icon asks for the night variant and uses the same three-id check as
                // the day icon.
                int[] imgIds = WeatherUtils.getWeatherImgID(skycon20h32hBean.getValue(), true);
                if (imgIds != null && imgIds.length >= 3 && imgIds[2] > 0) {
                    Glide.with(nightWeatherImg.getContext()).load(imgIds[2]).into(nightWeatherImg);
                }
                String weather = WeatherUtils.getWeather(skycon20h32hBean.getValue());
                if (!TextUtils.isEmpty(weather)) {
                    if (weather.length() > 3) {
                        nightWeatherText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                    } else {
                        nightWeatherText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                    }
                    nightWeatherText.setText(weather);
                }
            }

            WindInfoEntity windInfoEntity = item.getWindInfoEntity();
            // Visibility is set in both branches, so a cell without wind data hides direction and
            // level while its neighbours still show theirs.
            if (windInfoEntity == null) {
                weatherWindDirection.setVisibility(View.GONE);
                info.setVisibility(View.GONE);
            } else {
                weatherWindDirection.setVisibility(View.VISIBLE);
                weatherWindDirection.setText(windInfoEntity.getWindDirection());
                info.setVisibility(View.VISIBLE);
                info.setText(windInfoEntity.getWindLevel());
            }

            // 仅在昨天到未来第五天范围内显示空气质量
            if (AppTimeUtils.isDateRange(yesterday, lastDay, item.getLocalDate())) {
                // Inside the range, the AQI value picks both the tint of the badge background and
                // the badge text.
                int colorId = WeatherUtils.getColorAqi(item.getAqi());
                aqiInfo.setBackground(CommonUtils.changeDrawableColor(BaseApplication.getContext(),
                        R.mipmap.air_quality_corner_bg, BaseApplication.getContext().getResources().getColor(colorId)));

                textView.setText(WeatherUtils.getWeatherAqi(Double.valueOf(item.getAqi())));
                textView.setTextColor(getResources().getColor(R.color.white));
            } else {
                // Outside the range, a neutral badge with a dash is shown. Its text alpha drops to
                // 0.1, overriding the 1.0 or 0.2 set earlier.
                aqiInfo.setBackgroundResource(R.drawable.fifteen_air_quality_unknown_bg);
                textView.setText("-");
                textView.setTextColor(getResources().getColor(R.color.white));
                textView.setAlpha(0.10F);
            }

            ViewGroup.LayoutParams layoutParams2 = nightView.getLayoutParams();
            if (layoutParams2 == null) {
                layoutParams2 = new ViewGroup.LayoutParams(pxByItem, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            nightView.setLayoutParams(layoutParams2);
            llFifteenNightWeather.addView(nightView);

            // One transparent overlay per day is added to chickContain.
            final View chickBackView = new View(mContext);
            // A fixed 405dp tall, one column wide, weight 1.
            LinearLayout.LayoutParams layoutChick = new LinearLayout.LayoutParams(pxByItem, DisplayUtil.dp2px(mContext, 405.0F), 1.0F);
            chickBackView.setLayoutParams(layoutChick);
            chickBackView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (goWeatherDetailCallback != null) {
                        // The loop's final item is captured, so each overlay reports its own day's
                        // date, not the last one's.
                        goWeatherDetailCallback.goWeatherDetail(item.getDate());
                    }
                }
            });

            // The overlay is clickable from down until just after up, so the up still counts as a
            // click; returning false lets the normal click handling run as well.
            chickBackView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            chickBackView.setClickable(true);
                            break;
                        case MotionEvent.ACTION_UP:
                            // Posted rather than set at once, so the view is still clickable when
                            // its own up handling performs the click.
                            chickBackView.post(() -> chickBackView.setClickable(false));
                            break;
                    }
                    return false;
                }
            });

            chickContain.addView(chickBackView);

            // Stored at the item's list position so each temperature lines up with its column.
            minTemp[fifteenForecastItems.indexOf(item)] = item.getTemperatureMin();
            maxTemp[fifteenForecastItems.indexOf(item)] = item.getTemperatureMax();
        }

        fifteenDayTempChart.setTempDay(maxTemp);
        fifteenDayTempChart.setTempNight(minTemp);
        // Either the index found above, or 1 if no label matched.
        fifteenDayTempChart.setToday(today);
        // Re-measures, then redraws the chart with the new arrays.
        fifteenDayTempChart.requestLayout();
        fifteenDayTempChart.invalidate();

        // 横向滚动条触摸监听，不拦截事件
        dhsvFifteenForecastItem.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }

    /**
     * 点击埋点事件
     */
    final void dataCollectMethod(String week) {
        // Null does nothing. 今天 and 明天 each log their own event; any other label is logged as the
        // third event, whichever day it names.
        if (week != null) {
            if ("今天".equals(week)) {
                DataCollectUtils.collectClickEvent("点击今日天气");
            } else if ("明天".equals(week)) {
                DataCollectUtils.collectClickEvent("点击明日天气");
            } else {
                DataCollectUtils.collectClickEvent("点击后天天气");
            }
        }
    }

    public void initGuide() {
        GuideHelper.showGuide(fifteenGuide, "fifteen_guide");
        // The hide is scheduled right after the show call, so the guide is up for at most four
        // seconds.
        GuideHelper.hideGuide(fifteenGuide, 4000L);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_fifteen_weather_chart;
    }

    public void setGoWeatherDetailCallback(GoWeatherDetailCallback goWeatherDetailCallback) {
        this.goWeatherDetailCallback = goWeatherDetailCallback;
    }
}
