/*
 * Turns raw weather-service readings into what the screens show. AQI values and pollutant
 * concentrations become band labels, colours, icons and advice text. Condition codes such as
 * CLEAR_DAY become Chinese names, icon sets and backgrounds, and wind speed and bearing become
 * force levels and compass names. The AQI helpers share the band edges 50, 100, 150, 200 and 300,
 * so a change to one band belongs in each of them if labels and colours are to agree. The class
 * also computes a heat index, picks an hourly window or one day's entries from a forecast list,
 * decides day or night through judgeNight, and routes a link either to a system download or,
 * through startWebActivity, to the in-app web page.
 */
package com.pelvivel.jk.weather.utils;

import android.content.Context;
import android.text.TextUtils;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.modules.bean.AirIndex;
import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;
import com.pelvivel.jk.weather.modules.bean.SunRise;
import com.pelvivel.jk.weather.modules.bean.SunRiseSet;
import com.pelvivel.jk.weather.modules.bean.SunSet;
import com.pelvivel.jk.weather.updateVersion.DownloadUtils;
import com.pelvivel.jk.weather.webPage.activity.WebpageActivity;
import com.pelvivel.webpage.entity.WebPageEntity;

import java.util.ArrayList;
import java.util.Map;

public class WeatherUtils {
    private static final Map<String, String> sSkyconIconMap = new StringHashMap();

    /**
     * Builds an AirIndex for one pollutant in two steps. The key is first mapped to a position
     * 0–5, and that position then picks the limit, unit and Chinese health text. The value is only
     * compared against the limit and stored unchanged. A null key throws NullPointerException,
     * because a switch on a String dereferences it.
     */
    public static AirIndex getAirIndex(String key, double value) {
        // Stays -1 for any key not listed, including a different case such as "pm2.5". The second
        // switch then matches no branch.
        int index = -1;
        switch (key) {
            case "PM2.5":
                index = 0;
                break;
            case "PM10":
                index = 1;
                break;
            case "SO2":
                index = 2;
                break;
            case "NO2":
                index = 3;
                break;
            case "CO":
                index = 4;
                break;
            case "O3":
                index = 5;
                break;
        }
        // These defaults are what an unrecognised key keeps: a limit of 0 and an empty unit and
        // detail. With a limit of 0, any positive value is reported as over the limit.
        double limit = 0;
        String detail = "";
        String unit = "";
        switch (index) {
            case 0:
                limit = 75;
                unit = "μg/m³";
                detail = "可深入到细支气管和肺泡。可引发心血管病、呼吸道疾病和肺癌。";
                break;
            case 1:
                limit = 150;
                unit = "μg/m³";
                detail = "会积累在呼吸系统中，可以发多种疾病，对大气能见度影响很大。";
                break;
            case 2:
                limit = 500;
                unit = "μg/m³";
                detail = "可形成烟雾和气溶胶，随呼吸进入肺部，使人呼吸困难，并损伤肺部。";
                break;
            case 3:
                limit = 500;
                unit = "μg/m³";
                detail = "吸入过多易刺激眼睛和上呼吸道，造成咽部不适、干咳等。";
                break;
            case 4:
                limit = 10;
                // CO is the only pollutant shown in mg/m³. Its limit of 10 mg/m³ is compared against
                // the raw value as given.
                unit = "mg/m³";
                detail = "可造成头晕、缺氧甚至窒息，对心脏病和贫血和呼吸困难人群伤害大。";
                break;
            case 5:
                limit = 300;
                unit = "μg/m³";
                detail = "刺激呼吸道，会造成咽喉肿痛、胸闷咳嗽、引发支气管炎和肺气肿。";
                break;
        }
        int colorId;
        String subTitle;
        // The comparison is strict, so a value equal to the limit counts as within it. For PM2.5
        // (limit 75), 75 gives "未超标" with R.color.you, and 80 gives "超标" with R.color.liang.
        if (value > limit) {
            colorId = R.color.liang;
            subTitle = "超标";
        } else {
            colorId = R.color.you;
            subTitle = "未超标";
        }
        AirIndex airIndex = new AirIndex();
        airIndex.setValue(value);
        airIndex.setColor(colorId);
        airIndex.setSubTitle(subTitle);
        airIndex.setDetail(detail);
        airIndex.setUnit(unit);
        return airIndex;
    }

    /**
     * Maps an AQI value to one of six icons. Negative values get the same icon as the 0–50 band.
     * Unboxing a null Double throws NullPointerException.
     */
    public static int getAirQualityResId(Double airQuality) {
        // intValue truncates toward zero, so 50.9 becomes 50 and stays in the first band. The
        // fraction never pushes a value into the next band.
        int value = airQuality.intValue();
        if (value < 0) {
            return R.mipmap.air_you_icon;
        } else if (value >= 0 && value <= 50) {
            return R.mipmap.air_you_icon;
        } else if (value > 50 && value <= 100) {
            return R.mipmap.air_liang_icon;
        } else if (value > 100 && value <= 150) {
            return R.mipmap.air_qingdu_icon;
        } else if (value > 150 && value <= 200) {
            return R.mipmap.air_zhongdu_icon;
        } else if (value > 200 && value <= 300) {
            return R.mipmap.air_serious_icon;
        } else {
            return R.mipmap.air_yanzhong_icon;
        }
    }

    /**
     * Takes the temperature in °C and returns a heat index in °C, rounded to two decimals. The
     * work is done in °F. Example: 30 °C at humidity 0.7 becomes 86 °F and 70. The simple estimate
     * is 87.59, which reaches 80, so the regression gives about 95.07 °F. No adjustment applies at
     * 70 % humidity, and the result converts back to 35.04.
     */
    public static double getCalcHeat(double tem, double humidity) {
        // Accepts humidity either as a fraction or as a percent: 0.6 becomes 60 and 1.0 becomes
        // 100. Any value above 1 is taken as already a percent.
        if (humidity <= 1) {
            humidity = humidity * 100;
        }
        //将摄氏度转华氏度
        tem = tem * (9.0 / 5.0) + 32;
        //计算公式之一
        double rothFinal = 0.5 * (tem + 61.0 + ((tem - 68.0) * 1.2) + (humidity * 0.094));
        // At 80 °F or more, the full polynomial in temperature and humidity replaces the simple
        // estimate. The adjustments below are applied to whichever value was kept.
        if (rothFinal >= 80) {
            rothFinal = -42.379 + (2.04901523 * tem) + (10.14333127 * humidity) + (-0.22475541 * tem * humidity) + (-0.00683783 * tem * tem) +
                    (-0.05481717 * humidity * humidity) + (0.00122874 * tem * tem * humidity) + (0.00085282 * tem * humidity * humidity) +
                    (-0.00000199 * tem * tem * humidity * humidity);

        }
        // Dry-air correction, only for humidity under 13 % with 80–112 °F. It subtracts more as
        // humidity falls and as the temperature nears 95 °F. The square root stays real because
        // |tem − 95| is below 17 inside that temperature range.
        if (humidity < 13 && 80.0 < tem && tem < 112.0) {
            rothFinal = rothFinal - ((13 - humidity) / 4) * Math.sqrt((17 - Math.abs(tem - 95.0)) / 17);
        } else if (humidity > 85 && 80.0 < tem && tem < 87.0) {
            rothFinal = rothFinal + ((humidity - 85) * (87 - tem)) / 50;
        }
        //将华氏度转摄氏度
        rothFinal = (rothFinal - 32) / (9.0 / 5.0);
        //保留两位小数
        rothFinal = Math.round(rothFinal * 100) / 100.0;
        return rothFinal;
    }

    /**
     * Returns the AQI category text for the circular gauge. It compares the unrounded Double, so
     * 50.5 lands in "空气良" here, while int-truncating helpers such as getColorAqi put it in the
     * first band. Negative values fail every range check and reach the final "严重污染" branch.
     */
    public static String getCircleWeatherAqi(Double weatherAqi) {
        if (weatherAqi >= 0 && weatherAqi <= 50) {
            return "空气优";
        } else if (weatherAqi > 50 && weatherAqi <= 100) {
            return "空气良";
        } else if (weatherAqi > 100 && weatherAqi <= 150) {
            return "轻度污染";
        } else if (weatherAqi > 150 && weatherAqi <= 200) {
            return "中度污染";
        } else if (weatherAqi > 200 && weatherAqi <= 300) {
            return "重度污染";
        } else {
            return "严重污染";
        }
    }

    /**
     * Returns the colour resource for an AQI value, after truncating it to an int. The band order
     * matches getDrawableAqi and getGradientColorAqi. A negative value fails every range and gets
     * the last colour.
     */
    public static int getColorAqi(Double weatherAqi) {
        int wa = weatherAqi.intValue();
        if (wa >= 0 && wa <= 50) {
            return R.color.you;
        } else if (wa > 50 && wa <= 100) {
            return R.color.liang;
        } else if (wa > 100 && wa <= 150) {
            return R.color.qingdu;
        } else if (wa > 150 && wa <= 200) {
            return R.color.modeldu;
        } else if (wa > 200 && wa <= 300) {
            return R.color.zhongdu;
        } else {
            return R.color.yanzhongwuran;
        }
    }

    /**
     * Maps a condition code to a theme colour. Day and night are told apart only by the code
     * itself, because there is no isNight flag. All haze, fog, dust and sand codes share one
     * colour, as do all rain codes and all snow codes. Any code not listed, such as SLEET, falls
     * back to the clear-day colour. A null code throws NullPointerException.
     */
    public static int getColorByWeather(String type) {
        switch (type) {
            case "CLEAR_DAY":
                return R.color.sunnyday;
            case "CLEAR_NIGHT":
                return R.color.sunnynight;
            case "PARTLY_CLOUDY_DAY":
                return R.color.duoyunbaitian;
            case "PARTLY_CLOUDY_NIGHT":
                return R.color.duoyunwan;
            case "CLOUDY":
                return R.color.yin;
            case "LIGHT_HAZE":
            case "MODERATE_HAZE":
            case "HEAVY_HAZE":
            case "FOG":
            case "DUST":
            case "SAND":
                return R.color.mai;
            case "RAIN":
            case "LIGHT_RAIN":
            case "MODERATE_RAIN":
            case "HEAVY_RAIN":
            case "STORM_RAIN":
                return R.color.rain;
            case "SNOW":
            case "LIGHT_SNOW":
            case "MODERATE_SNOW":
            case "HEAVY_SNOW":
            case "STORM_SNOW":
                return R.color.xue;
            case "WIND":
                return R.color.feng;
            case "THUNDER_SHOWER":
                return R.color.leidian;
            case "HAIL":
                return R.color.bao;
            default:
                return R.color.sunnyday;
        }
    }

    /**
     * Picks the rounded-button drawable for a CO concentration, truncated to an int first. So 10.9
     * counts as 10 and stays in the second band, while getAirIndex, which compares the raw double,
     * already reports 10.9 as over its CO limit of 10. Negative values fall through to the last
     * drawable.
     */
    public static int getColorCO(Double co) {
        int data = co.intValue();
        if (data >= 0 && data <= 5) {
            return R.drawable.you_rd20_btn;
        } else if (data > 5 && data <= 10) {
            return R.drawable.liang_rd20_btn;
        } else if (data > 10 && data <= 35) {
            return R.drawable.qindu_rd20_btn;
        } else if (data > 35 && data <= 60) {
            return R.drawable.modu_rd20_btn;
        } else if (data > 60 && data <= 90) {
            return R.drawable.zhongdu_rd20_btn;
        } else {
            return R.drawable.yanzhong_rd20_btn;
        }
    }

    /**
     * Same six drawables as the other pollutant helpers, with NO2 band edges at 100, 200, 700,
     * 1200 and 2340 after int truncation. Negative values reach the last drawable.
     */
    public static int getColorNO2(Double no2) {
        int data = no2.intValue();
        if (data >= 0 && data <= 100) {
            return R.drawable.you_rd20_btn;
        } else if (data > 100 && data <= 200) {
            return R.drawable.liang_rd20_btn;
        } else if (data > 200 && data <= 700) {
            return R.drawable.qindu_rd20_btn;
        } else if (data > 700 && data <= 1200) {
            return R.drawable.modu_rd20_btn;
        } else if (data > 1200 && data <= 2340) {
            return R.drawable.zhongdu_rd20_btn;
        } else {
            return R.drawable.yanzhong_rd20_btn;
        }
    }

    /**
     * O3 version of the six-band drawable lookup, with edges at 160, 200, 300, 400 and 800 on the
     * truncated value.
     */
    public static int getColorO3(Double o3) {
        int data = o3.intValue();
        if (data >= 0 && data <= 160) {
            return R.drawable.you_rd20_btn;
        } else if (data > 160 && data <= 200) {
            return R.drawable.liang_rd20_btn;
        } else if (data > 200 && data <= 300) {
            return R.drawable.qindu_rd20_btn;
        } else if (data > 300 && data <= 400) {
            return R.drawable.modu_rd20_btn;
        } else if (data > 400 && data <= 800) {
            return R.drawable.zhongdu_rd20_btn;
        } else {
            return R.drawable.yanzhong_rd20_btn;
        }
    }

    /**
     * PM10 version of the six-band drawable lookup, with edges at 50, 150, 250, 350 and 420 on the
     * truncated value.
     */
    public static int getColorPM10(Double pm10) {
        int data = pm10.intValue();
        if (data >= 0 && data <= 50) {
            return R.drawable.you_rd20_btn;
        } else if (data > 50 && data <= 150) {
            return R.drawable.liang_rd20_btn;
        } else if (data > 150 && data <= 250) {
            return R.drawable.qindu_rd20_btn;
        } else if (data > 250 && data <= 350) {
            return R.drawable.modu_rd20_btn;
        } else if (data > 350 && data <= 420) {
            return R.drawable.zhongdu_rd20_btn;
        } else {
            return R.drawable.yanzhong_rd20_btn;
        }

    }

    /**
     * PM2.5 version of the six-band drawable lookup, with edges at 35, 75, 115, 150 and 250 on the
     * truncated value. Note that getAirIndex uses 75 as its PM2.5 limit, which is the upper edge
     * of the second band here.
     */
    public static int getColorPM25(Double pm25) {
        int data = pm25.intValue();
        if (data >= 0 && data <= 35) {
            return R.drawable.you_rd20_btn;
        } else if (data > 35 && data <= 75) {
            return R.drawable.liang_rd20_btn;
        } else if (data > 75 && data <= 115) {
            return R.drawable.qindu_rd20_btn;
        } else if (data > 115 && data <= 150) {
            return R.drawable.modu_rd20_btn;
        } else if (data > 150 && data <= 250) {
            return R.drawable.zhongdu_rd20_btn;
        } else {
            return R.drawable.yanzhong_rd20_btn;
        }
    }

    /**
     * SO2 version of the six-band drawable lookup, with edges at 50, 500, 650, 800 and 1600 on the
     * truncated value.
     */
    public static int getColorSO2(Double so2) {
        int data = so2.intValue();
        if (data >= 0 && data <= 150) {
            return R.drawable.you_rd20_btn;
        } else if (data > 150 && data <= 500) {
            return R.drawable.liang_rd20_btn;
        } else if (data > 500 && data <= 650) {
            return R.drawable.qindu_rd20_btn;
        } else if (data > 650 && data <= 800) {
            return R.drawable.modu_rd20_btn;
        } else if (data > 800 && data <= 1600) {
            return R.drawable.zhongdu_rd20_btn;
        } else {
            return R.drawable.yanzhong_rd20_btn;
        }
    }

    /**
     * Background drawable for an AQI value. It uses the same truncation and bands as getColorAqi,
     * so a colour and a background chosen for one value always come from the same band.
     */
    public static int getDrawableAqi(Double weatherAqi) {
        int wa = weatherAqi.intValue();
        if (wa >= 0 && wa <= 50) {
            return R.drawable.you_bg;
        } else if (wa > 50 && wa <= 100) {
            return R.drawable.liang_bg;
        } else if (wa > 100 && wa <= 150) {
            return R.drawable.qingdu_bg;
        } else if (wa > 150 && wa <= 200) {
            return R.drawable.model_bg;
        } else if (wa > 200 && wa <= 300) {
            return R.drawable.zhongdu_bg;
        } else {
            return R.drawable.yanzhong_bg;
        }
    }

    /**
     * Returns a band index from 0 to 5 instead of a resource, for callers that index their own
     * arrays of colours. For example, 120 gives 2 and 301 gives 5. Negative values give 5.
     */
    public static int getGradientColorAqi(Double value) {
        // 0优，1良，2轻度，3中度，4重度，5严重
        int position;
        int wa = value.intValue();
        if (wa >= 0 && wa <= 50) {
            position = 0;
        } else if (wa > 50 && wa <= 100) {
            position = 1;
        } else if (wa > 100 && wa <= 150) {
            position = 2;
        } else if (wa > 150 && wa <= 200) {
            position = 3;
        } else if (wa > 200 && wa <= 300) {
            position = 4;
        } else {
            position = 5;
        }
        return position;
    }

    /**
     * Returns the health-effect sentence for an AQI value. It compares the unrounded Double, like
     * getCircleWeatherAqi, and sends negatives to the last sentence.
     */
    public static String getLifeResultByWeather(Double value) {
        if (value >= 0 && value <= 50) {
            return "空质量令人满意，基本无空气污染";
        } else if (value > 50 && value <= 100) {
            return "空气质量可接受，但某些污染物可能对极少数异常敏感人群健康有较弱影响";
        } else if (value > 100 && value <= 150) {
            return "易感人群症状有轻度加剧，健康人群出现刺激症状";
        } else if (value > 150 && value <= 200) {
            return "进一步加剧易感人群症状，可能对健康人群心脏、呼吸系统有影响";
        } else if (value > 200 && value <= 300) {
            return "心脏病和肺病患者症状显著加剧，运动耐受力降低，健康人群普遍出现症状";
        } else {
            return "健康人群运动耐受力降低，有明显强烈症状，提前出现某些疾病";
        }
    }

    /**
     * Returns the activity advice matching getLifeResultByWeather's bands. Keep both in step so
     * that the effect and the advice shown for one value agree.
     */
    public static String getLifeWayByWeather(Double value) {
        if (value >= 0 && value <= 50) {
            return "各类人群可正常活动";
        } else if (value > 50 && value <= 100) {
            return "极少数异常敏感人群应减少户外活动";
        } else if (value > 100 && value <= 150) {
            return "儿童、老年人及心脏病、呼吸系统疾病患者应减少长时间、高强度的户外锻炼";
        } else if (value > 150 && value <= 200) {
            return "儿童、老年人及心脏病、呼吸系统疾病患者避免长时间、高强度的户外锻炼，一般人群适量减少户外运动";
        } else if (value > 200 && value <= 300) {
            return "儿童、老年人及心脏病、肺病患者应停留在室内，停止户外运动，一般人群减少户外运动";
        } else {
            return "儿童、老年人和病人应停留在室内，避免体力消耗, -般人群避免户外活动";
        }
    }

    /**
     * Returns a new two-element array. Java fills it with zeros, and no argument or field is read.
     */
    public static int[] getMinandMax() {
        return new int[2];
    }

    /**
     * Picks the background for the secondary page. isNight changes the result only for the clear,
     * partly cloudy, cloudy and rain groups. Haze, snow, dust and the other codes use one image
     * for day and night. The code decides between day and night images only through isNight, so
     * CLEAR_DAY with isNight true still gives the night image.
     */
    public static int getSecondBgBySkycon(String type, boolean isNight) {
        switch (type) {
            case "CLEAR_DAY":
            case "CLEAR_NIGHT":
                if (isNight) {
                    return R.mipmap.second_qingtiannight;
                } else {
                    return R.mipmap.second_qingtian;
                }
            case "PARTLY_CLOUDY_DAY":
            case "PARTLY_CLOUDY_NIGHT":
                if (isNight) {
                    return R.mipmap.second_duoyunnight;
                } else {
                    return R.mipmap.second_duoyun;
                }
            case "CLOUDY":
                if (isNight) {
                    return R.mipmap.second_yintiannight;
                } else {
                    return R.mipmap.second_yintian;
                }
            case "LIGHT_HAZE":
                return R.mipmap.second_qingduwumai;
            case "MODERATE_HAZE":
                return R.mipmap.second_zhongduwumai;
            case "HEAVY_HAZE":
                return R.mipmap.second_zhongdumai;
            case "RAIN":
            case "LIGHT_RAIN":
            case "MODERATE_RAIN":
            case "HEAVY_RAIN":
            case "STORM_RAIN":
            case "PARTLY_RAIN":
                if (isNight) {
                    return R.mipmap.second_yutiannignt;
                } else {
                    return R.mipmap.second_yutian;
                }
            case "FOG":
                return R.mipmap.second_wu;
            case "SNOW":
            case "MODERATE_SNOW":
                return R.mipmap.second_zhongxue;
            case "LIGHT_SNOW":
                return R.mipmap.second_xiaoxue;
            case "HEAVY_SNOW":
                return R.mipmap.second_daxue;
            case "STORM_SNOW":
                return R.mipmap.second_baoxue;
            case "DUST":
                return R.mipmap.second_fuchen;
            case "SAND":
                return R.mipmap.second_shachen;
            case "WIND":
                return R.mipmap.second_dafeng;
            case "THUNDER_SHOWER":
                return R.mipmap.second_leidian;
            case "HAIL":
                return R.mipmap.second_bingbao;
            case "SLEET":
                return R.mipmap.second_yujiaxue;
            // Unknown codes get the clear-night image, whatever isNight says.
            default:
                return R.mipmap.second_qingtiannight;
        }
    }

    /**
     * Icon for the share card. Values up to 50, including negatives, get the first icon.
     */
    public static int getShareWeatherAqiIcon(Double weatherAqi) {
        int wa = weatherAqi.intValue();
        if (wa <= 50) {
            return R.mipmap.share_air_quality_you_icon;
        } else if (wa > 50 && wa <= 100) {
            return R.mipmap.share_air_quality_liang_icon;
        } else if (wa > 100 && wa <= 150) {
            return R.mipmap.share_air_quality_qingdu_icon;
        } else if (wa > 150 && wa <= 200) {
            return R.mipmap.share_air_quality_zhongdu_icon;
        } else if (wa > 200 && wa <= 300) {
            return R.mipmap.share_air_quality_yanzhong_icon;
        }
        // Only values above 300 reach this point. -1 is not a resource id, so callers must check
        // for it before loading an image.
        return -1;
    }

    /**
     * Maps a Chinese warning-colour name to a top-left warning background. Only the five listed
     * names match exactly. Any other name returns -1, and a null name throws NullPointerException
     * from the String switch.
     */
    public static int getWarnWeatherBg(String warnColor) {
        int warnBgRes = -1;
        switch (warnColor) {
            case "白色":
                warnBgRes = R.drawable.home_top_left_white_warn_bg;
                break;
            case "蓝色":
                warnBgRes = R.drawable.home_top_left_blue_warn_bg;
                break;
            case "黄色":
                warnBgRes = R.drawable.home_top_left_yellow_warn_bg;
                break;
            case "橙色":
                warnBgRes = R.drawable.home_top_left_orange_warn_bg;
                break;
            case "红色":
                warnBgRes = R.drawable.home_top_left_red_warn_bg;
                break;
        }
        return warnBgRes;
    }

    /**
     * Finds the alert icon for a warning type and level. Unmatched pairs keep the unknow_alarm
     * icon.
     */
    public static int getAlertWarnIconImgID(String warnType, String warnColor) {
        int imgID = R.mipmap.unknow_alarm;
        // Type and colour are joined with no separator. For example, "暴雨" plus "红色" gives "暴雨红色"
        // and the rain_storm_red icon. "白色" appears in no case here, so any white warning gets the
        // unknown icon. A null argument becomes the text "null" through concatenation, matches
        // nothing and also gets the unknown icon.
        String warnInfo = warnType + warnColor;
        switch (warnInfo) {
            case "暴雪蓝色":
                imgID = R.mipmap.snow_storm_blue;
                break;
            case "暴雪黄色":
                imgID = R.mipmap.snow_storm_yellow;
                break;
            case "暴雪橙色":
                imgID = R.mipmap.snow_storm_orange;
                break;
            case "暴雪红色":
                imgID = R.mipmap.snow_storm_red;
                break;
            case "暴雨蓝色":
                imgID = R.mipmap.rain_storm_blue;
                break;
            case "暴雨黄色":
                imgID = R.mipmap.rain_storm_yellow;
                break;
            case "暴雨橙色":
                imgID = R.mipmap.rain_storm_orange;
                break;
            case "暴雨红色":
                imgID = R.mipmap.rain_storm_red;
                break;
            case "冰雹蓝色":
                imgID = R.mipmap.hail_blue;
                break;
            case "冰雹黄色":
                imgID = R.mipmap.hail_yellow;
                break;
            case "冰雹橙色":
                imgID = R.mipmap.hail_orange;
                break;
            case "冰雹红色":
                imgID = R.mipmap.hail_red;
                break;
            case "大风蓝色":
                imgID = R.mipmap.gale_blue;
                break;
            case "大风黄色":
                imgID = R.mipmap.gale_yellow;
                break;
            case "大风橙色":
                imgID = R.mipmap.gale_orange;
                break;
            case "大风红色":
                imgID = R.mipmap.gale_red;
                break;
            case "大雾蓝色":
                imgID = R.mipmap.heavy_fog_blue;
                break;
            case "大雾黄色":
                imgID = R.mipmap.heavy_fog_yellow;
                break;
            case "大雾橙色":
                imgID = R.mipmap.heavy_fog_orange;
                break;
            case "大雾红色":
                imgID = R.mipmap.heavy_fog_red;
                break;
            case "道路结冰蓝色":
                imgID = R.mipmap.road_icing_blue;
                break;
            case "道路结冰黄色":
                imgID = R.mipmap.road_icing_yellow;
                break;
            case "道路结冰橙色":
                imgID = R.mipmap.road_icing_orange;
                break;
            case "道路结冰红色":
                imgID = R.mipmap.road_icing_red;
                break;
            case "干旱蓝色":
                imgID = R.mipmap.drought_blue;
                break;
            case "干旱黄色":
                imgID = R.mipmap.drought_yellow;
                break;
            case "干旱橙色":
                imgID = R.mipmap.drought_orange;
                break;
            case "干旱红色":
                imgID = R.mipmap.drought_red;
                break;
            case "高温蓝色":
                imgID = R.mipmap.high_temp_blue;
                break;
            case "高温黄色":
                imgID = R.mipmap.high_temp_yellow;
                break;
            case "高温橙色":
                imgID = R.mipmap.high_temp_orange;
                break;
            case "高温红色":
                imgID = R.mipmap.high_temp_red;
                break;
            case "寒潮蓝色":
                imgID = R.mipmap.code_wave_blue;
                break;
            case "寒潮黄色":
                imgID = R.mipmap.code_wave_yellow;
                break;
            case "寒潮橙色":
                imgID = R.mipmap.code_wave_orange;
                break;
            case "寒潮红色":
                imgID = R.mipmap.code_wave_red;
                break;
            case "雷电蓝色":
                imgID = R.mipmap.lignting_blue;
                break;
            case "雷电黄色":
                imgID = R.mipmap.lignting_yellow;
                break;
            case "雷电橙色":
                imgID = R.mipmap.lignting_orange;
                break;
            case "雷电红色":
                imgID = R.mipmap.lignting_red;
                break;
            case "雷雨大风蓝色":
                imgID = R.mipmap.thunder_gust_blue;
                break;
            case "雷雨大风黄色":
                imgID = R.mipmap.thunder_gust_yellow;
                break;
            case "雷雨大风橙色":
                imgID = R.mipmap.thunder_gust_orange;
                break;
            case "雷雨大风红色":
                imgID = R.mipmap.thunder_gust_red;
                break;
            case "沙尘暴蓝色":
                imgID = R.mipmap.sand_storm_blue;
                break;
            case "沙尘暴黄色":
                imgID = R.mipmap.sand_storm_yellow;
                break;
            case "沙尘暴橙色":
                imgID = R.mipmap.sand_storm_orange;
                break;
            case "沙尘暴红色":
                imgID = R.mipmap.sand_storm_red;
                break;
            case "霜冻蓝色":
                imgID = R.mipmap.frost_blue;
                break;
            case "霜冻黄色":
                imgID = R.mipmap.frost_yellow;
                break;
            case "霜冻橙色":
                imgID = R.mipmap.frost_orange;
                break;
            case "霜冻红色":
                imgID = R.mipmap.frost_red;
                break;
            case "台风蓝色":
                imgID = R.mipmap.typhon_blue;
                break;
            case "台风黄色":
                imgID = R.mipmap.typhon_yellow;
                break;
            case "台风橙色":
                imgID = R.mipmap.typhon_orange;
                break;
            case "台风红色":
                imgID = R.mipmap.typhon_red;
                break;
            case "霾蓝色":
                imgID = R.mipmap.haze_blue;
                break;
            case "霾黄色":
                imgID = R.mipmap.haze_yellow;
                break;
            case "霾橙色":
                imgID = R.mipmap.haze_orange;
                break;
            case "霾红色":
                imgID = R.mipmap.haze_red;
                break;
            case "森林火灾蓝色":
                imgID = R.mipmap.wild_fire_blue;
                break;
            case "森林火灾黄色":
                imgID = R.mipmap.wild_fire_yellow;
                break;
            case "森林火灾橙色":
                imgID = R.mipmap.wild_fire_orange;
                break;
            case "森林火灾红色":
                imgID = R.mipmap.wild_fire_red;
                break;
        }
        return imgID;
    }

    /**
     * Full-screen background for a condition code. isNight matters only for the clear, partly
     * cloudy, cloudy and rain groups. A null or unlisted code gives weizhitianqi_bg.
     */
    public static int getBgByWeather(String weatherType, boolean isNight) {
        int bg = R.mipmap.weizhitianqi_bg;
        // Returns early because the switch below would throw NullPointerException on a null
        // String.
        if (weatherType == null) {
            return bg;
        }
        switch (weatherType) {
            case "CLEAR_DAY":
            case "CLEAR_NIGHT":
                if (isNight) {
                    bg = R.mipmap.sunny_night_bg;
                } else {
                    bg = R.mipmap.sunny_day_bg;
                }
                break;
            case "PARTLY_CLOUDY_DAY":
            case "PARTLY_CLOUDY_NIGHT":
                if (isNight) {
                    bg = R.mipmap.partly_cloudy_night_bg;
                } else {
                    bg = R.mipmap.partly_cloudy_day_bg;
                }
                break;
            case "CLOUDY":
                if (isNight) {
                    bg = R.mipmap.yin_night_bg;
                } else {
                    bg = R.mipmap.yin_day_bg;
                }
                break;
            case "LIGHT_HAZE":
                bg = R.mipmap.qingduwumai_bg;
                break;
            case "MODERATE_HAZE":
                bg = R.mipmap.moderate_wumai_bg;
                break;
            case "HEAVY_HAZE":
                bg = R.mipmap.zhongdumai_bg;
                break;
            case "RAIN":
            case "LIGHT_RAIN":
            case "MODERATE_RAIN":
            case "HEAVY_RAIN":
            case "STORM_RAIN":
            case "PARTLY_RAIN":
                if (isNight) {
                    bg = R.mipmap.rain_night_bg;
                } else {
                    bg = R.mipmap.rain_day_bg;
                }
                break;
            case "FOG":
                bg = R.mipmap.fog_bg;
                break;
            case "SNOW":
            case "MODERATE_SNOW":
                bg = R.mipmap.zhongxue_bg;
                break;
            case "HEAVY_SNOW":
                bg = R.mipmap.daxue_bg;
                break;
            case "LIGHT_SNOW":
                bg = R.mipmap.xiaoxue_bg;
                break;
            case "STORM_SNOW":
                bg = R.mipmap.baoxue_bg;
                break;
            case "DUST":
                bg = R.mipmap.fuchen_bg;
                break;
            case "SAND":
                bg = R.mipmap.shachen_bg;

                break;
            case "WIND":
                bg = R.mipmap.dafeng_bg;
                break;
            case "THUNDER_SHOWER":
                bg = R.mipmap.leidian_bg;
                break;
            case "HAIL":
                bg = R.mipmap.bingbao_bg;
                break;
            case "SLEET":
                bg = R.mipmap.yujiaxue_bg;
                break;
        }
        return bg;
    }

    /**
     * Translates a condition code into its Chinese name. The initial "多云" is never returned,
     * because every path through the switch assigns a value. The day and night variants of clear
     * and partly cloudy share one name. A null code throws NullPointerException.
     */
    public static String getWeather(String type) {
        String weather = "多云";
        switch (type) {
            case "CLEAR_DAY":
            case "CLEAR_NIGHT":
                weather = "晴";
                break;
            case "PARTLY_CLOUDY_DAY":
            case "PARTLY_CLOUDY_NIGHT":
                weather = "多云";
                break;
            case "CLOUDY":
                weather = "阴";
                break;
            case "LIGHT_HAZE":
                weather = "轻度雾霾";
                break;
            case "MODERATE_HAZE":
                weather = "中度雾霾";
                break;
            case "HEAVY_HAZE":
                weather = "重度雾霾";
                break;
            case "RAIN":
                weather = "雨";
                break;
            case "LIGHT_RAIN":
                weather = "小雨";
                break;
            case "MODERATE_RAIN":
                weather = "中雨";
                break;
            case "HEAVY_RAIN":
                weather = "大雨";
                break;
            case "STORM_RAIN":
                weather = "暴雨";
                break;
            case "FOG":
                weather = "雾";
                break;
            case "SNOW":
                weather = "雪";
                break;
            case "LIGHT_SNOW":
                weather = "小雪";
                break;
            case "MODERATE_SNOW":
                weather = "中雪";
                break;
            case "HEAVY_SNOW":
                weather = "大雪";
                break;
            case "STORM_SNOW":
                weather = "暴雪";
                break;
            case "DUST":
                weather = "浮尘";
                break;
            case "SAND":
                weather = "沙尘";
                break;
            case "WIND":
                weather = "大风";
                break;
            case "THUNDER_SHOWER":
                weather = "雷阵雨";
                break;
            case "HAIL":
                weather = "冰雹";
                break;
            case "SLEET":
                weather = "雨夹雪";
                break;
            // Unlisted codes give an empty string, not a fallback name, so callers should expect
            // blank text.
            default:
                weather = "";
                break;
        }
        return weather;

    }

    /**
     * AQI level name. Unlike the colour helpers, negative values are caught first and shown as
     * "无". The unrounded Double is compared, so 100.4 is "轻度".
     */
    public static String getWeatherAqi(Double weaatherAqi) {
        if (weaatherAqi < 0) {
            return "无";
        } else if (weaatherAqi >= 0 && weaatherAqi <= 50) {
            return "优";
        } else if (weaatherAqi > 50 && weaatherAqi <= 100) {
            return "良";
        } else if (weaatherAqi > 100 && weaatherAqi <= 150) {
            return "轻度";
        } else if (weaatherAqi > 150 && weaatherAqi <= 200) {
            return "中度";
        } else if (weaatherAqi > 200 && weaatherAqi <= 300) {
            return "重度";
        } else {
            return "严重";
        }
    }

    /**
     * AQI icon on the truncated value. Negative values get the same icon as 0–50, matching
     * getAirQualityResId.
     */
    public static int getWeatherAqiIcon(Double weatherAqi) {
        int wa = weatherAqi.intValue();
        if (wa < 0) {
            return R.mipmap.aipyou;
        } else if (wa >= 0 && wa <= 50) {
            return R.mipmap.aipyou;
        } else if (wa > 50 && wa <= 100) {
            return R.mipmap.aipliang;
        } else if (wa > 100 && wa <= 150) {
            return R.mipmap.aipqd;
        } else if (wa > 150 && wa <= 200) {
            return R.mipmap.aipmiddle;
        } else if (wa > 200 && wa <= 300) {
            return R.mipmap.aipzd;
        } else {
            return R.mipmap.aipyz;
        }
    }

    /**
     * Returns four resource ids for one condition code, from largest to smallest. It works in two
     * steps: the code becomes a number 0–24, and that number fills the array. isNight is read only
     * for codes 0–3, so both CLEAR_DAY and CLEAR_NIGHT follow the flag and not their own name.
     */
    public static int[] getWeatherImgID(String type, boolean isNight) {
        // Index 0 is large, 1 big, 2 small and 3 tiny. Every branch below writes all four slots in
        // that order.
        int[] weather = {R.mipmap.weizhitianqi_large, R.mipmap.weizhitianqi_big,
                R.mipmap.weizhitianqi_small, R.mipmap.weizhitianqi_tiny};
        // Stays -1 for an unlisted code, which sends the second switch to its default. A null code
        // throws NullPointerException in the first switch.
        int weatherType = -1;
        switch (type) {
            case "CLEAR_DAY":
                weatherType = 0;
                break;
            case "CLEAR_NIGHT":
                weatherType = 1;
                break;
            case "PARTLY_CLOUDY_DAY":
                weatherType = 2;
                break;
            case "PARTLY_CLOUDY_NIGHT":
                weatherType = 3;
                break;
            case "CLOUDY":
                weatherType = 4;
                break;
            case "LIGHT_HAZE":
                weatherType = 5;
                break;
            case "MODERATE_HAZE":
                weatherType = 6;
                break;
            case "HEAVY_HAZE":
                weatherType = 7;
                break;
            case "RAIN":
                weatherType = 8;
                break;
            case "LIGHT_RAIN":
                weatherType = 9;
                break;
            case "MODERATE_RAIN":
                weatherType = 10;
                break;
            case "HEAVY_RAIN":
                weatherType = 11;
                break;
            case "STORM_RAIN":
                weatherType = 12;
                break;
            case "FOG":
                weatherType = 13;
                break;
            case "SNOW":
                weatherType = 14;
                break;
            case "LIGHT_SNOW":
                weatherType = 15;
                break;
            case "MODERATE_SNOW":
                weatherType = 16;
                break;
            case "HEAVY_SNOW":
                weatherType = 17;
                break;
            case "STORM_SNOW":
                weatherType = 18;
                break;
            case "DUST":
                weatherType = 19;
                break;
            case "SAND":
                weatherType = 20;
                break;
            case "WIND":
                weatherType = 21;
                break;
            case "THUNDER_SHOWER":
                weatherType = 22;
                break;
            case "HAIL":
                weatherType = 23;
                break;
            case "SLEET":
                weatherType = 24;
                break;
        }
        // The number chosen above picks a set of four images. Several codes share images: RAIN and
        // LIGHT_RAIN both use xiaoyu.
        switch (weatherType) {
            case 0:
            case 1:
                if (isNight) {
                    weather[0] = R.mipmap.qingtian_night_large;
                    weather[1] = R.mipmap.qingtian_night_big;
                    weather[2] = R.mipmap.qingtian_night_small;
                    weather[3] = R.mipmap.qingtian_night_tiny;
                } else {
                    weather[0] = R.mipmap.qingtian_day_large;
                    weather[1] = R.mipmap.qingtian_day_big;
                    weather[2] = R.mipmap.qingtian_day_small;
                    weather[3] = R.mipmap.qingtian_day_tiny;
                }
                break;
            case 2:
            case 3:
                if (isNight) {
                    weather[0] = R.mipmap.duoyun_night_large;
                    weather[1] = R.mipmap.duoyun_night_big;
                    weather[2] = R.mipmap.duoyun_night_small;
                    weather[3] = R.mipmap.duoyun_night_tiny;

                } else {
                    weather[0] = R.mipmap.duoyun_day_large;
                    weather[1] = R.mipmap.duoyun_day_big;
                    weather[2] = R.mipmap.duoyun_day_small;
                    weather[3] = R.mipmap.duoyun_day_tiny;
                }
                break;
            case 4:
                weather[0] = R.mipmap.yin_large;
                weather[1] = R.mipmap.yin_big;
                weather[2] = R.mipmap.yin_small;
                weather[3] = R.mipmap.yin_tiny;
                break;
            // The three haze levels differ only in the large image. Big, small and tiny are the
            // shared mai set.
            case 5:
                weather[0] = R.mipmap.qingdumai_large;
                weather[1] = R.mipmap.mai_big;
                weather[2] = R.mipmap.mai_small;
                weather[3] = R.mipmap.mai_tiny;
                break;
            case 6:
                weather[0] = R.mipmap.mai_large;
                weather[1] = R.mipmap.mai_big;
                weather[2] = R.mipmap.mai_small;
                weather[3] = R.mipmap.mai_tiny;
                break;
            case 7:
                weather[0] = R.mipmap.zhongdumai_large;
                weather[1] = R.mipmap.mai_big;
                weather[2] = R.mipmap.mai_small;
                weather[3] = R.mipmap.mai_tiny;
                break;
            case 8:
                weather[0] = R.mipmap.xiaoyu_large;
                weather[1] = R.mipmap.xiaoyu_big;
                weather[2] = R.mipmap.xiaoyu_small;
                weather[3] = R.mipmap.xiaoyu_tiny;
                break;
            case 9:
                weather[0] = R.mipmap.xiaoyu_large;
                weather[1] = R.mipmap.xiaoyu_big;
                weather[2] = R.mipmap.xiaoyu_small;
                weather[3] = R.mipmap.xiaoyu_tiny;
                break;
            case 10:
                weather[0] = R.mipmap.zhongyu_large;
                weather[1] = R.mipmap.zhongyu_big;
                weather[2] = R.mipmap.zhongyu_small;
                weather[3] = R.mipmap.zhongyu_tiny;
                break;
            case 11:
                weather[0] = R.mipmap.dayu_large;
                weather[1] = R.mipmap.dayu_big;
                weather[2] = R.mipmap.dayu_small;
                weather[3] = R.mipmap.dayu_tiny;
                break;
            case 12:
                weather[0] = R.mipmap.baoyu_large;
                weather[1] = R.mipmap.baoyu_big;
                weather[2] = R.mipmap.baoyu_small;
                weather[3] = R.mipmap.baoyu_tiny;
                break;
            case 13:
                weather[0] = R.mipmap.wu_large;
                weather[1] = R.mipmap.wu_big;
                weather[2] = R.mipmap.wu_small;
                weather[3] = R.mipmap.wu_tiny;
                break;
            case 14:
                weather[0] = R.mipmap.xiaoxue_large;
                weather[1] = R.mipmap.xiaoxue_big;
                weather[2] = R.mipmap.xiaoxue_small;
                weather[3] = R.mipmap.xiaoxue_tiny;
                break;
            case 15:
                weather[0] = R.mipmap.xiaoxue_large;
                weather[1] = R.mipmap.xiaoxue_big;
                weather[2] = R.mipmap.xiaoxue_small;
                weather[3] = R.mipmap.xiaoyu_tiny;
                break;
            case 16:
                weather[0] = R.mipmap.zhongxue_large;
                weather[1] = R.mipmap.zhongxue_big;
                weather[2] = R.mipmap.zhongxue_small;
                weather[3] = R.mipmap.zhongxue_tiny;
                break;
            case 17:
                weather[0] = R.mipmap.daxue_large;
                weather[1] = R.mipmap.daxue_big;
                weather[2] = R.mipmap.daxue_small;
                weather[3] = R.mipmap.daxue_tiny;
                break;
            case 18:
                weather[0] = R.mipmap.baoxue_large;
                weather[1] = R.mipmap.baoxue_big;
                weather[2] = R.mipmap.baoxue_small;
                weather[3] = R.mipmap.baoxue_tiny;
                break;
            case 19:
                weather[0] = R.mipmap.fuchen_large;
                weather[1] = R.mipmap.fuchen_big;
                weather[2] = R.mipmap.fuchen_small;
                weather[3] = R.mipmap.fuchen_tiny;
                break;
            case 20:
                weather[0] = R.mipmap.shachen_large;
                weather[1] = R.mipmap.shachen_big;
                weather[2] = R.mipmap.shachen_small;
                weather[3] = R.mipmap.shachen_tiny;
                break;
            case 21:
                weather[0] = R.mipmap.dafeng_large;
                weather[1] = R.mipmap.dafeng_big;
                weather[2] = R.mipmap.dafeng_small;
                weather[3] = R.mipmap.dafeng_tiny;
                break;
            case 22:
                weather[0] = R.mipmap.leizhenyu_large;
                weather[1] = R.mipmap.leizhenyu_big;
                weather[2] = R.mipmap.leizhenyu_small;
                weather[3] = R.mipmap.leizhenyu_tiny;
                break;
            case 23:
                weather[0] = R.mipmap.bingbao_large;
                weather[1] = R.mipmap.bingbao_big;
                weather[2] = R.mipmap.bingbao_small;
                weather[3] = R.mipmap.bingbao_tiny;
                break;
            case 24:
                weather[0] = R.mipmap.yujiaxue_large;
                weather[1] = R.mipmap.yujiaxue_big;
                weather[2] = R.mipmap.yujiaxue_small;
                weather[3] = R.mipmap.yujiaxue_tiny;
                break;
            // Restores the unknown-weather set. The array already starts with these ids, so the
            // result is the same either way.
            default: {
                weather[0] = R.mipmap.weizhitianqi_large;
                weather[1] = R.mipmap.weizhitianqi_big;
                weather[2] = R.mipmap.weizhitianqi_small;
                weather[3] = R.mipmap.weizhitianqi_tiny;
                break;
            }
        }
        return weather;
    }

    /**
     * Builds a list for one time tab. moment 1 takes an hourly window around the current hour, 2
     * takes tomorrow's entries and 3 the day after's. The returned list is new, but it holds the
     * same bean objects as the input, so a label written here is seen through the caller's list
     * too.
     */
    public static ArrayList<DayWeatherBean> getWeatherListByIndex(ArrayList<DayWeatherBean> weatherList, int moment) {
        // A null or empty input gives a new empty list, so callers need no null check.
        if (weatherList == null || weatherList.isEmpty()) {
            return new ArrayList<>();
        }
        CommonUtils.look("getWeatherListByIndex");
        ArrayList<DayWeatherBean> beans = new ArrayList<>();
        // Hourly tab: find the entry for the current hour, step back one entry, and take up to 24
        // entries from there.
        if (1 == moment) {
            int i = 1;
            for (DayWeatherBean bean : weatherList) {
                if (bean == null) {
                    continue;
                }
                String dateTime = bean.getDateTime();
                if (TextUtils.isEmpty(dateTime)) {
                    continue;
                }
                // The whole list is scanned, so if several dateTimes contain the current hour, the
                // last one wins. Its position comes from ArrayList.indexOf. When nothing matches,
                // i keeps its starting value of 1.
                if (dateTime.indexOf(AppTimeUtils.getCurrentYYYYMMDDHH()) != -1) {
                    i = weatherList.indexOf(bean);
                }
            }
            // Moves the start one entry before the match, so the window shows the previous hour
            // first. For example, a match at index 5 gives a start of 4. If nothing matched, i
            // drops from 1 to 0.
            if (0 != i) {
                i = i - 1;
            }
            int size = weatherList.size();
            // Takes at most 24 entries. The j < size check stops early near the end of the list: a
            // start of 20 in a 30-entry list yields 10 entries.
            for (int j = i; j < i + 24; j++) {
                if (j < size) {
                    DayWeatherBean bean = weatherList.get(j);
                    // The entry after the start is labelled "现在". After a match at index 5, that
                    // is index 5 itself. When the start is 0 (no match, or a match at 0), the
                    // label lands on index 1.
                    if (j == i + 1) {
                        bean.setDate("现在");
                    }
                    beans.add(bean);
                }
            }
        } else if (2 == moment) {// 明天
            // Tomorrow tab: keeps, in their original order, every non-null entry whose dateTime
            // contains AppTimeUtils.getTomorrowDateStr(). There is no limit on how many are kept.
            for (DayWeatherBean bean : weatherList) {
                if (bean == null) {
                    continue;
                }
                String dateTime = bean.getDateTime();
                if (TextUtils.isEmpty(dateTime)) {
                    continue;
                }
                if (dateTime.indexOf(AppTimeUtils.getTomorrowDateStr()) != -1) {
                    beans.add(bean);
                }
            }
        } else if (3 == moment) {// 后天
            // Day-after tab: the same filter as for tomorrow, but against
            // AppTimeUtils.getTheDayAfterTomorrowDate().
            for (DayWeatherBean bean : weatherList) {
                if (bean == null) {
                    continue;
                }
                String dateTime = bean.getDateTime();
                if (TextUtils.isEmpty(dateTime)) {
                    continue;
                }
                if (dateTime.indexOf(AppTimeUtils.getTheDayAfterTomorrowDate()) != -1) {
                    beans.add(bean);
                }
            }
        }

        // Any other moment value matches no branch and returns the empty list.
        return beans;
    }

    /**
     * Converts a bearing in degrees to one of eight Chinese compass names. Exactly 90, 180 and 270
     * give the pure east, south and west names. The open quadrants between them give the diagonal
     * names: 45 gives "东北风" and 135 gives "东南风".
     */
    public static String getWindDirection(Double windDirection) {
        String getWindDirection;
        // 0 and 360 are both treated as north before the range checks run. A null argument throws
        // NullPointerException on unboxing.
        if (windDirection != 0 && windDirection != 360.0) {
            if (windDirection > 0 && windDirection < 90) {
                getWindDirection = "东北风";
            } else if (90 == windDirection) {
                getWindDirection = "东风";
            } else if (windDirection > 90 && windDirection < 180) {
                getWindDirection = "东南风";
            } else if (180 == windDirection) {
                getWindDirection = "南风";
            } else if (windDirection > 180 && windDirection < 270) {
                getWindDirection = "西南风";
            } else if (270 == windDirection) {
                getWindDirection = "西风";
            } else if (windDirection > 270 && windDirection < 360) {
                getWindDirection = "西北风";
            } else {
                // Reached only by values outside 0–360, such as -10 or 400. They are also labelled
                // north.
                getWindDirection = "北风";
            }
        } else {
            getWindDirection = "北风";
        }

        return getWindDirection;
    }

    /**
     * Returns the wind force as text, for example "4级". The input is taken as km/h and converted
     * to m/s with one decimal. The band edges up to level 12 follow the Beaufort scale, and levels
     * 13–18 continue to higher speeds. Keep the edges in step with newgetwindSpeed, which returns
     * the same levels as ints.
     */
    public static String getwindSpeed(Double windSpeed) {
        // km/h 转 m/s，保留一位小数
        float speed = Math.round(windSpeed * 5.0 / 18.0 * 10.0) / 10.0F;
        // Example: 20 km/h × 5 / 18 = 5.555… m/s. Times 10 that is 55.55, which rounds to 56, and
        // 56 / 10 = 5.6. That is at least 5.5 and below 8.0, so the result is "4级".
        if (speed >= 0 && speed < 0.3) {
            return "0级";
        } else if (speed >= 0.3 && speed < 1.6) {
            return "1级";
        } else if (speed >= 1.6 && speed < 3.4) {
            return "2级";
        } else if (speed >= 3.4 && speed < 5.5) {
            return "3级";
        } else if (speed >= 5.5 && speed < 8.0) {
            return "4级";
        } else if (speed >= 8.0 && speed < 10.8) {
            return "5级";
        } else if (speed >= 10.8 && speed < 13.9) {
            return "6级";
        } else if (speed >= 13.9 && speed < 17.2) {
            return "7级";
        } else if (speed >= 17.2 && speed < 20.8) {
            return "8级";
        } else if (speed >= 20.8 && speed < 24.5) {
            return "9级";
        } else if (speed >= 24.5 && speed < 28.5) {
            return "10级";
        } else if (speed >= 28.5 && speed < 32.7) {
            return "11级";
        } else if (speed >= 32.7 && speed < 37.0) {
            return "12级";
        } else if (speed >= 37.0 && speed < 42.0) {
            return "13级";
        } else if (speed >= 42.0 && speed < 46.0) {
            return "14级";
        } else if (speed >= 46.0 && speed < 52.0) {
            return "15级";
        } else if (speed >= 52.0 && speed < 60.0) {
            return "16级";
        } else if (speed >= 60.0 && speed < 70.0) {
            return "17级";
        } else if (speed >= 70.0) {
            return "18级";
        }
        // Only a negative speed fails every range above, and it is reported as level 0.
        return "0级";
    }

    /**
     * 根据当前时间和日出日落时间判断是否是晚上
     */
    public static boolean judgeNight(String sunrise, String sunset) {
        // Returns true for night. It returns false (daytime) whenever any input is missing.
        String currentDate = AppTimeUtils.getCurrentDate();
        // A blank or short current-date string counts as daytime. This check runs before
        // substring(10, 16) cuts characters 10 through 15 out of it.
        if (TextUtils.isEmpty(currentDate) || currentDate.length() <= 14) {
            return false;
        }
        String substring = currentDate.substring(10, 16);
        if (TextUtils.isEmpty(sunrise) || TextUtils.isEmpty(sunset) || TextUtils.isEmpty(substring)) {
            return false;
        }
        // The result is the negation of AppTimeUtils.compareTimeAndNow for the sunrise and sunset
        // pair: night is reported exactly when that call returns false.
        boolean compareTimeAndNow = AppTimeUtils.compareTimeAndNow(sunrise, sunset);
        return !compareTimeAndNow;
    }

    /**
     * Null-safe wrapper around judgeNight. A missing SunRiseSet, SunRise or SunSet gives false, so
     * the day variants of icons and backgrounds are chosen.
     */
    public static boolean judgeNightBySunRiseSet(SunRiseSet sunRiseSet) {
        if (sunRiseSet == null) {
            return false;
        }
        SunRise sunRise = sunRiseSet.getSunRise();
        SunSet sunSet = sunRiseSet.getSunSet();
        if (sunRise != null && sunSet != null) {
            return judgeNight(sunRise.getTime(), sunSet.getTime());
        }
        return false;
    }

    /**
     * Numeric twin of getwindSpeed. It uses the same km/h to m/s conversion and the same band
     * edges, but returns the level as an int, for example 20 km/h gives 4.
     */
    public static int newgetwindSpeed(Double windSpeed) {
        // km/h 转 m/s，保留一位小数
        float speed = Math.round(windSpeed * 5.0 / 18.0 * 10.0) / 10.0F;
        if (speed >= 0 && speed < 0.3) {
            return 0;
        } else if (speed >= 0.3 && speed < 1.6) {
            return 1;
        } else if (speed >= 1.6 && speed < 3.4) {
            return 2;
        } else if (speed >= 3.4 && speed < 5.5) {
            return 3;
        } else if (speed >= 5.5 && speed < 8.0) {
            return 4;
        } else if (speed >= 8.0 && speed < 10.8) {
            return 5;
        } else if (speed >= 10.8 && speed < 13.9) {
            return 6;
        } else if (speed >= 13.9 && speed < 17.2) {
            return 7;
        } else if (speed >= 17.2 && speed < 20.8) {
            return 8;
        } else if (speed >= 20.8 && speed < 24.5) {
            return 9;
        } else if (speed >= 24.5 && speed < 28.5) {
            return 10;
        } else if (speed >= 28.5 && speed < 32.7) {
            return 11;
        } else if (speed >= 32.7 && speed < 37.0) {
            return 12;
        } else if (speed >= 37.0 && speed < 42.0) {
            return 13;
        } else if (speed >= 42.0 && speed < 46.0) {
            return 14;
        } else if (speed >= 46.0 && speed < 52.0) {
            return 15;
        } else if (speed >= 52.0 && speed < 60.0) {
            return 16;
        } else if (speed >= 60.0 && speed < 70.0) {
            return 17;
        } else if (speed >= 70.0) {
            return 18;
        }
        // As in getwindSpeed, only negative speeds reach this point, and they give level 0.
        return 0;
    }

    /**
     * Opens the in-app web page for a URL after logging a click event. It does nothing on a rapid
     * repeated tap or a null context.
     */
    public static void startWebActivity(Context context, String url, String eventCategory, String eventlables, boolean isShowTitleBar) {
        // The double-click guard runs first. A suppressed tap therefore logs no event and opens no
        // page.
        if(HelpUtil.isFastDoubleClick()){
            return;
        }
        if(context == null){
            return;
        }


        // The label is passed only when it is non-empty. Otherwise the one-argument overload
        // records the category alone.
        if(!TextUtils.isEmpty(eventlables)){
            DataCollectUtils.collectClickEvent(eventCategory,eventlables);
        }else{
            DataCollectUtils.collectClickEvent(eventCategory);
        }
        // The page settings travel to the activity in this entity: the URL, the title-bar choice,
        // a non-dark font and the blue style.
        WebPageEntity webPageEntity = new WebPageEntity();
        webPageEntity.url = url;
        /**
         * 是否显示标题栏
         */
        webPageEntity.isShowTitleBar = isShowTitleBar;
        webPageEntity.isDarkFont = false;
        /**
         * 蓝色主题
         */
        webPageEntity.isBlueStyle = true;
        // The caller's context starts the activity, which is why a null context had to be rejected
        // above.
        WebpageActivity.startWebpageActivity(context, webPageEntity);


    }

    /**
     * Sends a link either to the system downloader or to the web page, depending only on whether
     * it ends in ".apk". Empty links are ignored.
     */
    public static void urlToDownLoadOrWebview(String downloadUrl, String eventCategory, String eventLable, Context context, String titleName) {
        if (TextUtils.isEmpty(downloadUrl)) {
            return;
        }
        // Links shorter than 5 characters are ignored. Only from 5 characters on does the suffix
        // check below run.
        if(downloadUrl.length()<5){
            return;
        }
        String type = downloadUrl.substring(downloadUrl.length() - 4, downloadUrl.length());
        if (type.equals(".apk")) {
            DataCollectUtils.collectClickEvent(eventCategory,eventLable);
            // The download path logs the event directly, even when the label is empty, and skips
            // the double-click guard. It uses MainApp.getContext(), not the passed context, so a
            // null context does not stop a download.
            DownloadUtils.downloadBySystem(downloadUrl, MainApp.getContext(), titleName);
        } else {
            // Everything that is not an .apk file opens in the web page with the title bar shown.
            // startWebActivity applies its own double-click and null-context checks and logs the
            // event.
            startWebActivity(context, downloadUrl, eventCategory,eventLable,true);
        }
    }
}
