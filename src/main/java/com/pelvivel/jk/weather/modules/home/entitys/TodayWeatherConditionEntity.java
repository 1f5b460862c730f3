/*
 * Bundles per-day lists of sky condition, sunrise/sunset, temperature and AQI, and sends them
 * through a Parcel. astro goes as a typed Parcelable list rebuilt with SunRiseSet.CREATOR; the
 * other three use writeList/readList with each element class's loader. Write and read both follow
 * the order astro, temperature, skycon, aqi.
 */
package com.pelvivel.jk.weather.modules.home.entitys;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvivel.jk.weather.modules.bean.SunRiseSet;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 今日天气状况实体
 */
public class TodayWeatherConditionEntity implements Parcelable {
    private List<TodaySkyCondition> skycon;
    /**
     * Public, with no getter or setter, unlike the other three lists.
     */
    public List<SunRiseSet> astro;
    private List<TodayTemperatureEntity> temperature;
    private List<TodayAqi> aqi;

    public TodayWeatherConditionEntity() {
    }

    public List<TodayAqi> getAqi() {
        return aqi;
    }

    public List<TodaySkyCondition> getSkycon() {
        return skycon;
    }

    public List<TodayTemperatureEntity> getTemperature() {
        return temperature;
    }

    public void setAqi(List<TodayAqi> aqi) {
        this.aqi = aqi;
    }

    public void setSkycon(List<TodaySkyCondition> skycon) {
        this.skycon = skycon;
    }

    public void setTemperature(List<TodayTemperatureEntity> temperature) {
        this.temperature = temperature;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the Parcel constructor. writeList stores each element as a generic
     * value, so an element type that is not Parcelable or Serializable cannot be written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(astro);
        dest.writeList(temperature);
        dest.writeList(skycon);
        dest.writeList(aqi);
    }

    /**
     * Each generic list starts as a new ArrayList because readList adds into the list it is given.
     * A list that was null when written comes back as an empty list, while a null astro comes back
     * as null.
     */
    protected TodayWeatherConditionEntity(Parcel in) {
        this.astro = in.createTypedArrayList(SunRiseSet.CREATOR);
        temperature = new ArrayList<>();
        in.readList(temperature, TodayTemperatureEntity.class.getClassLoader());
        skycon = new ArrayList<>();
        in.readList(skycon, TodaySkyCondition.class.getClassLoader());
        aqi = new ArrayList<>();
        in.readList(aqi, TodayAqi.class.getClassLoader());
    }

    public static final Parcelable.Creator<TodayWeatherConditionEntity> CREATOR = new TodayWeatherConditionEntityCreator();

}

class TodayWeatherConditionEntityCreator implements Parcelable.Creator<TodayWeatherConditionEntity> {
    @Override
    public TodayWeatherConditionEntity createFromParcel(Parcel source) {
        return new TodayWeatherConditionEntity(source);
    }

    @Override
    public TodayWeatherConditionEntity[] newArray(int size) {
        return new TodayWeatherConditionEntity[size];
    }
}
