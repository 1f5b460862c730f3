package com.pelvivel.jk.weather.modules.bean;

/**
 * One pollutant row of the air quality screen: its name, measured value and unit, and the level
 * text, detail and colour resource that WeatherUtils.getAirIndex fills in.
 */
public class AirIndex {
    private String title;
    private String subTitle;
    private String detail;
    private String unit;
    /**
     * A colour resource id, not a colour value.
     */
    private int color;
    private double value;

    /**
     * A fresh row has null texts, a value of 0.0 and a colour of 0. Since 0 is never a valid
     * resource id, the colour must be set before it is resolved.
     */
    public AirIndex() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
