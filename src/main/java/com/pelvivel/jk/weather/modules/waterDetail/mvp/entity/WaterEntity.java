package com.pelvivel.jk.weather.modules.waterDetail.mvp.entity;

import java.util.List;

/**
 * Minute-level rain of the located city: whether to show the hint at all, whether to draw the
 * two-hour chart on the home page, the hint text, and the two-hour precipitation series.
 */
public class WaterEntity {
    private boolean show;
    private boolean showHomeRain;
    private String description;
    /**
     * The activity multiplies each value by 100 and truncates it to an int for the chart, so 0.237
     * becomes 23.
     */
    private double[] precipitation_2h;
    /** Radar frames of the rain map: [image url, unix seconds, [south, west, north, east]]. */
    public List<List<Object>> images;

    public boolean isShow() {
        return show;
    }

    public boolean isShowHomeRain() {
        return showHomeRain;
    }

    public String getDescription() {
        return description;
    }

    public double[] getPrecipitation_2h() {
        return precipitation_2h;
    }
}
