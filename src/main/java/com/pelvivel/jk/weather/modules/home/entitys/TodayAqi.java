/*
 * Holds one day's air-quality figures: a date and average, maximum and minimum readings. Each
 * reading holds a chn and a usa string, and nothing here converts between them. Both classes are
 * Serializable so a TodayAqi can be written as one object graph.
 */
package com.pelvivel.jk.weather.modules.home.entitys;

import java.io.Serializable;

/**
 * 今日Aqi
 */
public class TodayAqi implements Serializable {

    private String date;

    private TemperaEntity avg;

    private TemperaEntity max;

    private TemperaEntity min;

    public TemperaEntity getAvg() {
        return avg;
    }

    public void setAvg(TemperaEntity avg) {
        this.avg = avg;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public TemperaEntity getMax() {
        return max;
    }

    public void setMax(TemperaEntity max) {
        this.max = max;
    }

    public TemperaEntity getMin() {
        return min;
    }

    public void setMin(TemperaEntity min) {
        this.min = min;
    }

    /**
     * Must stay Serializable because TodayAqi holds it in fields; otherwise serializing a TodayAqi
     * with a non-null reading throws NotSerializableException.
     */
    public static class TemperaEntity implements Serializable {
        private String chn;
        private String usa;

        public String getChn() {
            return chn;
        }

        public void setChn(String chn) {
            this.chn = chn;
        }

        public String getUsa() {
            return usa;
        }

        public void setUsa(String usa) {
            this.usa = usa;
        }
    }
}
