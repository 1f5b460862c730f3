/*
 * Rebuilds ShowChooseCityEvent objects from a Parcel by calling the event's protected Parcel
 * constructor, and allocates empty arrays of the event type.
 */
package com.pelvivel.jk.weather.modules.city.events;

import android.os.Parcel;
import android.os.Parcelable;

final class ShowChooseCityEventCreator implements Parcelable.Creator<ShowChooseCityEvent> {
    @Override
    public ShowChooseCityEvent createFromParcel(Parcel source) {
        return new ShowChooseCityEvent(source);
    }

    @Override
    public ShowChooseCityEvent[] newArray(int size) {
        return new ShowChooseCityEvent[size];
    }
}
