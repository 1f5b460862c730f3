/*
 * Holds an ultraviolet index, a desc and a datetime, all as strings, and carries them through an
 * Android Parcel in the order index, desc, datetime. Two lookups turn a level string into a fixed
 * Chinese label. They take the level as an argument and never read the index field.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UltravioletBean implements Parcelable {
    private String desc;
    private String index;
    private String datetime;

    public UltravioletBean() {
    }

    public String getDatetime() {
        return datetime;
    }

    public String getDesc() {
        return desc;
    }

    public String getIndex() {
        return index;
    }

    /**
     * Gives each of the levels "0" to "5" its own label, six labels in all. Any other string, such
     * as "6" or " 1", returns an empty string. A null argument throws NullPointerException,
     * because a switch on a String calls its hashCode.
     */
    public String levelStatus10To14ChinaDesc(String levelStatus) {
        switch (levelStatus) {

            case "0":
                return "无";

            case "1":
                return "最弱";
            case "2":
                return "弱";
            case "3":
                return "中等";
            case "4":
                return "强";
            case "5":
                return "很强";
        }
        return "";

    }

    /**
     * Covers "0" to "11" with fewer labels by grouping neighbouring levels. "1" and "2" share a
     * label, as do "3" to "5", "6" and "7", and "8" to "10", while "0" and "11" each have their
     * own. For example "4" returns the same label as "3", and "12" returns an empty string. Null
     * throws as in the method above.
     */
    public String levelStatusChinaDesc(String levelStatus) {
        switch (levelStatus) {

            case "0":
                return "无";
            case "1":
                return "弱";
            case "2":
                return "弱";
            case "3":
                return "中等";
            case "4":
                return "中等";
            case "5":
                return "中等";
            case "6":
                return "强";
            case "7":
                return "强";
            case "8":
                return "很强";
            case "9":
                return "很强";
            case "10":
                return "很强";
            case "11":
                return "极强";
        }
        return "";

    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The constructor reads index, desc, datetime in this exact order; all three are strings, so a
     * mismatch would silently swap them.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.index);
        parcel.writeString(this.desc);
        parcel.writeString(this.datetime);
    }

    protected UltravioletBean(Parcel in) {
        this.index = in.readString();
        this.desc = in.readString();
        this.datetime = in.readString();
    }

    public static final Creator<UltravioletBean> CREATOR = new Creator<UltravioletBean>() {
        @Override
        public UltravioletBean createFromParcel(Parcel source) {
            return new UltravioletBean(source);
        }

        @Override
        public UltravioletBean[] newArray(int size) {
            return new UltravioletBean[size];
        }
    };
}
