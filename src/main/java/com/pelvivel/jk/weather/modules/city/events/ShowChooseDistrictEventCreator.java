/*
 * Rebuilds ShowChooseDistrictEvent objects from a Parcel through the event's protected Parcel
 * constructor, and allocates empty arrays of that type on request.
 */
package com.pelvivel.jk.weather.modules.city.events;

import android.os.Parcel;
import android.os.Parcelable;

final class ShowChooseDistrictEventCreator implements Parcelable.Creator<ShowChooseDistrictEvent> {
    @Override
    public ShowChooseDistrictEvent createFromParcel(Parcel source) {
        return new ShowChooseDistrictEvent(source);
    }

    @Override
    public ShowChooseDistrictEvent[] newArray(int size) {
        return new ShowChooseDistrictEvent[size];
    }
}
