/*
 * Plays three roles for one place. It is the row object that WeatherCityDao reads and writes. It
 * is a Parcelable, so it can travel in an Intent or Bundle, and the parcel also carries the follow
 * time and the located street. It is a Comparable that orders followed cities, and its equality
 * and hash go by area code, so copies of the same place loaded by different queries match in lists
 * and sets. Fields that are not stored (detailAddress, attentionTime, cityShowType) are never set
 * by the DAO, and a refresh from the database leaves them as they were.
 */
package com.pelvivel.jk.weather.db.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * @description GreenDao
 * <br>
 * One place of the city database (table "WEATHER_CITY"): a district with its city and province.
 * The city's own row carries the city name as its district too.
 */
public class WeatherCity implements Parcelable, Comparable<WeatherCity> {
    /**
     * Maps to the _id INTEGER PRIMARY KEY. It is null until the object is inserted; then
     * WeatherCityDao.updateKeyAfterInsert sets it to the new row id.
     */
    private Long id;
    //    区划代码
    private String areaCode;
    //    国家 (only foreign places carry it)
    private String country;
    //    省份
    private String province;
    //    城市
    private String city;
    //    区县
    private String district;
    //    区县拼音
    private String pinyin;
    //    0: 国内, 1: 国际
    private int cityType;
    //    1: 热门城市
    private int isRecommend;
    private String latitude;
    private String longitude;
    //    1: 当前定位城市
    private int isPositioning;
    //    1: 已关注
    private int isSelected;

    // Not stored: the located street for the title, and the follow time copied from the
    // attention table before sorting.
    private String detailAddress;
    private String attentionTime;

    /**
     * Not stored: how the add-city grid shows the item, 0 hot city, 1 province, 2 foreign city.
     */
    public int cityShowType;

    /**
     * The arguments come in column order 0 to 12, matching what WeatherCityDao.readEntity passes.
     * The fields that are not stored are left null or 0.
     */
    public WeatherCity(Long id, String areaCode, String country, String province, String city, String district,
            String pinyin, int cityType, int isRecommend, String latitude, String longitude, int isPositioning,
            int isSelected) {
        this.id = id;
        this.areaCode = areaCode;
        this.country = country;
        this.province = province;
        this.city = city;
        this.district = district;
        this.pinyin = pinyin;
        this.cityType = cityType;
        this.isRecommend = isRecommend;
        this.latitude = latitude;
        this.longitude = longitude;
        this.isPositioning = isPositioning;
        this.isSelected = isSelected;
    }

    /**
     * Used for items that are not table rows, such as GreenDaoManager's province items, which
     * carry only a province name.
     */
    public WeatherCity() {
    }

    /**
     * id is read with readValue because it can be null. cityShowType is not in the parcel, so an
     * unparcelled copy always has 0 there.
     */
    protected WeatherCity(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.areaCode = in.readString();
        this.country = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.district = in.readString();
        this.pinyin = in.readString();
        this.cityType = in.readInt();
        this.isRecommend = in.readInt();
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.isPositioning = in.readInt();
        this.isSelected = in.readInt();
        this.detailAddress = in.readString();
        this.attentionTime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor.
        dest.writeValue(this.id);
        dest.writeString(this.areaCode);
        dest.writeString(this.country);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.district);
        dest.writeString(this.pinyin);
        dest.writeInt(this.cityType);
        dest.writeInt(this.isRecommend);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        dest.writeInt(this.isPositioning);
        dest.writeInt(this.isSelected);
        dest.writeString(this.detailAddress);
        dest.writeString(this.attentionTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable needs this static CREATOR; the work is done in WeatherCityCreator.
     */
    public static final Creator<WeatherCity> CREATOR = new WeatherCityCreator();

    /**
     * Same order as AttentionCityWeatherEntity: the located city first, then the latest followed;
     * a city with no follow time goes last.
     */
    @Override
    public int compareTo(WeatherCity other) {
        // isPositioning is only ever 0 or 1, so the difference is -1, 0 or 1 and cannot overflow.
        // For example, this = 1 and other = 0 gives -1, so this city sorts first.
        if (other.isPositioning != isPositioning) {
            return other.isPositioning - isPositioning;
        }
        // An empty time counts the same as a null one, so a city whose follow time was never
        // copied in is treated as having none.
        boolean noTime = TextUtils.isEmpty(attentionTime);
        boolean otherNoTime = TextUtils.isEmpty(other.attentionTime);
        if (noTime || otherNoTime) {
            // Both without a time gives 0, so a stable sort keeps their order. Only this one
            // without a time gives 1, so it goes after the other.
            return noTime == otherNoTime ? 0 : (noTime ? 1 : -1);
        }
        // The arguments are swapped to get descending order: the later follow time, which is the
        // larger string in the fixed-width format, comes first.
        return other.attentionTime.compareTo(attentionTime);
    }

    /**
     * A place is identified by its area code, whichever query or parcel the object came from;
     * an item with no code (a province item, the "定位" item) equals only itself.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WeatherCity)) {
            return false;
        }
        // Two different items that both lack an area code are never equal, even if every other
        // field matches.
        return areaCode != null && areaCode.equals(((WeatherCity) o).areaCode);
    }

    @Override
    public int hashCode() {
        // Gives 0 for items without a code. This agrees with equals, because those items are only
        // equal to themselves.
        return areaCode == null ? 0 : areaCode.hashCode();
    }

    @Override
    public String toString() {
        return "WeatherCity{" +
                "areaCode='" + areaCode + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", district='" + district + '\'' +
                ", latitude='" + latitude + '\'' +
                ", longitude='" + longitude + '\'' +
                ", isPositioning=" + isPositioning +
                ", isSelected=" + isSelected +
                '}';
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAreaCode() {
        return this.areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getCountry() {
        return this.country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return this.province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return this.city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return this.district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getPinyin() {
        return this.pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public int getCityType() {
        return this.cityType;
    }

    public void setCityType(int cityType) {
        this.cityType = cityType;
    }

    public int getIsRecommend() {
        return this.isRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public int getIsPositioning() {
        return this.isPositioning;
    }

    /**
     * Changes only this object. The row keeps its old flag until the object is written back
     * through WeatherCityDao.update or GreenDaoManager.updateDistrictSelectState.
     */
    public void setIsPositioning(int isPositioning) {
        this.isPositioning = isPositioning;
    }

    public int getIsSelected() {
        return this.isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public String getDetailAddress() {
        return this.detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    /**
     * There is no getter: compareTo reads the field directly, and the DAO never reads or writes
     * it.
     */
    public void setAttentionTime(String attentionTime) {
        this.attentionTime = attentionTime;
    }
}
