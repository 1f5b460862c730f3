package com.pelvivel.jk.weather.modules.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One entry of the "cesuan" list parsed from the server and carried in DayWeatherBean. No field of
 * it is read by the app, so it carries none.
 */
public class CesuanBean implements Parcelable {
    /**
     * Android finds this static CREATOR by name when unparcelling. writeToParcel and the Parcel
     * constructor must stay in step; both are empty now.
     */
    public static final Creator<CesuanBean> CREATOR = new CesuanBeanCreator();

    public CesuanBean() {
    }

    protected CesuanBean(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
