/*
 * Turns weather JSON strings into display beans for the real-time, living-index, hourly and daily
 * views, plus a list of warning push entities. Most parsers check the context and text first, then
 * parse with the Gson held by the app component that the context reaches. The hourly and daily
 * parsers read one Day15WeatherBean whose parallel lists (temperature, astro, skycon, wind, aqi
 * and others) are matched by the same index i, with the temperature list as the anchor. Those two
 * parsers return nothing and report through callbacks in a fixed order: hour24Data then
 * hour72Data, and day2Day then day16Data. Whether the calendar item and the ultraviolet index
 * appear depends on AppConfigHelper.isOpenCalenderOperate().
 */
package com.pelvivel.jk.weather.main.helper;

import android.content.Context;
import android.text.TextUtils;

import com.jalvono.frame.utils.AppComponentUtils;
import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.jpush.entitys.WarnWeatherPushEntity;
import com.pelvivel.jk.weather.main.listener.Day16Callback;
import com.pelvivel.jk.weather.main.listener.Hour72Callback;
import com.pelvivel.jk.weather.modules.bean.AqiBean;
import com.pelvivel.jk.weather.modules.bean.BriefDetailsBean;
import com.pelvivel.jk.weather.modules.bean.DateValueBean;
import com.pelvivel.jk.weather.modules.bean.Day15WeatherBean;
import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;
import com.pelvivel.jk.weather.modules.bean.LivingBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.bean.SunRiseSet;
import com.pelvivel.jk.weather.modules.bean.TemperatureBean;
import com.pelvivel.jk.weather.modules.bean.WindBean;
import com.pelvivel.jk.weather.utils.AppTimeUtils;
import com.pelvivel.jk.weather.utils.WeatherUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

// 天气对象解析工具类

public class ParseHelper {
    /**
     * Log tag passed to every LogUtils call in this class.
     */
    public static final String TAG = "dkk";

    // 解析实时天气数据
    public static RealTimeWeatherBean parseRealTimeWeather(Context context, String json) {
        // A null context or empty text gives null, so callers must check for null before they use
        // the bean.
        if (context == null || TextUtils.isEmpty(json)){
            return null;
        }
        LogUtils.w(TAG, "解析实时天气数据：" + json);
        try {
            // The context is needed only to reach the app component that holds the shared Gson
            // instance.
            Gson gson = AppComponentUtils.obtainAppComponentFromContext(context).gson();
            RealTimeWeatherBean realTimeWeather = gson.fromJson(json, RealTimeWeatherBean.class);
            if (realTimeWeather == null) {
                return null;
            }else{
                // The day or night flag comes from the sunrise and sunset data in the parsed bean.
                // It is stored on the bean so later code does not have to recompute it.
                boolean isNight = WeatherUtils.judgeNightBySunRiseSet(realTimeWeather.getAstro());
                realTimeWeather.isNight = isNight;
                return realTimeWeather;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    // 天气生活指数数据转换  json  to  bean
    public static ArrayList<BriefDetailsBean> parseLivingData(Context context,
                                                              String json) {
        // Same guard as the real-time parser: no context or no text gives null rather than an
        // empty list.
        if (context == null || TextUtils.isEmpty(json)){
            return null;
        }
        try {
            Gson gson = AppComponentUtils.obtainAppComponentFromContext(context).gson();
            // Only JsonSyntaxException is caught in this method, so other runtime exceptions reach
            // the caller.
            LivingBean livingEntity = gson.fromJson(json, LivingBean.class);
            ArrayList<BriefDetailsBean> briefs = new ArrayList<BriefDetailsBean>();
            // The calendar item is added before anything else, so when it is enabled it always
            // heads the list.
            addCalender(context , briefs);
            // The order of these blocks fixes the display order, and an index missing from the
            // response is left out. When all fifteen indexes are present, the list holds 15 items
            // either way: with the calendar on it is 1 calendar item plus 14 indexes, because
            // ultraviolet is dropped.
            if (livingEntity != null) {
                BriefDetailsBean wearing = livingEntity.getDressing();
                if (wearing != null) {
                    wearing.setDesciption("穿衣");
                    wearing.setIconDrawable(R.mipmap.chuanyi);
                    // Only the dressing item sets a type; every other item keeps whatever type the
                    // bean starts with.
                    wearing.setType(1);
                    briefs.add(wearing);
                }
                BriefDetailsBean umbrella = livingEntity.getUmbrella();
                if (umbrella != null) {
                    umbrella.setIconDrawable(R.mipmap.daisan);
                    umbrella.setDesciption("带伞");
                    briefs.add(umbrella);
                }
                BriefDetailsBean sunscreen = livingEntity.getSunscreen();
                if (sunscreen != null) {
                    sunscreen.setDesciption("防晒");
                    sunscreen.setIconDrawable(R.mipmap.fangshai);
                    briefs.add(sunscreen);
                }
                BriefDetailsBean flu = livingEntity.getFlu();
                if (flu != null) {
                    flu.setDesciption("感冒");
                    flu.setIconDrawable(R.mipmap.ganmao);
                    briefs.add(flu);
                }

                BriefDetailsBean ultraviolet = livingEntity.getUv();
                if (ultraviolet != null) {
                    ultraviolet.setDesciption("紫外线");
                    ultraviolet.setIconDrawable(R.mipmap.ziwaixian);
                    // 开启万年历时不显示紫外线
                      if (!AppConfigHelper.isOpenCalenderOperate()) {
                          briefs.add(ultraviolet);
                      }
                }

                BriefDetailsBean fishing = livingEntity.getFishing();
                if (fishing != null) {
                    fishing.setIconDrawable(R.mipmap.diaoyu);
                    fishing.setDesciption("钓鱼");
                    briefs.add(fishing);
                }

                BriefDetailsBean morningPractise = livingEntity.getMorning_sport();
                if (morningPractise != null) {
                    morningPractise.setDesciption("晨练");
                    morningPractise.setIconDrawable(R.mipmap.chenlian);
                    briefs.add(morningPractise);
                }
                BriefDetailsBean washCar = livingEntity.getCar_washing();
                if (washCar != null) {
                    washCar.setDesciption("洗车");
                    washCar.setIconDrawable(R.mipmap.xichezhishu);
                    briefs.add(washCar);
                }
                BriefDetailsBean travel = livingEntity.getTravel();
                if (travel != null) {
                    travel.setDesciption("旅行");
                    // Travel and the outdoor item at the end share the huwai icon.
                    travel.setIconDrawable(R.mipmap.huwai);
                    briefs.add(travel);
                }
                BriefDetailsBean overSensitive = livingEntity.getAllergy();
                if (overSensitive != null) {
                    overSensitive.setDesciption("过敏");
                    overSensitive.setIconDrawable(R.mipmap.guominzhishu);
                    briefs.add(overSensitive);
                }
                BriefDetailsBean makeup = livingEntity.getMakeup();
                if (makeup != null) {
                    makeup.setDesciption("化妆");
                    makeup.setIconDrawable(R.mipmap.huazhuangpin);
                    briefs.add(makeup);
                }

                BriefDetailsBean windChill = livingEntity.getChill();
                if (windChill != null) {
                    windChill.setDesciption("风寒");
                    windChill.setIconDrawable(R.mipmap.fenhan);
                    briefs.add(windChill);
                }

                BriefDetailsBean emotion = livingEntity.getMood();
                if (emotion != null) {
                    emotion.setDesciption("心情");
                    emotion.setIconDrawable(R.mipmap.xinqingbuhao);
                    briefs.add(emotion);
                }

                BriefDetailsBean airing = livingEntity.getAiring();
                if (airing != null) {
                    airing.setDesciption("晾晒");
                    airing.setIconDrawable(R.mipmap.liangsai);
                    briefs.add(airing);
                }
                BriefDetailsBean sport = livingEntity.getSport();
                if (sport != null) {
                    sport.setDesciption("户外");
                    sport.setIconDrawable(R.mipmap.huwai);
                    briefs.add(sport);
                }

            } else {
                // 生活指数数据为空时填充默认项
                BriefDetailsBean wearing = new BriefDetailsBean();
                wearing.setDesciption("穿衣");
                wearing.setBrief("暂无");
                wearing.setDetails("暂无");
                wearing.setIconDrawable(R.mipmap.chuanyi);
                wearing.setType(1);
                briefs.add(wearing);
                BriefDetailsBean umbrella = new BriefDetailsBean();
                umbrella.setIconDrawable(R.mipmap.daisan);
                umbrella.setBrief("暂无");
                umbrella.setDetails("暂无");
                umbrella.setDesciption("带伞");
                briefs.add(umbrella);
                BriefDetailsBean sunscreen = new BriefDetailsBean();
                sunscreen.setDesciption("防晒");
                sunscreen.setIconDrawable(R.mipmap.fangshai);
                sunscreen.setBrief("暂无");
                sunscreen.setDetails("暂无");
                briefs.add(sunscreen);
                BriefDetailsBean flu = new BriefDetailsBean();
                flu.setDesciption("感冒");
                flu.setBrief("暂无");
                flu.setDetails("暂无");
                flu.setIconDrawable(R.mipmap.ganmao);
                briefs.add(flu);
                BriefDetailsBean ultraviolet = new BriefDetailsBean();
                ultraviolet.setDesciption("紫外线");
                ultraviolet.setBrief("暂无");
                ultraviolet.setDetails("暂无");
                ultraviolet.setIconDrawable(R.mipmap.ziwaixian);
                // Same rule as the parsed branch: the ultraviolet placeholder is left out while
                // the calendar is on.
                if (!AppConfigHelper.isOpenCalenderOperate()) {
                    briefs.add(ultraviolet);
                }
                BriefDetailsBean fishing = new BriefDetailsBean();
                fishing.setIconDrawable(R.mipmap.diaoyu);
                fishing.setBrief("暂无");
                fishing.setDetails("暂无");
                fishing.setDesciption("钓鱼");
                briefs.add(fishing);

                BriefDetailsBean morningPractise = new BriefDetailsBean();
                morningPractise.setDesciption("晨练");
                morningPractise.setBrief("暂无");
                morningPractise.setDetails("暂无");
                morningPractise.setIconDrawable(R.mipmap.chenlian);
                briefs.add(morningPractise);

                BriefDetailsBean washCar = new BriefDetailsBean();
                washCar.setDesciption("洗车");
                washCar.setBrief("暂无");
                washCar.setDetails("暂无");
                washCar.setIconDrawable(R.mipmap.xichezhishu);
                briefs.add(washCar);

                BriefDetailsBean travel = new BriefDetailsBean();
                travel.setDesciption("旅行");
                travel.setBrief("暂无");
                travel.setDetails("暂无");
                travel.setIconDrawable(R.mipmap.huwai);
                briefs.add(travel);

                BriefDetailsBean allergic = new BriefDetailsBean();
                allergic.setDesciption("过敏");
                allergic.setBrief("暂无");
                allergic.setDetails("暂无");
                allergic.setIconDrawable(R.mipmap.guominzhishu);
                briefs.add(allergic);

                BriefDetailsBean makeup = new BriefDetailsBean();
                makeup.setDesciption("化妆");
                makeup.setBrief("暂无");
                makeup.setDetails("暂无");
                makeup.setIconDrawable(R.mipmap.huazhuangpin);
                briefs.add(makeup);

                BriefDetailsBean windChill = new BriefDetailsBean();
                windChill.setDesciption("风寒");
                windChill.setBrief("暂无");
                windChill.setDetails("暂无");
                windChill.setIconDrawable(R.mipmap.fenhan);
                briefs.add(windChill);

                BriefDetailsBean emotion = new BriefDetailsBean();
                emotion.setDesciption("心情");
                emotion.setBrief("暂无");
                emotion.setDetails("暂无");
                emotion.setIconDrawable(R.mipmap.xinqingbuhao);
                briefs.add(emotion);

                BriefDetailsBean airing = new BriefDetailsBean();
                airing.setDesciption("晾晒");
                airing.setIconDrawable(R.mipmap.liangsai);
                airing.setBrief("暂无");
                airing.setDetails("暂无");
                briefs.add(airing);
                BriefDetailsBean sport = new BriefDetailsBean();
                sport.setDesciption("户外");
                sport.setIconDrawable(R.mipmap.huwai);
                sport.setBrief("暂无");
                sport.setDetails("暂无");
                briefs.add(sport);
            }
           // The list is returned in both branches; only a syntax error leads to the null below.
           return briefs;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Appends the calendar item only when the calendar option is on; otherwise the list is left
     * unchanged.
     */
    private static void addCalender(Context context, ArrayList<BriefDetailsBean> briefs) {
        if (context != null && briefs != null){
          // 开启万年历时添加万年历项
          if (AppConfigHelper.isOpenCalenderOperate() && null != briefs) {
              BriefDetailsBean calender = new BriefDetailsBean();
              calender.setDesciption("万年历");
              // The lunar text uses the device clock at parse time, not any date from the
              // response.
              Date date = new Date(System.currentTimeMillis());
              String lunarMonthDayStr = AppTimeUtils.getLunarMonthDayStr(date);
              calender.setBrief(lunarMonthDayStr);
              calender.setIconDrawable(R.mipmap.calendar_live);
              briefs.add(calender);
          }
        }
    }

    // 解析24小时和72小时天气
    public static void parse72Hour(Context context, String json, Hour72Callback callback) {
        // Logging happens before the guard, so empty or null input is still logged.
        LogUtils.w(TAG, "解析72小时数据：" + json);
        if (context == null || TextUtils.isEmpty(json)){
           return;
        }
        Day15WeatherBean day15WeatherBean;
        try {
            Gson gson = AppComponentUtils.obtainAppComponentFromContext(context).gson();
            day15WeatherBean = gson.fromJson(json, Day15WeatherBean.class);
            if (day15WeatherBean == null) {
                return;
            }
            // The temperature list drives the loops below; the other lists are looked up at the
            // same index.
            List<TemperatureBean> hour72List = day15WeatherBean.temperature;

            // A missing or empty temperature list returns without calling the callback at all, so
            // the caller gets neither data nor null.
            if (hour72List == null || hour72List.size() <= 0) {
                return;
            }
             if (callback != null) {
                 // The 24-hour list is delivered before the 72-hour list. hour24Data can receive
                 // null when the current hour is not found in the data, while hour72Data still
                 // gets the full list.
                 callback.hour24Data(get24HourData(day15WeatherBean));
                 callback.hour72Data(get72HourData(day15WeatherBean));
             }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(TAG, "72小时数据解析异常");
            if (callback != null) {
                callback.hour24Data(null);
                callback.hour72Data(null);
            }
        }
    }

    /**
     * Builds one entry for each non-null temperature entry across the whole list; nothing limits
     * it to 72.
     */
    private static ArrayList<DayWeatherBean> get72HourData(Day15WeatherBean day15WeatherBean) {
        if (day15WeatherBean == null)
            return null;

        List<TemperatureBean> hour72List = day15WeatherBean.temperature;
        // The temperature list is not null-checked here; parse72Hour has already rejected a null
        // or empty list.
        int size = hour72List.size();
        ArrayList<DayWeatherBean> list = new ArrayList<>();

        // Null temperature entries are skipped, so after a skip the output position no longer
        // equals i, but the lookups into the other lists still use i.
        for (int i = 0; i < size; i++) {
            TemperatureBean hour72Bean = hour72List.get(i);
            DayWeatherBean dayWeather;
            if (hour72Bean != null) {
                dayWeather = new DayWeatherBean();
                String date = hour72Bean.datetime;
                String formatDateTime = AppTimeUtils.formatDateTime(date);
                Date dateNew = AppTimeUtils.dealDate(date);
                // The date field holds only the hour text, and the dateTime field holds the full
                // formatted stamp.
                String hh = AppTimeUtils.getHH(dateNew);
                dayWeather.setDate(hh);
                dayWeather.setDateTime(formatDateTime);
                double val = hour72Bean.getValue();
                // Math.round rounds half up before the cast, for example 23.5 gives 24 and -0.5
                // gives 0.
                int intTemp = (int) Math.round(val);
                dayWeather.setValue(intTemp + "");
                double avg = hour72Bean.getAvg();
                dayWeather.setTemperatureAvg((int) Math.round(avg));
                double max = hour72Bean.getMax();
                dayWeather.setTemperatureMax((int) Math.round(max));
                double min = hour72Bean.getMin();
                dayWeather.setTemperatureMin((int) Math.round(min));
                // Here the night flag only chooses the icon below; unlike the 24-hour path, it is
                // not stored on the bean.
                boolean night = false;
                List<SunRiseSet> astros = day15WeatherBean.astro;
                if (astros != null && i < astros.size()) {
                    SunRiseSet sunRiseSet = astros.get(i);
                    night = WeatherUtils.judgeNightBySunRiseSet(sunRiseSet);
                }

                // 防止下标越界
                List<WindBean> windList = day15WeatherBean.wind;
                if (windList != null && i < windList.size()) {
                    WindBean wind = windList.get(i);
                    dayWeather.windSpeed = WeatherUtils.newgetwindSpeed(wind.speed);
                }

                List<DateValueBean> skycons = day15WeatherBean.skycon;
                if (skycons != null && i < skycons.size()) {
                    DateValueBean dateValueBean = skycons.get(i);
                    // Hourly entries take element 3 of the icon array, while daily entries take
                    // element 2 and check the length first.
                    int[] weatherImgID = WeatherUtils.getWeatherImgID(dateValueBean.getValue(), night);
                    dayWeather.setWeatherImg(weatherImgID[3]);
                    String weather = WeatherUtils.getWeather(dateValueBean.getValue());
                    dayWeather.setSkycon(weather);
                    dayWeather.setSkyEn(dateValueBean.getValue());
                }

                // aqi可能为空
                List<AqiBean> aqiBeans = day15WeatherBean.aqi;
                if (aqiBeans != null && i < aqiBeans.size()) {
                    AqiBean aqiBean = aqiBeans.get(i);
                    // Hourly AQI reads the value part of each entry, while the daily parser reads
                    // the average part.
                    dayWeather.setAqi(aqiBean.getValue().getChn());
                }
                list.add(dayWeather);
            }
        }

        return list;
    }

    /**
     * Returns a window of up to 24 entries starting one hour before the current hour, or null when
     * the current hour is not in the data.
     */
    private static ArrayList<DayWeatherBean> get24HourData(Day15WeatherBean day15WeatherBean) {
        if (day15WeatherBean == null){
            return null;
        }
        ArrayList<DayWeatherBean> list = new ArrayList<>();

        List<TemperatureBean> hour24List = day15WeatherBean.temperature;
        // getCurHourIndex already steps back one hour, so the window opens with the previous hour.
        int curHourIndex = getCurHourIndex(hour24List);
        // Null goes straight through to hour24Data in parse72Hour.
        if (curHourIndex == -1) {
            return null;
        }
        int size = hour24List.size();

        // Stops after 24 entries or at the end of the list. With 72 entries and a start index of
        // 10, i runs from 10 to 33. With 20 entries and the same start, it runs from 10 to 19,
        // giving 10 entries.
        for (int i = curHourIndex; i < curHourIndex + 24 && i < size ; i++) {
            TemperatureBean hour24Bean = hour24List.get(i);
            DayWeatherBean dayWeather;
            if (hour24Bean != null) {
                dayWeather = new DayWeatherBean();
                String date = hour24Bean.datetime;
                Date dateNew = AppTimeUtils.dealDate(date);
                String hh = AppTimeUtils.getHH(dateNew);
                dayWeather.setDate(hh);
                // The entry after the start is the matched current hour and shows "现在" instead of
                // its hour. If the match was at index 0, the start stays 0, so the label falls on
                // index 1.
                if (i == curHourIndex + 1) {
                    dayWeather.setDate("现在");
                }
                boolean isNight = false;
                List<SunRiseSet> astros = day15WeatherBean.astro;
                if (astros != null && i < astros.size()) {
                    SunRiseSet sunRiseSet = astros.get(i);
                    isNight = WeatherUtils.judgeNightBySunRiseSet(sunRiseSet);
                }

                // Unlike the 72-hour path, the night flag is kept on each hourly bean.
                dayWeather.isNight = isNight;
                String formatDateTime = AppTimeUtils.formatDateTime(date);
                dayWeather.setDateTime(formatDateTime);
                double val = hour24Bean.getValue();
                int intTemp = (int) Math.round(val);
                dayWeather.setValue(intTemp + "");
                // The rounded temperature is stored as text for display and as an int as well.
                dayWeather.setIntTemp(intTemp);

                List<DateValueBean> skycons = day15WeatherBean.skycon;
                if (skycons != null && i < skycons.size()) {
                    DateValueBean dateValueBean = skycons.get(i);
                    String weather = WeatherUtils.getWeather(dateValueBean.getValue());
                    dayWeather.setSkycon(weather);
                    int[] weatherImgID = WeatherUtils.getWeatherImgID(dateValueBean.getValue(), isNight);
                    dayWeather.setWeatherImg(weatherImgID[3]);
                }

                List<WindBean> windList = day15WeatherBean.wind;
                if (windList != null && i < windList.size()) {
                    WindBean wind = windList.get(i);
                    dayWeather.windSpeed = WeatherUtils.newgetwindSpeed(wind.speed);

                }
                List<AqiBean> aqiBeans = day15WeatherBean.aqi;
                if (aqiBeans != null && i < aqiBeans.size()) {
                    AqiBean aqiBean = aqiBeans.get(i);
                    dayWeather.setAqi(aqiBean.getValue().getChn());
                }

                list.add(dayWeather);
            }
        }
        return list;
    }

    /**
     * Builds every daily bean and a short list of the today and tomorrow beans, then sends both to
     * the callback.
     */
    public static void parseDay16WeatherList(Context context, String json, Day16Callback callback) {
        // Logging happens before the guard, as in the hourly parser.
        LogUtils.w(TAG, "解析15天数据: " + json);
        if (context == null || TextUtils.isEmpty(json)){
            return;
        }

        Day15WeatherBean day15WeatherBean;
        try {
            Gson gson = AppComponentUtils.obtainAppComponentFromContext(context).gson();
            day15WeatherBean = gson.fromJson(json, Day15WeatherBean.class);
            if (day15WeatherBean == null) {
                return;
            }
            List<TemperatureBean> dayList = day15WeatherBean.temperature;
            // A missing or empty temperature list returns without any callback.
            if (dayList == null || dayList.size() <= 0) {
                return;
            }
            int size = dayList.size();
            ArrayList<DayWeatherBean> allList = new ArrayList<>();
            ArrayList<DayWeatherBean> weekList = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                // A bean is created for every index, even when the temperature entry is null, so
                // allList is always as long as the temperature list. A null entry leaves the date,
                // temperatures and date label unset.
                DayWeatherBean dayWeather = new DayWeatherBean();
                TemperatureBean dayBean = dayList.get(i);
                Date dateNew = null;
                if (dayBean != null) {
                    String date = dayBean.getDate();
                    dateNew = AppTimeUtils.dealDate(date);
                    dayWeather.setLocalDate(dateNew);
                    // The parsed Date is kept as localDate, and the date text field is reused for
                    // the month-day display form.
                    date = AppTimeUtils.getMmDdByDate(dateNew);
                    dayWeather.setDate(date);
                    double avg = dayBean.getAvg();
                    dayWeather.setTemperatureAvg((int) Math.round(avg));
                    double max = dayBean.getMax();
                    dayWeather.setTemperatureMax((int) Math.round(max));
                    double min = dayBean.getMin();
                    dayWeather.setTemperatureMin((int) Math.round(min));
                }

                boolean night = false;
                List<SunRiseSet> astros = day15WeatherBean.astro;
                if (astros != null && i < astros.size()) {
                    SunRiseSet sunRiseSet = astros.get(i);
                    // Daily beans keep the whole sunrise and sunset object and the night flag, not
                    // only the icon choice.
                    dayWeather.sunRiseSet = sunRiseSet;
                    night = WeatherUtils.judgeNightBySunRiseSet(sunRiseSet);
                    dayWeather.isNight = night;
                }

                List<DateValueBean> skycons = day15WeatherBean.skycon;
                if (skycons != null && i < skycons.size()) {
                    DateValueBean dateValueBean = skycons.get(i);
                    if (dateValueBean != null) {
                        dayWeather.setSkyEn(dateValueBean.getValue());
                        String weather = WeatherUtils.getWeather(dateValueBean.getValue());
                        dayWeather.setSkycon(weather);
                        int[] weatherImgID = WeatherUtils.getWeatherImgID(dateValueBean.getValue(), night);
                        // The length check guards the read of element 2; element 3 would be used
                        // for hourly icons.
                        if (weatherImgID != null && weatherImgID.length >= 3){
                            dayWeather.setWeatherImg(weatherImgID[2]);
                        }
                    }
                }
                if (day15WeatherBean.humidity != null && i < day15WeatherBean.humidity.size()) {
                    // Humidity and ultraviolet are copied only when their lists reach index i.
                    dayWeather.setHumidity(day15WeatherBean.humidity.get(i).avg);
                }
                if (day15WeatherBean.ultraviolet != null && i < day15WeatherBean.ultraviolet.size()) {
                    dayWeather.setUltraviolet(day15WeatherBean.ultraviolet.get(i));
                }

                List<AqiBean> aqiBeans = day15WeatherBean.aqi;
                if (aqiBeans != null && i < aqiBeans.size()) {
                    AqiBean aqiBean = aqiBeans.get(i);
                    // Daily AQI uses the average part of each entry.
                    dayWeather.setAqi(aqiBean.getAvg().getChn());
                }

                List<WindBean> windList = day15WeatherBean.wind;
                if (windList != null && i < windList.size()) {
                    WindBean wind = windList.get(i);
                    // Daily wind uses the average part of each entry; the hourly paths convert the
                    // speed instead.
                    dayWeather.setWind(wind.getAvg());
                }


                // The wind info and the two half-day sky condition entries are copied as they are,
                // each guarded by its own list length.
                if (day15WeatherBean.windInfo != null && i < day15WeatherBean.windInfo.size()){
                    dayWeather.setWindInfoEntity(day15WeatherBean.windInfo.get(i));
                }

                if (day15WeatherBean.skycon_08h_20h != null && i < day15WeatherBean.skycon_08h_20h.size()){
                    dayWeather.setSkycon08h20hBean(day15WeatherBean.skycon_08h_20h.get(i));
                }
                if (day15WeatherBean.skycon_20h_32h != null && i < day15WeatherBean.skycon_20h_32h.size()){
                    dayWeather.setSkycon20h32hBean(day15WeatherBean.skycon_20h_32h.get(i));
                }

                // The day is labelled by comparing it with today and the nearby dates. For data
                // that starts yesterday, index 0 is "昨天" (not clickable), index 1 "今天" and index 2
                // "明天" (both go into weekList), index 3 "后天" (clickable but not in weekList), and
                // later days show a weekday name and are not clickable.
                if (dateNew != null) {
                    if (AppTimeUtils.isSameDate(dateNew, AppTimeUtils.getDateToday())) {
                        dayWeather.setDateInfo("今天");
                        dayWeather.setCanClick(1);
                        List<SunRiseSet> astro = day15WeatherBean.astro;
                        if (astro != null && i < astro.size()) {
                            SunRiseSet sunRiseSet = astro.get(i);
                            if (sunRiseSet != null) {
                                // Only today receives sunrise and sunset times. A null sunrise or
                                // sunset throws inside the try, which sends null to both
                                // callbacks.
                                dayWeather.setSunRise(sunRiseSet.sunrise.time);
                                dayWeather.setSunSet(sunRiseSet.sunset.time);
                            }
                        }
                        weekList.add(dayWeather);
                    } else if (AppTimeUtils.isSameDate(dateNew, AppTimeUtils.getDateTomorrow())) {
                        dayWeather.setDateInfo("明天");
                        dayWeather.setCanClick(1);
                        weekList.add(dayWeather);
                    } else if (AppTimeUtils.isSameDate(dateNew, AppTimeUtils.getDateTheDayAfterTomorrow())) {
                        dayWeather.setDateInfo("后天");
                        dayWeather.setCanClick(1);
                    } else if (AppTimeUtils.isSameDate(dateNew, AppTimeUtils.getYesterdayDateFromCurrent())) {
                        dayWeather.setDateInfo("昨天");
                        dayWeather.setCanClick(0);
                    } else {
                        String weekDay = AppTimeUtils.xq_referred(dateNew);
                        dayWeather.setDateInfo(weekDay);
                        dayWeather.setCanClick(0);
                    }
                }
                // Every bean goes into allList whatever its label, so allList follows the response
                // order.
                allList.add(dayWeather);
            }

            if (callback != null) {
                // The short today and tomorrow list goes out before the full list.
                callback.day2Day(weekList);
                callback.day16Data(allList);
            }
        } catch (Exception e) {
            // Any failure while parsing or building the beans sends null to both callbacks, in the
            // same order.
            e.printStackTrace();
            if (callback != null) {
                callback.day2Day(null);
                callback.day16Data(null);
            }
        }

    }

    // 返回当前小时的前一个小时下标，未找到返回-1
    private static int getCurHourIndex(List<TemperatureBean> hour24List) {
        // Stays -1 when no entry matches the current hour.
        int result = -1;
        // The current date and hour text from AppTimeUtils, matched against each formatted entry
        // time.
        String curYmdh = AppTimeUtils.getCurrentYYYYMMDDHH();
        for (TemperatureBean hour24Bean : hour24List) {
            if (hour24Bean != null && !TextUtils.isEmpty(hour24Bean.datetime)) {
                String datetime = hour24Bean.datetime;
                String formatDateTime = AppTimeUtils.formatDateTime(datetime);
                // A substring match; the loop stops at the first matching entry.
                if (formatDateTime.indexOf(curYmdh) != -1) {
                    result = hour24List.indexOf(hour24Bean);
                    break;
                }
            }
        }
        // Steps back one hour when it can. A match at 5 gives 4, a match at 0 stays 0, and no
        // match stays -1.
        return result > 0 ? result - 1 : result;
    }

    public static ArrayList<WarnWeatherPushEntity> parseAlertWarn(String json) {
        LogUtils.w(TAG, "解析预警信息：" + json);
        // No context is needed; a new plain Gson is used instead of the app component's instance.
        if (TextUtils.isEmpty(json)){
            return null;
        }
        try {
            Gson gson = new Gson();
            // Supplies the generic list Type, so Gson builds a list of WarnWeatherPushEntity
            // rather than raw maps.
            WarnWeatherPushListType warnWeatherPushListType = new WarnWeatherPushListType();
            return gson.fromJson(json, warnWeatherPushListType.getType());
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }
}
