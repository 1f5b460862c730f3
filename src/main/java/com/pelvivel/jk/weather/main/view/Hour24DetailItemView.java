/*
 * Renders an hourly strip: a line chart of hourly values, a row of time, icon and weather tiles
 * above it, and a row of air-quality tiles below. initView requires the bean, its list and its
 * today entry, and hides the whole item if any is missing. Otherwise it sets a touch listener on
 * the scroll view and calls drawHour24Chart. That method clears both rows, finds the entry for the
 * current hour, and gives each entry a column one sixth of the screen wide. It adds a top and
 * bottom tile per entry, then feeds the parsed integer values and the current-hour index to the
 * chart.
 */
package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import butterknife.BindView;

import com.jalvono.frame.app.BaseApplication;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;
import com.pelvivel.jk.weather.modules.weatherdetail.bean.WeatherDetailBean;
import com.pelvivel.jk.weather.modules.widget.chart.DashHorizontal24HourScrollView;
import com.pelvivel.jk.weather.modules.widget.chart.Hour24LineView;
import com.pelvivel.jk.weather.utils.AppTimeUtils;
import com.pelvivel.jk.weather.utils.CommonUtils;
import com.pelvivel.jk.weather.utils.DisplayUtil;
import com.pelvivel.jk.weather.utils.WeatherUtils;

import java.util.Date;
import java.util.List;

public class Hour24DetailItemView extends BaseItemView {


    @BindView(R.id.days15_hour24_title)
    TextView titleTv;
    @BindView(R.id.days15_hour24_hourlineview)
    Hour24LineView hour24LineView;
    @BindView(R.id.days15_hour24_hourllyt)
    LinearLayout hoursLlyt;
    @BindView(R.id.days15_hour24_botm_hourllyt)
    LinearLayout botmHoursLlyt;
    @BindView(R.id.days15_hour24_rootview)
    DashHorizontal24HourScrollView scrollView;

    public Hour24DetailItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_days15_hour24_view;
    }

    @Override
    public <T> void initView(T data) {
        //小时天气数据
        WeatherDetailBean bean = (WeatherDetailBean) data;
        // Each of the three missing-data cases hides the item and leaves the chart and rows as
        // they were.
        if (bean == null) {
            setVisibility(View.GONE);
            return;
        }
        List<DayWeatherBean> weatherBeanList = bean.getList();
        if (weatherBeanList == null || weatherBeanList.isEmpty()) {
            setVisibility(View.GONE);
            return;
        }
        DayWeatherBean todayBean = bean.getBean();
        if (todayBean == null) {
            setVisibility(View.GONE);
            return;
        }

        // Replaces any earlier touch listener on the scroll view, so repeated calls do not stack
        // listeners.
        scrollView.setOnTouchListener(new Hour24DetailTouchListener(this));
        setVisibility(View.VISIBLE);
        drawHour24Chart(weatherBeanList, todayBean);
    }

    private void addBottomPart(DayWeatherBean weatherBean, int width) {
        View bottomPart = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.item_days15_hour24_botm_view, null);

        TextView aqiTv = (TextView) bottomPart.findViewById(R.id.item_hours_botm_aqi);
        // The AQI value becomes label text, and the same value picks a color resource that tints
        // the corner drawable shown under the text.
        aqiTv.setText(WeatherUtils.getWeatherAqi(Double.valueOf(weatherBean.getAqi())));
        //添加color
        int res = WeatherUtils.getColorAqi(weatherBean.getAqi());
        int drawableId = R.mipmap.air_quality_corner_bg;
        aqiTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, CommonUtils.changeDrawableColor(BaseApplication.getContext(),drawableId, BaseApplication.getContext().getResources().getColor(res)));

        // A view inflated with no parent normally has no layout params, so it gets the column
        // width and wraps its height; any params it already has are kept.
        ViewGroup.LayoutParams params = bottomPart.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        bottomPart.setLayoutParams(params);

        botmHoursLlyt.addView(bottomPart);
    }

    /**
     * Builds one top tile for a single entry: hour text, weather icon loaded by Glide, and the
     * weather description.
     */
    private void addTopPart(List<DayWeatherBean> weatherBeans, int index, int width, DayWeatherBean weatherBean) {
        View topPart = LayoutInflater.from(BaseApplication.getContext()).inflate(R.layout.item_days15_hour24_hour, null);

        TextView timeTv = (TextView) topPart.findViewById(R.id.item_hours_time);
        TextView aqiTv = (TextView) topPart.findViewById(R.id.item_hours_aqi);
        ImageView weatherView = (ImageView) topPart.findViewById(R.id.item_hours_icon);
        // The time text is dimmed to 60% opacity while the icon and description stay fully opaque.
        timeTv.setAlpha(0.6f);
        aqiTv.setAlpha(1.0f);
        weatherView.setAlpha(1.0f);
        timeTv.setText(weatherBean.getDate());
        Glide.with(weatherView.getContext()).load(weatherBean.getWeatherImg()).into(weatherView);
        String weatherString = weatherBean.getSkycon();
        if (!TextUtils.isEmpty(weatherString)) {
            // A description longer than three characters uses 13dip and a shorter one 15dip, so
            // four characters get 13dip; a null or empty description leaves the layout's text.
            if (weatherString.length() > 3) {
                aqiTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            } else {
                aqiTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            }
            aqiTv.setText(weatherString);
        }
        ViewGroup.LayoutParams params = topPart.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        topPart.setLayoutParams(params);

        hoursLlyt.addView(topPart);
    }

    private void drawHour24Chart(List<DayWeatherBean> weatherBeans, DayWeatherBean todayBean) {
        if (weatherBeans == null || weatherBeans.isEmpty() || todayBean == null) {
            return;
        }

        // Both rows are cleared so tiles do not pile up if this runs again.
        hoursLlyt.removeAllViews();
        botmHoursLlyt.removeAllViews();

        // Slots whose value fails to parse keep Java's default of 0.
        int[] data = new int[weatherBeans.size()];
        // Defaults to 1 when no entry matches the current hour.
        int index = 1;
        for (DayWeatherBean weatherBean : weatherBeans) {
            // Every entry is checked, so with several matches the last one wins, and indexOf
            // reports the first element equal to it.
            if (AppTimeUtils.getHH00(new Date()).equals(weatherBean.getDateInfo())) {
                index = weatherBeans.indexOf(weatherBean);//找到此时此刻的时间
            }
        }

        int screenWidth = DisplayUtil.getWidthPixels(BaseApplication.getContext());
        // Integer division truncates, so a 1080px screen gives 180px columns, and 24 entries make
        // each row 4320px wide.
        final int itemWidth = screenWidth / 6;
        // One params object is shared by both rows, so top and bottom tiles line up column for
        // column.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth * weatherBeans.size(), ViewGroup.LayoutParams.WRAP_CONTENT);
        hoursLlyt.setLayoutParams(params);
        botmHoursLlyt.setLayoutParams(params);
        for (DayWeatherBean weatherBean : weatherBeans) {
            addTopPart(weatherBeans, index, itemWidth, weatherBean);
            addBottomPart(weatherBean, itemWidth);
            // A non-numeric value is logged and skipped, leaving that slot at 0 while its tiles
            // are still added.
            try {
                int tmp = Integer.parseInt(weatherBean.getValue());
                data[weatherBeans.indexOf(weatherBean)] = tmp;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        hour24LineView.setNotDouble(true);
        hour24LineView.setTempDay(data);
        hour24LineView.setToday(index);//设置今天
        // requestLayout then invalidate makes the chart re-measure and redraw with the new values.
        hour24LineView.requestLayout();
        hour24LineView.invalidate();
    }
}
