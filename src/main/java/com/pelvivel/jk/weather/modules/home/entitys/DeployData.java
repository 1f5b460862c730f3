/*
 * Holds one configuration entry, an icon URL plus a title and target URL, which Gson fills from
 * JSON keys "name" and "url". It can be passed between Android components as a Parcelable through
 * DeployDataCreator.
 */
package com.pelvivel.jk.weather.modules.home.entitys;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * @description 配置实体
 */
public class DeployData implements Parcelable {
    private String iconUrl;
    /**
     * Read from the JSON key "name", not "title".
     */
    @SerializedName("name")
    private String title;
    @SerializedName("url")
    private String targetUrl;

    public DeployData() {
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }


    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes title, iconUrl, targetUrl in that order; the Parcel constructor must read them in the
     * same order or the fields are swapped.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.iconUrl);
        dest.writeString(this.targetUrl);
    }

    protected DeployData(Parcel in) {
        this.title = in.readString();
        this.iconUrl = in.readString();
        this.targetUrl = in.readString();
    }

    /**
     * Android looks up this field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<DeployData> CREATOR = new DeployDataCreator();

}
