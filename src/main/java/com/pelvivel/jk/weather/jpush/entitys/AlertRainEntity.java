package com.pelvivel.jk.weather.jpush.entitys;

import java.io.Serializable;

/**
 * Payload of a rain-reminder push (parsed by the push receiver through AlertRainToken): the notification's title and text and the city it is about.
 */
public class AlertRainEntity implements Serializable {

    /**
     * Gson fills these fields by name, and a key the push leaves out stays null.
     */
    private String areaCode;
    private String title;
    private String content;

    public String getAreaCode() {
        return areaCode;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
