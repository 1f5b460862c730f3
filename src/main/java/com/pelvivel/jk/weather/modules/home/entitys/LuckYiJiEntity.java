/*
 * Pairs a date string with a luck string and carries them through a Parcel. LuckYiJiEntityCreator
 * rebuilds instances with the protected constructor.
 */
package com.pelvivel.jk.weather.modules.home.entitys;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 宜忌实体
 */
public class LuckYiJiEntity implements Parcelable {

    private String date;

    private String luck;

    public LuckYiJiEntity() {
    }

    public String getDate() {
        return date;
    }

    public String getLuck() {
        return luck;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setLuck(String luck) {
        this.luck = luck;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Date is written before luck; the Parcel constructor depends on that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.date);
        dest.writeString(this.luck);
    }

    protected LuckYiJiEntity(Parcel in) {
        this.date = in.readString();
        this.luck = in.readString();
    }

    public static final Parcelable.Creator<LuckYiJiEntity> CREATOR = new LuckYiJiEntityCreator();

}

/**
 * Package-private factory, reached only through LuckYiJiEntity.CREATOR.
 */
class LuckYiJiEntityCreator implements Parcelable.Creator<LuckYiJiEntity> {
    @Override
    public LuckYiJiEntity createFromParcel(Parcel source) {
        return new LuckYiJiEntity(source);
    }

    @Override
    public LuckYiJiEntity[] newArray(int size) {
        return new LuckYiJiEntity[size];
    }
}
