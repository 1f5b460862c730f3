/*
 * A compound view that shows one day's weather: a tips label, a temperature range, an air-quality
 * label with a coloured indicator, a description and a weather icon. Each constructor inflates
 * comm_day_view, binds the child views with ButterKnife, and fills them from optional XML
 * attributes. Later, initData takes values from a DayWeatherBean and passes them to the public
 * setters, which each update a single child view.
 */
package com.pelvivel.jk.weather.comm;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvono.frame.app.BaseApplication;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.helper.FontHelper;
import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;
import com.pelvivel.jk.weather.utils.CommonUtils;
import com.pelvivel.jk.weather.utils.WeatherUtils;

/**
 * 单日天气视图：温度范围、空气质量、天气描述与图标
 */
public class CommDayView extends RelativeLayout{

    /**
     * These defaults stay in use when the view is built in code, or when the layout XML leaves an
     * attribute unset.
     */
    String dayTips = "";
    String dayTemp = "";
    String airQuality ="";
    String dayDesc = "";
    int dayIcon = 0;

    @BindView(R.id.weather_weather_today)
    TextView dayTipsTv;
    @BindView(R.id.weather_weather_today_temperature)
    TextView temperatureTv;
    @BindView(R.id.weather_weather_today_airquality)
    TextView airQualityTv;
    @BindView(R.id.weather_weather_today_icon)
    ImageView dayIconIV;
    @BindView(R.id.weather_weather_today_desc)
    TextView  dayDescTv;

    public CommDayView(Context context) {
        super(context);
        init(context, null);
    }

    public CommDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CommDayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }
    /**
     * The layout has to be inflated before ButterKnife.bind, because binding looks up the inflated
     * children; initView in turn needs those bound fields.
     */
    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.comm_day_view, this);
        ButterKnife.bind(this);
        if (attrs != null) {
            // The TypedArray is recycled once all attributes have been read; after recycling it
            // must not be read again.
            TypedArray hourCommView = context.obtainStyledAttributes(attrs, R.styleable.DayCommView);
            if (hourCommView.getText(R.styleable.DayCommView_dayTips) != null) {
                dayTips = hourCommView.getText(R.styleable.DayCommView_dayTips).toString();
            }
            if (hourCommView.getText(R.styleable.DayCommView_dayTemp) != null) {
                dayTemp = hourCommView.getText(R.styleable.DayCommView_dayTemp).toString();
            }
            if (hourCommView.getText(R.styleable.DayCommView_airQuality) != null) {
                airQuality = hourCommView.getText(R.styleable.DayCommView_airQuality).toString();
            }
            if (hourCommView.getText(R.styleable.DayCommView_dayDesc) != null) {
                dayDesc = hourCommView.getText(R.styleable.DayCommView_dayDesc).toString();
            }
            // When no icon attribute is given this returns 0, and initView then leaves the
            // ImageView's image unchanged.
            dayIcon = hourCommView.getResourceId(R.styleable.DayCommView_dayIcon, 0);
            hourCommView.recycle();
        }
        initView();
    }

    /**
     * The minimum comes first. For example, max 12 and min 3 give 3, the du string, "~", 12, and
     * the du string again.
     */
    private String getTempRang(int max, int min) {
        return min + getContext().getResources().getString(R.string.du) + "~" + max + getContext().getResources().getString(R.string.du);
    }

    private void initView() {

        dayTipsTv.setText(dayTips);
        FontHelper.setTypeface(temperatureTv, FontHelper.WeatherFont.Medium);
        temperatureTv.setText(dayTemp);
        airQualityTv.setText(airQuality);
        dayDescTv.setText(dayDesc);
        if (dayIcon != 0) {
            dayIconIV.setImageResource(dayIcon);
        }
    }

    /**
     * Each value from the bean goes through the matching setter. The aqi value supplies both the
     * label text and the colour id that tints the indicator drawable.
     */
    public void initData(DayWeatherBean data) {
        this.setTempRang(getTempRang(data.getTemperatureMax(),data.getTemperatureMin()));
        this.setAirQuality(WeatherUtils.getWeatherAqi(data.getAqi()));
        int colorId = WeatherUtils.getColorAqi(data.getAqi());
        Drawable drawable = CommonUtils.changeDrawableColor(BaseApplication.getContext(),
                R.mipmap.air_quality_corner_bg,
                BaseApplication.getContext().getResources().getColor(colorId));
        this.setArrQualityIndicator(drawable);
        this.setDayDesc(data.getSkyconDesc());
        // Only the first id is used as the icon. A null or empty array leaves the current icon in
        // place.
        int[] ids = WeatherUtils.getWeatherImgID(data.getSkyconEnName(), data.isNight);
        if (ids != null && ids.length >= 1) {
            this.setDayIcon(ids[0]);
        }
    }

    public void setAirQuality(String airQuality) {
        airQualityTv.setText(airQuality);
    }

    public void setArrQualityIndicator(Drawable indicator){
        // The fourth slot is the bottom position, so the tinted indicator appears below the
        // air-quality text.
        airQualityTv.setCompoundDrawablesWithIntrinsicBounds(null,null, null,indicator);
    }
    public void setDayDesc(String dayDesc) {
        // The marquee settings are applied before the text is set, so long descriptions scroll on
        // one line rather than wrap.
        setMarquee();
        dayDescTv.setText(dayDesc);
    }

    public void setDayIcon(int dayIcon) {
        dayIconIV.setImageResource(dayIcon);
    }

    public void setDayTips(String dayTips) {
        dayTipsTv.setText(dayTips);
    }

    /**
     * 设置跑马灯效果
     */
    public void setMarquee() {
        dayDescTv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        //根据上面的设置,这里文字就不会换行了，后面有跑马灯效果
        dayDescTv.setSingleLine(true);
        //获取焦点，有焦点才能跑起来
        dayDescTv.setSelected(true);
        // Focusability is set along with the selected state so the marquee can start.
        dayDescTv.setFocusable(true);

        //强制堆砌在一起的textview获取焦点
        dayDescTv.setFocusableInTouchMode(true);
    }

    public void setTempRang(String tempRang) {
        temperatureTv.setText(tempRang);
    }
}
