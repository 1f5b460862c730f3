/*
 * Holds one place's current weather, filled from JSON by Gson plus display fields the app sets,
 * and moves it between Android components as a Parcelable. The description getters rebuild their
 * text on every call from raw readings such as humidity, wind, skycon and air_quality, using
 * WeatherUtils or the app's string resources. equals and hashCode both rest on areaCode.
 * writeToParcel and the Parcel constructor must list the fields in the same order and with the
 * same types, because a parcel carries no field names.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvono.frame.app.BaseApplication;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.utils.CommonUtils;
import com.pelvivel.jk.weather.utils.WeatherUtils;
import com.google.gson.annotations.SerializedName;

public class RealTimeWeatherBean implements Parcelable {
    /**
     * Gson reads this field from the JSON key apparent_temperature instead of from the field name.
     */
    @SerializedName("apparent_temperature")
    private double apparentTemperature;
    private String status;
    private double temperature;
    private double humidity;
    private double pressure;
    private double visibility;
    private double pm10;
    private double pm25;
    private DirectionSpeedBean wind;
    private String skycon;
    private UsaChnBean aqi;
    /**
     * No method here reads or sets description; it is filled only by Gson or by the Parcel
     * constructor, and writeToParcel writes it back.
     */
    private DesUsaChnBean description;
    private SunRiseSet astro;
    private Lifeindex life_index;
    private UltravioletEntity ultraviolet;
    private AirQuality air_quality;
    private String releaseTime;
    private String remindContent;
    /**
     * No method in this class sets tempMax or tempMin, so they stay 0 until assigned directly or
     * read from a parcel as ints.
     */
    public int tempMax = 0;
    public int tempMin = 0;
    /**
     * publishTime starts as a fixed Chinese label and changes only by direct assignment or by
     * reading a parcel.
     */
    public String publishTime = "刚刚";

    private int weatherImage;//天气图标
    private String cityName;
    private String areaCode;
    private int weatherBgColor;//天气背景颜色
    private int weatherBg;//天气背景
    /**
     * isNight starts false and travels through the parcel as a single byte.
     */
    public boolean isNight = false;
    /**
     * The setters and the parcel write these public text fields, but the matching get...Desc
     * methods do not read them; each getter computes fresh text from the raw readings.
     */
    public String humidityDesc;
    public String ultravioletDesc;
    public String windSpeedDesc;
    public String windDirectionDesc;
    public String apiDesc;
    public String weatherDesc;

    /**
     * Leaves all fields at their declared defaults, so Gson or callers can fill them afterwards.
     */
    public RealTimeWeatherBean() {

    }


    /**
     * Two beans are equal only when this one has a non-empty areaCode that matches the other's;
     * two beans with empty codes are never equal, not even to themselves (MainWeatherView's
     * addRealTimeBean looks the replacement slot up by areaCode). hashCode is derived from
     * areaCode to match.
     */
    @Override
    public boolean equals(Object obj) {
        // Null and objects of another type are never equal to a bean.
        if (!(obj instanceof RealTimeWeatherBean)) {
            return false;
        }
        RealTimeWeatherBean weatherBean = (RealTimeWeatherBean) obj;
        return !CommonUtils.isEmpty(areaCode) && areaCode.equals(weatherBean.getAreaCode());
    }

    @Override
    public int hashCode() {
        // A null areaCode hashes to 0. Beans that are equal share the same non-empty areaCode, so
        // they always get the same hash, as HashMap and HashSet require.
        return areaCode == null ? 0 : areaCode.hashCode();
    }



    /**
     * Returns the chn reading of air_quality's aqi. It returns 0 when air_quality or its aqi is
     * missing, so callers get a number without null checks, and an absent reading looks the same
     * as a real 0.
     */
    public double getAirQualityValue() {
        if (air_quality == null) {
            return 0;
        } else if (air_quality.getAqi() == null) {
            return 0;
        }
        return air_quality.getAqi().getChn();
    }

    public AirQuality getAir_quality() {
        return air_quality;
    }

    /**
     * Returns an empty string when air_quality or its aqi is missing; otherwise it hands a number
     * to WeatherUtils.getWeatherAqi and returns the resulting text.
     */
    public String getApiDesc() {
        if (air_quality == null) {
            return "";
        } else if (air_quality.aqi == null) {
            return "";
        }
        // When air_quality.proposal equals the app's proposal string resource, the actual reading
        // is not used and getWeatherAqi receives -1.0 instead. The resource lookup goes through
        // BaseApplication.getContext(), so the context must already exist when this runs.
        if (BaseApplication.getContext().getString(R.string.proposal).equals(air_quality.proposal)) {
            return WeatherUtils.getWeatherAqi(-1.0);
        }
        return WeatherUtils.getWeatherAqi(air_quality.aqi.getChn());
    }

    public double getApparentTemperature() {
        return apparentTemperature;
    }

    public UsaChnBean getAqi() {
        return aqi;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public SunRiseSet getAstro() {
        return astro;
    }

    public String getCityName() {
        return cityName;
    }

    public double getHumidity() {
        return humidity;
    }

    /**
     * Turns the humidity fraction into a whole percentage: 0.634 becomes 63.4, Math.round gives
     * 63, and the method returns "63%". It ignores the humidityDesc field.
     */
    public String getHumidityDesc() {
        return (int) Math.round(humidity * 100) + "%";
    }

    public Lifeindex getLife_index() {
        return life_index;
    }

    public double getPm10() {
        return pm10;
    }

    public double getPm25() {
        return pm25;
    }

    public double getPressure() {
        return pressure;
    }


    public String getReleaseTime() {
        return releaseTime;
    }

    public String getRemindContent() {
        return remindContent;
    }

    public String getSkycon() {
        return skycon;
    }


    public String getStatus() {
        return status;
    }

    public double getTemperature() {
        return temperature;
    }

    public UltravioletEntity getUltraviolet() {
        return ultraviolet;
    }

    /**
     * Reads desc from life_index's ultraviolet, not from this bean's own ultraviolet field. It
     * returns an empty string when either object is missing, and can still return null when desc
     * itself is null.
     */
    public String getUltravioletDesc() {
        if (life_index == null) {
            return "";
        }
        if (life_index.ultraviolet == null) {
            return "";
        }
        return life_index.ultraviolet.desc;
    }
    public double getVisibility() {
        return visibility;
    }

    public int getWeatherBg() {
        return weatherBg;
    }

    public int getWeatherBgColor() {
        return weatherBgColor;
    }

    /**
     * skycon goes to WeatherUtils.getWeather unchecked, so a null skycon reaches that method as
     * null, unlike the wind getters, which guard against a missing wind.
     */
    public String getWeatherDesc() {
        return WeatherUtils.getWeather(skycon);
    }

    public int getWeatherImage() {
        return weatherImage;
    }

    public DirectionSpeedBean getWind() {
        return wind;
    }

    /**
     * Without a wind object this returns an empty string; otherwise WeatherUtils turns the
     * direction into text.
     */
    public String getWindDirectionDesc() {
        if (wind == null) {
            return "";
        }
        return WeatherUtils.getWindDirection(wind.getDirection());
    }

    /**
     * Without a wind object this returns an empty string; otherwise WeatherUtils turns the speed
     * into text.
     */
    public String getWindSpeedDesc() {
        if (wind == null) {
            return "";
        }
        return WeatherUtils.getwindSpeed(wind.speed);
    }

    public void setAir_quality(AirQuality air_quality) {
        this.air_quality = air_quality;
    }

    public void setApiDesc(String apiDesc) {
        this.apiDesc = apiDesc;
    }

    public void setApparentTemperature(double apparentTemperature) {
        this.apparentTemperature = apparentTemperature;
    }

    public void setAqi(UsaChnBean aqi) {
        this.aqi = aqi;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAstro(SunRiseSet astro) {
        this.astro = astro;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setHumidity(double humidity) {
        this.humidity = humidity;
    }

    public void setHumidityDesc(String humidityDesc) {
        this.humidityDesc = humidityDesc;
    }

    public void setLife_index(Lifeindex life_index) {
        this.life_index = life_index;
    }

    public void setPm10(double pm10) {
        this.pm10 = pm10;
    }

    public void setPm25(double pm25) {
        this.pm25 = pm25;
    }

    public void setPressure(double pressure) {
        this.pressure = pressure;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setRemindContent(String remindContent) {
        this.remindContent = remindContent;
    }

    public void setSkycon(String skycon) {
        this.skycon = skycon;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }

    public void setUltraviolet(UltravioletEntity ultraviolet) {
        this.ultraviolet = ultraviolet;
    }

    public void setUltravioletDesc(String ultravioletDesc) {
        this.ultravioletDesc = ultravioletDesc;
    }

    public void setVisibility(double visibility) {
        this.visibility = visibility;
    }

    public void setWeatherBg(int weatherBg) {
        this.weatherBg = weatherBg;
    }

    public void setWeatherBgColor(int weatherBgColor) {
        this.weatherBgColor = weatherBgColor;
    }

    public void setWeatherDesc(String weatherDesc) {
        this.weatherDesc = weatherDesc;
    }

    public void setWeatherImage(int weatherImage) {
        this.weatherImage = weatherImage;
    }

    public void setWind(DirectionSpeedBean wind) {
        this.wind = wind;
    }

    public void setWindDirectionDesc(String windDirectionDesc) {
        this.windDirectionDesc = windDirectionDesc;
    }

    public void setWindSpeedDesc(String windSpeedDesc) {
        this.windSpeedDesc = windSpeedDesc;
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed sequence that the Parcel constructor reads back one for one. A
     * new field must go in at the same position in both places; otherwise every later value is
     * read from the wrong bytes, for example a double taken from where a string was written.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.weatherImage);
        parcel.writeString(this.cityName);
        parcel.writeString(this.areaCode);
        parcel.writeInt(this.weatherBgColor);
        parcel.writeInt(this.weatherBg);
        parcel.writeString(this.humidityDesc);
        parcel.writeString(this.ultravioletDesc);
        parcel.writeString(this.windSpeedDesc);
        parcel.writeString(this.windDirectionDesc);
        parcel.writeString(this.apiDesc);
        parcel.writeString(this.weatherDesc);
        // writeParcelable writes each nested bean with its class name, and a null bean as a null
        // marker, and passes the same flags i down to it.
        parcel.writeParcelable(this.air_quality, i);
        parcel.writeParcelable(this.life_index, i);
        parcel.writeDouble(this.pm10);
        parcel.writeDouble(this.pm25);
        parcel.writeDouble(this.temperature);
        parcel.writeString(this.skycon);
        parcel.writeParcelable(this.aqi, i);
        parcel.writeParcelable(this.description, i);
        parcel.writeDouble(this.humidity);
        parcel.writeString(this.status);
        parcel.writeParcelable(this.wind, i);
        parcel.writeDouble(this.apparentTemperature);
        parcel.writeParcelable(this.astro, i);
        parcel.writeParcelable(this.ultraviolet, i);
        parcel.writeDouble(this.pressure);
        parcel.writeDouble(this.visibility);
        parcel.writeString(this.releaseTime);
        parcel.writeString(this.remindContent);
        parcel.writeInt(this.tempMax);
        parcel.writeInt(this.tempMin);
        parcel.writeString(this.publishTime);
        // The boolean is written as the byte 1 or 0, because Parcel has no plain boolean write on
        // every Android level.
        parcel.writeByte(this.isNight ? (byte) 1 : (byte) 0);

    }

    /**
     * CREATOR calls this constructor, and it must consume exactly what writeToParcel produced, in
     * the same order.
     */
    protected RealTimeWeatherBean(Parcel in) {
        this.weatherImage = in.readInt();
        this.cityName = in.readString();
        this.areaCode = in.readString();
        this.weatherBgColor = in.readInt();
        this.weatherBg = in.readInt();
        this.humidityDesc = in.readString();
        this.ultravioletDesc = in.readString();
        this.windSpeedDesc = in.readString();
        this.windDirectionDesc = in.readString();
        this.apiDesc = in.readString();
        this.weatherDesc = in.readString();
        // Each nested bean is read with its own class's loader so the Parcel can find that class;
        // a null written by writeParcelable comes back as null.
        this.air_quality = in.readParcelable(AirQuality.class.getClassLoader());
        this.life_index = in.readParcelable(Lifeindex.class.getClassLoader());
        this.pm10 = in.readDouble();
        this.pm25 = in.readDouble();
        this.temperature = in.readDouble();
        this.skycon = in.readString();
        this.aqi = in.readParcelable(UsaChnBean.class.getClassLoader());
        this.description = in.readParcelable(DesUsaChnBean.class.getClassLoader());
        this.humidity = in.readDouble();
        this.status = in.readString();
        this.wind = in.readParcelable(DirectionSpeedBean.class.getClassLoader());
        this.apparentTemperature = in.readDouble();
        this.astro = in.readParcelable(SunRiseSet.class.getClassLoader());
        this.ultraviolet = in.readParcelable(UltravioletEntity.class.getClassLoader());
        this.pressure = in.readDouble();
        this.visibility = in.readDouble();
        this.releaseTime = in.readString();
        this.remindContent = in.readString();
        this.tempMax = in.readInt();
        this.tempMin = in.readInt();
        this.publishTime = in.readString();
        // Any non-zero byte reads back as true.
        this.isNight = in.readByte() != 0;
    }

    /**
     * Android looks up this public static field by name to rebuild beans from a parcel, including
     * inside readParcelable and typed arrays.
     */
    public static final Creator<RealTimeWeatherBean> CREATOR = new Creator<RealTimeWeatherBean>() {
        @Override
        public RealTimeWeatherBean createFromParcel(Parcel source) {
            return new RealTimeWeatherBean(source);
        }

        @Override
        public RealTimeWeatherBean[] newArray(int size) {
            // newArray returns an array of nulls that the framework then fills.
            return new RealTimeWeatherBean[size];
        }
    };
}
