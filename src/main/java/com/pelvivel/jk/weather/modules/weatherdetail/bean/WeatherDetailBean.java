/*
 * Bundles the data for the weather detail screen so it can be passed as a Parcelable or
 * serialized: a list of DayWeatherBean, one more DayWeatherBean, the real-time weather, a
 * GanZiBean and a date string. WeatherDetailBeanCreator calls the Parcel constructor, which must
 * read fields in the same order that writeToParcel writes them.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;

import java.io.Serializable;
import java.util.List;

/**
 * <p>描述：详情bean</p>
 */
public class WeatherDetailBean implements Serializable, Parcelable {
    public DayWeatherBean getBean() {
        return bean;
    }

    public RealTimeWeatherBean getCurrentDay() {
        return currentDay;
    }

    public List<DayWeatherBean> getList() {
        return list;
    }

    public void setBean(DayWeatherBean bean) {
        this.bean = bean;
    }

    public void setCurrentDay(RealTimeWeatherBean currentDay) {
        this.currentDay = currentDay;
    }

    public void setList(List<DayWeatherBean> list) {
        this.list = list;
    }

    private List<DayWeatherBean> list;
    private DayWeatherBean bean;
    private RealTimeWeatherBean currentDay;

    public GanZiBean ganZiBean;
    public String date;
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written as list, currentDay, ganZiBean, date, bean, and the constructor reads
        // them in exactly this order; reordering either side shifts every later value.
        dest.writeTypedList(this.list);
        dest.writeParcelable(this.currentDay, flags);
        dest.writeParcelable(this.ganZiBean, flags);
        dest.writeString(this.date);
        dest.writeParcelable(this.bean, flags);
    }

    public WeatherDetailBean() {
    }

    protected WeatherDetailBean(Parcel in) {
        // A null list is written as a negative count and comes back as null, not as an empty list.
        this.list = in.createTypedArrayList(DayWeatherBean.CREATOR);
        // writeParcelable stores the class name, and this class loader resolves it; a null field
        // reads back as null.
        this.currentDay = in.readParcelable(RealTimeWeatherBean.class.getClassLoader());
        this.ganZiBean = in.readParcelable(GanZiBean.class.getClassLoader());
        this.date = in.readString();
        this.bean = in.readParcelable(DayWeatherBean.class.getClassLoader());
    }

    public static final Creator<WeatherDetailBean> CREATOR = new WeatherDetailBeanCreator();
}
