/*
 * Holds a pair of strings, usa and chn, with getters and setters, and makes them Parcelable.
 * writeToParcel writes usa and then chn, and the Parcel constructor reads them in that order, so
 * the two methods must change together.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DesUsaChnBean implements Parcelable {
    public static final Creator<DesUsaChnBean> CREATOR = new DesUsaChnBeanCreator();
    private String usa;

    private String chn;

    /**
     * Both strings stay null until they are set.
     */
    public DesUsaChnBean() {
    }

    public String getChn() {
        return chn;
    }

    public String getUsa() {
        return usa;
    }

    public void setChn(String chn) {
        this.chn = chn;
    }

    public void setUsa(String usa) {
        this.usa = usa;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.usa);
        dest.writeString(this.chn);

    }

    protected DesUsaChnBean(Parcel in) {
        this.usa = in.readString();
        this.chn = in.readString();
    }


}
