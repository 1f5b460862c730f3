/*
 * Groups a comfort index and an ultraviolet index into one Parcelable, nesting each as its own
 * Parcelable.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Lifeindex implements Parcelable {
    private ComfortBean comfort;
    public  Ultraviolet ultraviolet;
    public ComfortBean getComfort() {
        return comfort;
    }
    public Ultraviolet getUltraviolet() {
        return ultraviolet;
    }
    public void setComfort(ComfortBean comfort) {
        this.comfort = comfort;
    }
    public void setUltraviolet(Ultraviolet ultraviolet) {
        this.ultraviolet = ultraviolet;
    }

    public static final Creator<Lifeindex> CREATOR = new LifeindexCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ultraviolet goes first, reversing the declaration order, and the Parcel constructor
        // reads it first. writeParcelable also records the class name and handles a null field,
        // which is why the reads pass each type's class loader.
        dest.writeParcelable(this.ultraviolet, flags);
        dest.writeParcelable(this.comfort, flags);
    }

    public Lifeindex() {
    }

    protected Lifeindex(Parcel in) {
        this.ultraviolet = in.readParcelable(Ultraviolet.class.getClassLoader());
        this.comfort = in.readParcelable(ComfortBean.class.getClassLoader());
    }
}
