/*
 * Carries one weather answer between components as a Parcelable. It holds four optional blocks,
 * and each block is its own Parcelable holding only strings. The blocks are written and read back
 * in a fixed order, and a null block survives the round trip as null.
 */
package com.pelvivel.jk.weather.main.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One weather answer: each block carries its payload in {@code content} (gzip + base64, decoded by
 * the presenter with GZipUtils); the 16-day block also carries the living index in {@code living}.
 * A block the server left out stays null.
 */
public class WeatherBean implements Parcelable {
    public static final Creator<WeatherBean> CREATOR = new WeatherBeanCreator();

    public AlertInfo alertInfo;
    public RealTimeBean realTime;
    public SeventyTwoHoursBean seventyTwoHours;
    public SixteenDayBean sixteenDay;

    public WeatherBean() {
    }

    /**
     * Reads the blocks in exactly the order writeToParcel writes them. Changing the order on only
     * one side shifts every later read onto the wrong block.
     */
    protected WeatherBean(Parcel in) {
        // Each block's own class loader is passed so that readParcelable can find that block's
        // CREATOR.
        this.alertInfo = in.readParcelable(AlertInfo.class.getClassLoader());
        this.realTime = in.readParcelable(RealTimeBean.class.getClassLoader());
        this.seventyTwoHours = in.readParcelable(SeventyTwoHoursBean.class.getClassLoader());
        this.sixteenDay = in.readParcelable(SixteenDayBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records a null block as a marker, and readParcelable turns that marker
        // back into null.
        dest.writeParcelable(this.alertInfo, flags);
        dest.writeParcelable(this.realTime, flags);
        dest.writeParcelable(this.seventyTwoHours, flags);
        dest.writeParcelable(this.sixteenDay, flags);
    }

    public static class AlertInfo implements Parcelable {
        public static final Creator<AlertInfo> CREATOR = new AlertInfoCreator();
        public String content;

        public AlertInfo() {
        }

        /**
         * Reads back the single string that writeToParcel writes; a null content stays null.
         */
        protected AlertInfo(Parcel in) {
            this.content = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.content);
        }
    }

    public static class RealTimeBean implements Parcelable {
        public static final Creator<RealTimeBean> CREATOR = new RealTimeBeanCreator();
        public String content;

        public RealTimeBean() {
        }

        protected RealTimeBean(Parcel in) {
            this.content = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.content);
        }
    }

    public static class SeventyTwoHoursBean implements Parcelable {
        public static final Creator<SeventyTwoHoursBean> CREATOR = new SeventyTwoHoursBeanCreator();
        public String content;

        public SeventyTwoHoursBean() {
        }

        protected SeventyTwoHoursBean(Parcel in) {
            this.content = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.content);
        }
    }

    /**
     * Unlike the other blocks, this one carries two strings, so its parcel form has two entries.
     */
    public static class SixteenDayBean implements Parcelable {
        public static final Creator<SixteenDayBean> CREATOR = new SixteenDayBeanCreator();
        public String content;
        public String living;

        public SixteenDayBean() {
        }

        /**
         * content comes before living, matching writeToParcel. A new field must be added at the
         * same position on both sides.
         */
        protected SixteenDayBean(Parcel in) {
            this.content = in.readString();
            this.living = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.content);
            dest.writeString(this.living);
        }
    }
}
