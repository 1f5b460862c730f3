/*
 * Holds a date together with the wind level and wind direction, all as strings. Gson fills
 * windLevel from the JSON key "rank" and windDirection from the key "direction". writeToParcel and
 * the protected Parcel constructor copy the three strings in the same order, and CREATOR, a
 * WindInfoEntityCreator, is the entry Android uses for unparcelling.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WindInfoEntity implements Parcelable {

    /**
     * It has no SerializedName, so by default Gson matches it to the JSON key "date".
     */
    private String date;

    /**
     * 风力  风级
     */
    @SerializedName(value = "rank")
    private String windLevel;

    /**
     * 风向
     */
    @SerializedName(value = "direction")
    private String windDirection;

    public WindInfoEntity() {
    }

    public String getDate() {
        return date;
    }

    public String getWindDirection() {
        return windDirection;
    }

    public String getWindLevel() {
        return windLevel;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setWindDirection(String windDirection) {
        this.windDirection = windDirection;
    }

    public void setWindLevel(String windLevel) {
        this.windLevel = windLevel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.date);
        dest.writeString(this.windLevel);
        dest.writeString(this.windDirection);
    }

    /**
     * Reads date, windLevel and windDirection in the order they were written; since all three are
     * strings, a mismatch would not fail but would put text into the wrong field.
     */
    protected WindInfoEntity(Parcel in) {
        this.date = in.readString();
        this.windLevel = in.readString();
        this.windDirection = in.readString();
    }

    public static final Creator<WindInfoEntity> CREATOR = new WindInfoEntityCreator();
}
