/*
 * Groups a multi-day forecast as ten lists, one per quantity: sun rise/set, AQI, temperature,
 * ultraviolet, sky condition, humidity, wind, wind info and the two half-day sky conditions. Each
 * list can be reached as a public field or through a getter and setter. The bundle is Parcelable.
 * writeToParcel writes the ten lists as typed lists in a fixed order. The Parcel constructor
 * rebuilds them in that same order, using the CREATOR of each list's element type.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Day15WeatherBean implements Parcelable {
    public static final Creator<Day15WeatherBean> CREATOR = new Day15WeatherBeanCreator();
    /**
     * Public fields and the getters and setters reach the same references. Setters store the given
     * list as it is, so later changes a caller makes to that list show up here.
     */
    public List<SunRiseSet> astro;
    public List<AqiBean> aqi;
    public List<TemperatureBean> temperature;
    public List<UltravioletBean> ultraviolet;
    public List<DateValueBean> skycon;
    public List<HumidityBean> humidity;
    public List<WindBean> wind;
    public List<WindInfoEntity> windInfo;
    public List<Skycon08h20hBean> skycon_08h_20h;
    public List<Skycon20h32hBean> skycon_20h_32h;

    /**
     * Every list stays null until it is set. A null list survives a parcel round trip as null,
     * because writeTypedList writes a length of -1 for it and createTypedArrayList returns null on
     * reading that length.
     */
    public Day15WeatherBean() {

    }

    public List<AqiBean> getAqi() {
        return aqi;
    }

    public List<SunRiseSet> getAstro() {
        return astro;
    }

    public List<HumidityBean> getHumidity() {
        return humidity;
    }

    public List<DateValueBean> getSkycon() {
        return skycon;
    }

    public List<Skycon08h20hBean> getSkycon_08h_20h() {
        return skycon_08h_20h;
    }

    public List<Skycon20h32hBean> getSkycon_20h_32h() {
        return skycon_20h_32h;
    }

    public List<TemperatureBean> getTemperature() {
        return temperature;
    }

    public List<UltravioletBean> getUltraviolet() {
        return ultraviolet;
    }

    public List<WindBean> getWind() {
        return wind;
    }

    public List<WindInfoEntity> getWindInfo() {
        return windInfo;
    }

    public void setAqi(List<AqiBean> aqi) {
        this.aqi = aqi;
    }

    public void setAstro(List<SunRiseSet> astro) {
        this.astro = astro;
    }

    public void setHumidity(List<HumidityBean> humidity) {
        this.humidity = humidity;
    }

    public void setSkycon(List<DateValueBean> skycon) {
        this.skycon = skycon;
    }

    public void setSkycon_08h_20h(List<Skycon08h20hBean> skycon_08h_20h) {
        this.skycon_08h_20h = skycon_08h_20h;
    }

    public void setSkycon_20h_32h(List<Skycon20h32hBean> skycon_20h_32h) {
        this.skycon_20h_32h = skycon_20h_32h;
    }

    public void setTemperature(List<TemperatureBean> temperature) {
        this.temperature = temperature;
    }

    public void setUltraviolet(List<UltravioletBean> ultraviolet) {
        this.ultraviolet = ultraviolet;
    }

    public void setWind(List<WindBean> wind) {
        this.wind = wind;
    }

    public void setWindInfo(List<WindInfoEntity> windInfo) {
        this.windInfo = windInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format. Each element is written through its own
        // writeToParcel, so an element's layout must also match what that type's CREATOR reads.
        dest.writeTypedList(this.astro);
        dest.writeTypedList(this.aqi);
        dest.writeTypedList(this.temperature);
        dest.writeTypedList(this.ultraviolet);
        dest.writeTypedList(this.skycon);
        dest.writeTypedList(this.humidity);
        dest.writeTypedList(this.wind);
        dest.writeTypedList(this.windInfo);
        dest.writeTypedList(this.skycon_08h_20h);
        dest.writeTypedList(this.skycon_20h_32h);
    }

    /**
     * Reads must follow the write order exactly and pass the CREATOR of the matching element type.
     * If two lines are swapped, one creator parses bytes that another type wrote, and the rest of
     * the parcel is misread.
     */
    protected Day15WeatherBean(Parcel in) {
        this.astro = in.createTypedArrayList(SunRiseSet.CREATOR);
        this.aqi = in.createTypedArrayList(AqiBean.CREATOR);
        this.temperature = in.createTypedArrayList(TemperatureBean.CREATOR);
        this.ultraviolet = in.createTypedArrayList(UltravioletBean.CREATOR);
        this.skycon = in.createTypedArrayList(DateValueBean.CREATOR);
        this.humidity = in.createTypedArrayList(HumidityBean.CREATOR);
        this.wind = in.createTypedArrayList(WindBean.CREATOR);
        this.windInfo = in.createTypedArrayList(WindInfoEntity.CREATOR);
        this.skycon_08h_20h = in.createTypedArrayList(Skycon08h20hBean.CREATOR);
        this.skycon_20h_32h = in.createTypedArrayList(Skycon20h32hBean.CREATOR);
    }

}
