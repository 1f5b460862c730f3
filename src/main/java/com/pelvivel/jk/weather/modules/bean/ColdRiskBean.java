package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Cold-risk index entry. No field of it is read by the app, so it carries none.
 */
public class ColdRiskBean implements Parcelable {
    /**
     * Nothing is written and nothing is read; a field added later must be written and read in the
     * same order.
     */
    public static final Creator<ColdRiskBean> CREATOR = new ColdRiskBeanCreator();

    public ColdRiskBean() {
    }

    protected ColdRiskBean(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
