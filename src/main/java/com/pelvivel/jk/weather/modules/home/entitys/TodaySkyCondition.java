/*
 * Pairs a date with a sky-condition string, which Gson reads from the JSON keys "date" and
 * "value". It is Serializable so Parcel.writeList can write it as a list element.
 */
package com.pelvivel.jk.weather.modules.home.entitys;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * @description:  天气Skycon实体
 */
public class TodaySkyCondition implements Serializable{

    @SerializedName("date")
    private String date;

    /**
     * The JSON key "value" fills this field.
     */
    @SerializedName("value")
    private String skyConditionValue;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getSkyConditionValue() {
        return skyConditionValue;
    }

    public void setSkyConditionValue(String skyConditionValue) {
        this.skyConditionValue = skyConditionValue;
    }
}
