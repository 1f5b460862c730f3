/*
 * Holds one city's detail weather for a date and makes it Parcelable. It carries the name, area
 * code, date and dateInfo strings and a list of HourWeatherBean entries. The three-argument
 * constructor fills only name, date and dateInfo, leaving areaCode and list null until their
 * setters run.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CityDetailWeather implements Parcelable
{

    public CityDetailWeather() {}

    @Override
    public int describeContents()
    {
        return 0;
    }

    public String getAreaCode()
    {
        return areaCode;
    }

    public String getDate()
    {
        return date;
    }

    public String getDateInfo()
    {
        return dateInfo;
    }

    public List<HourWeatherBean> getList()
    {
        return list;
    }

    public String getName()
    {
        return name;
    }

    public void setAreaCode(String areaCode)
    {
        this.areaCode = areaCode;
    }

    public void setDate(String date)
    {
        this.date = date;
    }

    public void setDateInfo(String dateInfo)
    {
        this.dateInfo = dateInfo;
    }

    public void setList(List<HourWeatherBean> list)
    {
        this.list = list;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeString(name);
        parcel.writeString(date);
        parcel.writeString(areaCode);
        parcel.writeString(dateInfo);
        // writeTypedList writes the list size and then each element through its own writeToParcel.
        // A null list is written so that createTypedArrayList returns null for it.
        parcel.writeTypedList(list);
    }

    public CityDetailWeather(String name, String date, String dateInfo)
    {
        this.name = name;
        this.date = date;
        this.dateInfo = dateInfo;
    }

    protected CityDetailWeather(Parcel parcel)
    {
        name = parcel.readString();
        date = parcel.readString();
        areaCode = parcel.readString();
        dateInfo = parcel.readString();
        // createTypedArrayList rebuilds each element with HourWeatherBean.CREATOR into a new
        // ArrayList, so the restored list is a separate object from the one written.
        list = parcel.createTypedArrayList(HourWeatherBean.CREATOR);
    }

    /**
     * Required by the Parcelable contract; the framework looks up this static field to recreate
     * instances.
     */
    public static final android.os.Parcelable.Creator<CityDetailWeather> CREATOR = new CityDetailWeatherCreator();
    private String areaCode;
    private String date;
    private String dateInfo;
    private List<HourWeatherBean> list;
    private String name;

}
