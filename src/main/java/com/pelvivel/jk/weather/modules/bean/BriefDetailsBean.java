/*
 * Holds a short text item with an int type tag and makes it Parcelable. The item has a brief,
 * details, a description and a drawable resource id. Objects built with the no-argument
 * constructor start with type 0 and iconDrawable at the int default 0 until setters run.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BriefDetailsBean implements Parcelable {
    public static final Creator<BriefDetailsBean> CREATOR = new BriefDetailsBeanCreator();
    private String brief;
    private String desciption;
    private String details;
    /**
     * Kept as a plain int and moved with writeInt and readInt, so a parceled copy keeps the same
     * id value.
     */
    private int iconDrawable;
    private int type = 0;

    public BriefDetailsBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getBrief() {
        return this.brief;
    }

    public String getDesciption() {
        return this.desciption;
    }

    public String getDetails() {
        return this.details;
    }

    public int getIconDrawable() {
        return this.iconDrawable;
    }

    public int getType() {
        return this.type;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setDesciption(String desciption) {
        this.desciption = desciption;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setIconDrawable(int iconDrawable) {
        this.iconDrawable = iconDrawable;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Two ints go first, type then iconDrawable, followed by the strings brief, details and
        // desciption. The Parcel constructor reads the same sequence.
        parcel.writeInt(this.type);
        parcel.writeInt(this.iconDrawable);
        parcel.writeString(this.brief);
        parcel.writeString(this.details);
        parcel.writeString(this.desciption);
    }

    protected BriefDetailsBean(Parcel parcel) {
        this.type = parcel.readInt();
        this.iconDrawable = parcel.readInt();
        this.brief = parcel.readString();
        this.details = parcel.readString();
        this.desciption = parcel.readString();
    }
}
