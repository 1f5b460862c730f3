/*
 * Carries a list of WeatherCity objects as an event that can be written to a Parcel and rebuilt
 * from one.
 */
package com.pelvivel.jk.weather.modules.city.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvivel.jk.weather.db.entity.WeatherCity;

import java.util.List;

public class ShowChooseCityEvent implements Parcelable {

    private List<WeatherCity> weatherCityList;

    public ShowChooseCityEvent(List<WeatherCity> weatherCityList) {
        this.weatherCityList = weatherCityList;
    }

    public List<WeatherCity> getWeatherCityList() {
        return weatherCityList;
    }

    public void setWeatherCityList(List<WeatherCity> weatherCityList) {
        this.weatherCityList = weatherCityList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the list. The Parcel constructor must read it back in this same order, and a
        // null list comes back as null.
        dest.writeTypedList(this.weatherCityList);
    }

    protected ShowChooseCityEvent(Parcel in) {
        this.weatherCityList = in.createTypedArrayList(WeatherCity.CREATOR);
    }

    /**
     * Android finds this static CREATOR field by name when it rebuilds the event from a Parcel.
     */
    public static final Creator<ShowChooseCityEvent> CREATOR = new ShowChooseCityEventCreator();
}
