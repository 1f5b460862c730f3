/*
 * Wraps one list of WeatherCity objects and writes it to, and reads it back from, a Parcel, with
 * the same layout as ShowChooseCityEvent.
 */
package com.pelvivel.jk.weather.modules.city.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvivel.jk.weather.db.entity.WeatherCity;

import java.util.List;

public class ShowChooseDistrictEvent implements Parcelable {


    private List<WeatherCity> weatherCityList;

    public ShowChooseDistrictEvent(List<WeatherCity> weatherCityList) {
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
        dest.writeTypedList(this.weatherCityList);
    }

    protected ShowChooseDistrictEvent(Parcel in) {
        // Reads the list into a new ArrayList using WeatherCity.CREATOR, matching writeToParcel. A
        // list written as null comes back as null.
        this.weatherCityList = in.createTypedArrayList(WeatherCity.CREATOR);
    }

    /**
     * Android finds this field by name when it unparcels this class.
     */
    public static final Creator<ShowChooseDistrictEvent> CREATOR = new ShowChooseDistrictEventCreator();


}
