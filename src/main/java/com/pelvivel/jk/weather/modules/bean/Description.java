/*
 * Carries a text pair (a usa string and a chn string) that can pass through a Parcel. The parcel
 * holds usa first and chn second, and the Parcel constructor reads them back in that order, so
 * reordering either side swaps the two values.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Description implements Parcelable {
    public static final Creator<Description> CREATOR = new DescriptionCreator();
    private String usa;

    private String chn;

    public Description() {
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

    protected Description(Parcel in) {
        this.usa = in.readString();
        this.chn = in.readString();
    }


}
