/*
 * Models one day, or one display row, of weather, and also acts as a list item: getItemType
 * returns one of the int codes declared below to pick the row layout. It carries raw readings
 * (temperature, AQI, PM values, humidity, wind, ultraviolet), date and sky-condition strings, two
 * half-day sky-condition beans, and nested lists of further DayWeatherBean rows for chart or list
 * views. getSkyconDesc, getSkyconEnName and getTempRang build display text from these fields,
 * falling back to single-value fields when the richer ones are missing. It is Parcelable:
 * writeToParcel and the Parcel constructor list the instance fields in the same order, and the two
 * static fields are not parcelled.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.jalvono.frame.app.BaseApplication;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.home.entitys.DeployData;
import com.pelvivel.jk.weather.modules.home.entitys.Luck;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 某一天的天气数据
 */
public class DayWeatherBean implements Parcelable, MultiItemEntity, Serializable {

    /**
     * The Parcel constructor also uses this creator to rebuild the nested innerChart and innerList
     * rows.
     */
    public static final Creator<DayWeatherBean> CREATOR = new DayWeatherBeanCreator();
    /**
     * 主体
     */
    public static final int BODYITEM = 0;
    /**
     * 空气质量
     */
    public static final int AIRITEM = 2;
    /**
     * 底部
     */
    public static final int FOOTERITEM = 3;
    public static final int CESUANITEM = 4;
    /**
     * 图表或列表
     */
    public static final int CHARTORLIST = 5;
    public static final int MID_DEPLOY = 6;
    /**
     * 穿插广告
     **/
    public static final int ADITEM = 7;

    /**
     * This field is static, so one ad object is shared by every instance. writeToParcel does not
     * write it.
     */
    public static TTFeedAd ttFeedAd;

    /**
     * Also static and shared by all instances, and likewise left out of the parcel.
     */
    public static DeployData deployData;
    /**
     * 风速
     */
    public int windSpeed;
    private boolean hasCesuan;
    private boolean hasLiving;
    private boolean isList;

    /**
     * A public flag, written to the parcel just before tempRang.
     */
    public boolean isNight;

    private ArrayList<BriefDetailsBean> list;

    private ArrayList<CesuanBean> cesuanlist;
    public Luck luck;
    private RealTimeWeatherBean realWeather;
    private Skycon08h20hBean skycon08h20hBean;
    private Skycon20h32hBean skycon20h32hBean;
    /**
     * An int flag that defaults to 0 and is carried through the parcel.
     */
    private int canClick = 0;

    private String skyEn;

    /**
     * Nested rows of this same type. Parcelling them recurses through CREATOR, so each nested row
     * carries its own full set of fields, including its own nested lists.
     */
    private List<DayWeatherBean> innerChart;
    private List<DayWeatherBean> innerList;

    public String getSkyEn() {
        return skyEn;
    }

    public void setSkyEn(String skyEn) {
        this.skyEn = skyEn;
    }

    public Skycon08h20hBean getSkycon08h20hBean() {
        return skycon08h20hBean;
    }

    public void setSkycon08h20hBean(Skycon08h20hBean skycon08h20hBean) {
        this.skycon08h20hBean = skycon08h20hBean;
    }

    public Skycon20h32hBean getSkycon20h32hBean() {
        return skycon20h32hBean;
    }

    public void setSkycon20h32hBean(Skycon20h32hBean skycon20h32hBean) {
        this.skycon20h32hBean = skycon20h32hBean;
    }

    /**
     * Leaves numbers at 0 and references null, while close starts as true and tempRang as the
     * empty string.
     */
    public DayWeatherBean(){

    }

    public int getCanClick() {
        return canClick;
    }

    public void setCanClick(int canClick) {
        this.canClick = canClick;
    }

    /**
     * The public backing field for getItemType. Its default of 0 equals BODYITEM.
     */
    public int itemType;

    public boolean isList() {
        return isList;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Overloaded with setList(ArrayList): a boolean argument sets the isList flag, and a list
     * argument replaces the brief-details list.
     */
    public void setList(boolean list) {
        isList = list;
    }

    public boolean isHasCesuan() {
        return hasCesuan;
    }

    public int getIntTemp() {
        return intTemp;
    }

    public ArrayList<BriefDetailsBean> getList() {
        return list;
    }

    public ArrayList<CesuanBean> getCesuanlist() {
        return cesuanlist;
    }

    public void setIntTemp(int intTemp) {
        this.intTemp = intTemp;
    }

    public void setHasCesuan(boolean hasCesuan) {
        this.hasCesuan = hasCesuan;
    }

    public void setHasLiving(boolean hasLiving) {
        this.hasLiving = hasLiving;
    }


    public boolean isHasLiving() {
        return hasLiving;
    }

    public void setCesuanlist(ArrayList<CesuanBean> cesuanlist) {
        this.cesuanlist = cesuanlist;
    }


    public void setList(ArrayList<BriefDetailsBean> list) {
        this.list = list;
    }

    public Luck getLuck() {
        return luck;
    }

    public void setLuck(Luck luck) {
        this.luck = luck;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * An integer temperature kept apart from the double temperature field. Each has its own setter
     * and its own parcel slot.
     */
    private int intTemp;

    private double pm10;
    private double pm25;
    private UltravioletBean ultraviolet;
    private double temperature;
    private double aqi;
    private double humidity;
    private String status;
    private DirectionSpeedBean wind;
    private String sunRise;//日出
    private String sunSet;//日落
    /**
     * A public field parcelled on its own. The sunRise and sunSet strings are separate fields and
     * are not derived from it in this class.
     */
    public SunRiseSet sunRiseSet;//日出日落
    private WindInfoEntity windInfoEntity;

    private String dateTime;
    private String value;
    private String date;
    private String dateInfo;
    private String skycon;
    private int weatherImg;
    /**
     * Starts as true for a new object. The Parcel constructor restores whatever value was written.
     */
    private boolean close = true;
    /**
     * 温度均值
     */
    private int temperatureAvg;
    /**
     * 温度最大值
     */
    private int temperatureMax;
    /**
     * 温度最小值
     */
    private int temperatureMin;

    /**
     * Parcelled as epoch milliseconds, with -1 standing for null.
     */
    private Date localDate;

    public boolean isClose() {
        return close;
    }

    public void setClose(boolean close) {
        this.close = close;
    }

    public Date getLocalDate() {
        return localDate;
    }

    public void setLocalDate(Date localDate) {
        this.localDate = localDate;
    }

    public String getSkycon() {
        return skycon;
    }

    /**
     * 结合08~20 20~8的skycon获取天气描述。当截取的skycon08h20hBean或skycon20h32hBean 为空时用老版本接口的skycon
     */
    public String getSkyconDesc() {
        // With a daytime skycon of "A" and an overnight skycon of "B", the result is "A转B". With
        // "A" for both, the result is just "A". The fallback skycon field may itself be null.
        String skyconDesc = "";
        if (skycon08h20hBean == null || skycon20h32hBean == null) {
            return skycon;
        }
        // An empty string counts as missing here, just like null, so a bean without sky-condition
        // text also falls back.
        if (TextUtils.isEmpty(skycon08h20hBean.skycon) || TextUtils.isEmpty(skycon20h32hBean.skycon)) {
            return skycon;
        }
        if (skycon08h20hBean.skycon.equals(skycon20h32hBean.skycon)) {
            skyconDesc = skycon08h20hBean.skycon;
        } else {
            skyconDesc = skycon08h20hBean.skycon + "转" + skycon20h32hBean.skycon;
        }

        return skyconDesc;
    }

    /**
     * 取08~20的skycon英文名。当skycon08h20hBean或skycon20h32hBean为空、或英文名为空时用skyEn
     */
    public String getSkyconEnName() {
        String skyconEnName = "";
        // Both half-day beans are required even though only the daytime value is read. If only the
        // overnight bean is missing, the result is still skyEn.
        if (skycon08h20hBean == null || skycon20h32hBean == null) {
            return skyEn;
        }
        // With both beans set and a daytime value of "x", the result is "x". An empty daytime
        // value gives skyEn instead, which may be null.
        skyconEnName = skycon08h20hBean.getValue();
        if (TextUtils.isEmpty(skyconEnName)) {
            skyconEnName = skyEn;
        }
        return skyconEnName;
    }

    public void setSkycon(String skycon) {
        this.skycon = skycon;
    }

    public int getWeatherImg() {
        return weatherImg;
    }

    public void setWeatherImg(int weatherImg) {
        this.weatherImg = weatherImg;
    }

    public int getTemperatureAvg() {
        return temperatureAvg;
    }

    public void setTemperatureAvg(int temperatureAvg) {
        this.temperatureAvg = temperatureAvg;
    }

    public String getSunRise() {
        return sunRise;
    }

    public void setSunRise(String sunRise) {
        this.sunRise = sunRise;
    }

    public String getSunSet() {
        return sunSet;
    }

    public void setSunSet(String sunSet) {
        this.sunSet = sunSet;
    }

    public double getAqi() {
        return aqi;
    }


    public void setAqi(double aqi) {
        this.aqi = aqi;
    }

    public void setHumidity(double humidity) {
        this.humidity = humidity;
    }


    public void setDateInfo(String dateInfo) {
        this.dateInfo = dateInfo;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public DirectionSpeedBean getWind() {
        return wind;
    }

    public void setWind(DirectionSpeedBean wind) {
        this.wind = wind;
    }

    public UltravioletBean getUltraviolet() {
        return ultraviolet;
    }

    public String getDateInfo() {
        return dateInfo;
    }

    public void setUltraviolet(UltravioletBean ultraviolet) {
        this.ultraviolet = ultraviolet;
    }

    public int getTemperatureMax() {
        return temperatureMax;
    }

    public void setTemperatureMax(int temperatureMax) {
        this.temperatureMax = temperatureMax;
    }

    public int getTemperatureMin() {
        return temperatureMin;
    }

    public void setTemperatureMin(int temperatureMin) {
        this.temperatureMin = temperatureMin;
    }

    public double getTemperature() {

        return temperature;
    }

    public String getDate() {
        return date;
    }

    public void setTemperature(double temperature) {

        this.temperature = temperature;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getValue() {
        return value;
    }

    public double getPm10() {
        return pm10;
    }

    public double getPm25() {
        return pm25;
    }

    public void setPm10(double pm10) {
        this.pm10 = pm10;
    }

    public void setPm25(double pm25) {
        this.pm25 = pm25;
    }

    public double getHumidity() {
        return humidity;
    }

    public List<DayWeatherBean> getInnerChart() {
        return innerChart;
    }

    public void setInnerChart(List<DayWeatherBean> innerChart) {
        this.innerChart = innerChart;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public RealTimeWeatherBean getRealWeather() {
        return realWeather;
    }

    public void setRealWeather(RealTimeWeatherBean realWeather) {
        this.realWeather = realWeather;
    }

    public WindInfoEntity getWindInfoEntity() {
        return windInfoEntity;
    }

    public void setWindInfoEntity(WindInfoEntity windInfoEntity) {
        this.windInfoEntity = windInfoEntity;
    }

    public String getWindDirection() {
        // Returns an empty string instead of null when no wind info is attached; otherwise it asks
        // the entity. getWindLevel follows the same rule.
        if (windInfoEntity == null) {
            return "";
        }
        return windInfoEntity.getWindDirection();
    }

    public String getWindLevel() {
        if (windInfoEntity == null) {
            return "";
        }
        return windInfoEntity.getWindLevel();
    }


    /**
     * 已设置温度范围时直接返回，否则由最高、最低温度拼出
     */
    public String getTempRang() {
        // A null tempRang and an empty one both count as unset. For example, with the default "",
        // a maximum of 30 and a minimum of 18, the result is 18, the unit string, "~", 30 and the
        // unit string, with the minimum first.
        if (!TextUtils.isEmpty(tempRang)) {
            return tempRang;
        }
        return getTempRang(getTemperatureMax(), getTemperatureMin());
    }

    public void setTempRang(String tempRang) {
        this.tempRang = tempRang;
    }

    /**
     * Defaults to the empty string, so getTempRang builds the range from the maximum and minimum
     * until a range is set. It is the last field written to the parcel.
     */
    private String tempRang = "";

    public List<DayWeatherBean> getInnerList() {
        return innerList;
    }

    public void setInnerList(List<DayWeatherBean> innerList) {
        this.innerList = innerList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This is the wire format. The Parcel constructor reads the same fields in the same order, so
     * adding, removing or reordering a field means changing both methods together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.windSpeed);
        // Each boolean goes as one byte, 1 or 0, and reads back as true for any nonzero byte.
        dest.writeByte(this.hasCesuan ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasLiving ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isList ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.list);
        dest.writeTypedList(this.cesuanlist);
        // writeParcelable records the bean's class name together with its content. A null bean is
        // written as a null marker and reads back as null.
        dest.writeParcelable(this.realWeather, flags);
        dest.writeTypedList(this.innerChart);
        dest.writeTypedList(this.innerList);
        dest.writeInt(this.itemType);
        dest.writeString(this.sunRise);
        dest.writeString(this.sunSet);
        dest.writeParcelable(this.sunRiseSet, flags);
        dest.writeParcelable(this.windInfoEntity, flags);
        dest.writeParcelable(this.skycon08h20hBean, flags);
        dest.writeParcelable(this.skycon20h32hBean, flags);
        dest.writeParcelable(this.luck, flags);
        dest.writeByte(this.close ? (byte) 1 : (byte) 0);
        // A null date is stored as -1, because writeLong has no way to write null.
        dest.writeLong(this.localDate != null ? this.localDate.getTime() : -1);
        dest.writeInt(this.intTemp);
        dest.writeDouble(this.pm10);
        dest.writeDouble(this.pm25);
        dest.writeParcelable(this.ultraviolet, flags);
        dest.writeDouble(this.temperature);
        dest.writeDouble(this.aqi);
        dest.writeDouble(this.humidity);
        dest.writeString(this.status);
        dest.writeParcelable(this.wind, flags);
        dest.writeString(this.dateTime);
        dest.writeString(this.value);
        dest.writeString(this.date);
        dest.writeString(this.dateInfo);
        dest.writeString(this.skycon);
        dest.writeInt(this.weatherImg);
        dest.writeInt(this.temperatureAvg);
        dest.writeInt(this.temperatureMax);
        dest.writeInt(this.temperatureMin);
        dest.writeInt(this.canClick);
        dest.writeString(this.skyEn);
        dest.writeByte(this.isNight ? (byte) 1 : (byte) 0);
        dest.writeString(this.tempRang);
    }

    /**
     * Fetches the unit string from the application context's resources for each bound, so
     * BaseApplication's context must be available. The minimum comes first, then "~", then the
     * maximum.
     */
    private String getTempRang(int temperatureMax, int temperatureMin) {
        return temperatureMin + BaseApplication.getContext().getResources().getString(R.string.du) + "~" +
                temperatureMax + BaseApplication.getContext().getResources().getString(R.string.du);
    }

    /**
     * Reads the fields back in writeToParcel's order. Each readParcelable call gets the class
     * loader of the expected type so that the class named in the parcel can be loaded.
     */
    protected DayWeatherBean(Parcel in) {
        this.windSpeed = in.readInt();
        this.hasCesuan = in.readByte() != 0;
        this.hasLiving = in.readByte() != 0;
        this.isList = in.readByte() != 0;
        this.list = in.createTypedArrayList(BriefDetailsBean.CREATOR);
        this.cesuanlist = in.createTypedArrayList(CesuanBean.CREATOR);
        this.realWeather = in.readParcelable(RealTimeWeatherBean.class.getClassLoader());
        // Nested rows are rebuilt through this class's own CREATOR, recursing as deep as the rows
        // that were written.
        this.innerChart = in.createTypedArrayList(DayWeatherBean.CREATOR);
        this.innerList = in.createTypedArrayList(DayWeatherBean.CREATOR);
        this.itemType = in.readInt();
        this.sunRise = in.readString();
        this.sunSet = in.readString();
        this.sunRiseSet = in.readParcelable(SunRiseSet.class.getClassLoader());
        this.windInfoEntity = in.readParcelable(WindInfoEntity.class.getClassLoader());
        this.skycon08h20hBean = in.readParcelable(Skycon08h20hBean.class.getClassLoader());
        this.skycon20h32hBean = in.readParcelable(Skycon20h32hBean.class.getClassLoader());
        this.luck = in.readParcelable(Luck.class.getClassLoader());
        this.close = in.readByte() != 0;
        long tmpLocalDate = in.readLong();
        // Matches the -1 value written for a null date.
        this.localDate = tmpLocalDate == -1 ? null : new Date(tmpLocalDate);
        this.intTemp = in.readInt();
        this.pm10 = in.readDouble();
        this.pm25 = in.readDouble();
        this.ultraviolet = in.readParcelable(UltravioletBean.class.getClassLoader());
        this.temperature = in.readDouble();
        this.aqi = in.readDouble();
        this.humidity = in.readDouble();
        this.status = in.readString();
        this.wind = in.readParcelable(DirectionSpeedBean.class.getClassLoader());
        this.dateTime = in.readString();
        this.value = in.readString();
        this.date = in.readString();
        this.dateInfo = in.readString();
        this.skycon = in.readString();
        this.weatherImg = in.readInt();
        this.temperatureAvg = in.readInt();
        this.temperatureMax = in.readInt();
        this.temperatureMin = in.readInt();
        this.canClick = in.readInt();
        this.skyEn = in.readString();
        this.isNight = in.readByte() != 0;
        this.tempRang = in.readString();
    }


}
