/*
 * Rebuilds FeedBackBean objects from a Parcel and makes typed arrays; FeedBackBean.CREATOR points
 * here.
 */
package com.pelvivel.jk.weather.modules.feedback.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class FeedBackBeanCreator implements Parcelable.Creator<FeedBackBean> {
    @Override
    public FeedBackBean createFromParcel(Parcel source) {
        // Hands the Parcel to the protected constructor, which reads the fields in their written
        // order.
        return new FeedBackBean(source);
    }

    @Override
    public FeedBackBean[] newArray(int size) {
        return new FeedBackBean[size];
    }
}
