/*
 * Holds one followed city and its weather as a row for GreenDao and as a Serializable object. The
 * DAO in this package fills it through the ten-argument constructor or the setters. compareTo
 * decides list order: located cities first, then cities by attention time. isNight hands the
 * stored sunrise and sunset strings to WeatherUtils.judgeNight, but only when both are present.
 */
package com.pelvivel.jk.weather.modules.home.entitys;

import android.text.TextUtils;

import com.pelvivel.jk.weather.utils.WeatherUtils;

import java.io.Serializable;

/**
 * @description GreenDao
 * <br>
 * 关注城市模型
 */
public class AttentionCityWeatherEntity implements Serializable, Comparable<AttentionCityWeatherEntity> {
    /**
     * Fixed id for Java serialization, so streams written before a field change can still be read
     * if the id stays the same.
     */
    public static final long serialVersionUID = 1L;
    //    区划代码
    private Long areaCode;
    //    城市名称
    private String cityName;
    //    天气
    private String skyCondition;
    //    最低温度
    private String lowestTemperature;
    //    最高温度
    private String highestTemperature;
    //    天气日期
    private String weatherDate;
    //    关注时间
    private String attentionTime;
    //    是否是定位的城市
    private int isPosition;
    //    日出时间
    private String sunRiseTime;
    //    日落时间
    private String sunSetTime;

    /**
     * Sunrise and sunset times are left out of this text, so two entities that differ only in
     * those fields print the same.
     */
    @Override
    public String toString() {
        return "AttentionCityWeatherEntity{" +
                "areaCode=" + areaCode +
                ", cityName='" + cityName + '\'' +
                ", skyCondition='" + skyCondition + '\'' +
                ", lowestTemperature='" + lowestTemperature + '\'' +
                ", highestTemperature='" + highestTemperature + '\'' +
                ", weatherDate='" + weatherDate + '\'' +
                ", attentionTime='" + attentionTime + '\'' +
                ", isPosition=" + isPosition +
                '}';
    }

    /**
     * Arguments follow the table's column order; AttentionCityWeatherEntityDao.readEntity calls
     * this constructor with cursor columns 0 to 9.
     */
    public AttentionCityWeatherEntity(Long areaCode, String cityName, String skyCondition, String lowestTemperature,
            String highestTemperature, String weatherDate, String attentionTime, int isPosition, String sunRiseTime, String sunSetTime) {
        this.areaCode = areaCode;
        this.cityName = cityName;
        this.skyCondition = skyCondition;
        this.lowestTemperature = lowestTemperature;
        this.highestTemperature = highestTemperature;
        this.weatherDate = weatherDate;
        this.attentionTime = attentionTime;
        this.isPosition = isPosition;
        this.sunRiseTime = sunRiseTime;
        this.sunSetTime = sunSetTime;
    }

    /**
     * Weather, temperature, date and sun times stay null here, so isNight returns false until both
     * sun times are set.
     */
    public AttentionCityWeatherEntity(Long areaCode, String cityName, int isPosition, String attentionTime) {
        this.areaCode = areaCode;
        this.cityName = cityName;
        this.isPosition = isPosition;
        this.attentionTime = attentionTime;
    }

    public AttentionCityWeatherEntity() {

    }

    /**
     * Sorts by isPosition in descending order, then by attentionTime in descending string order.
     * Example: this.isPosition = 0 and model.isPosition = 1 gives 1 - 0 = 1, so this sorts after
     * the located city. With equal flags, if either attention time is empty the result is 1, which
     * puts this after model. With equal flags and times "b" for this and "a" for model, the result
     * is "a".compareTo("b") < 0, so this sorts first.
     */
    @Override
    public int compareTo(AttentionCityWeatherEntity model) {
        if (model.isPosition - isPosition == 0) {
            if (TextUtils.isEmpty(model.attentionTime) || TextUtils.isEmpty(attentionTime)) {
                return 1;
            }
            return model.attentionTime.compareTo(attentionTime);
        }
        return model.isPosition - isPosition;
    }

    public Long getAreaCode() {
        return this.areaCode;
    }

    public void setAreaCode(Long areaCode) {
        this.areaCode = areaCode;
    }

    public String getCityName() {
        return this.cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getSkyCondition() {
        return this.skyCondition;
    }

    public void setSkyCondition(String skyCondition) {
        this.skyCondition = skyCondition;
    }

    public String getLowestTemperature() {
        return this.lowestTemperature;
    }

    public void setLowestTemperature(String lowestTemperature) {
        this.lowestTemperature = lowestTemperature;
    }

    public String getHighestTemperature() {
        return this.highestTemperature;
    }

    public void setHighestTemperature(String highestTemperature) {
        this.highestTemperature = highestTemperature;
    }

    public String getWeatherDate() {
        return this.weatherDate;
    }

    public void setWeatherDate(String weatherDate) {
        this.weatherDate = weatherDate;
    }

    public String getAttentionTime() {
        return this.attentionTime;
    }

    public void setAttentionTime(String attentionTime) {
        this.attentionTime = attentionTime;
    }

    public int getIsPosition() {
        return this.isPosition;
    }

    public void setIsPosition(int isPosition) {
        this.isPosition = isPosition;
    }

    public String getSunRiseTime() {
        return this.sunRiseTime;
    }

    public void setSunRiseTime(String sunRiseTime) {
        this.sunRiseTime = sunRiseTime;
    }

    public String getSunSetTime() {
        return this.sunSetTime;
    }

    public void setSunSetTime(String sunSetTime) {
        this.sunSetTime = sunSetTime;
    }

    /**
     * Returns false (day) when either time is null or empty. Otherwise the result comes entirely
     * from WeatherUtils.judgeNight(sunRise, sunSet).
     */
    public boolean isNight() {
        if (!TextUtils.isEmpty(sunSetTime) && !TextUtils.isEmpty(sunRiseTime)) {
            return WeatherUtils.judgeNight(sunRiseTime, sunSetTime);
        } else {
            return false;
        }
    }
}
