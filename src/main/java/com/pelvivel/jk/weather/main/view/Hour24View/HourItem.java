package com.pelvivel.jk.weather.main.view.Hour24View;

import android.graphics.Point;
import android.graphics.Rect;

/**
 * One hour column of Today24HourView, as computed in initHourItems: the label, the values, and the
 * positions where the temperature point, the wind box and the air box are drawn.
 */
public class HourItem {
    /**
     * Until initHourItems fills it, object fields are null and numbers are 0; for res, 0 means no
     * icon.
     */
    public String time;
    public int temperature;
    public int windy;
    public int air;
    /**
     * Weather icon drawable resource id; 0 or less means no icon.
     */
    public int res;
    public Point tempPoint;
    public Rect windyBoxRect;
    public Rect airBoxRect;
}
