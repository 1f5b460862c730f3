/*
 * Serializable data holder for a day-weather push payload: area code, county name, title, content,
 * message, a server time string and a day type number, with plain accessors and a debug toString.
 */
package com.pelvivel.jk.weather.jpush.entitys;

import java.io.Serializable;

public class DayWeatherDataEntity implements Serializable {

  private String areaCode;
  private String content;
  private String countyName;
  /**
   * Boxed so a field missing from the JSON stays null instead of becoming 0; unboxing it without a
   * check would throw.
   */
  private Integer dayType;
  private String message;
  /**
   * Kept as the raw string from the sender; nothing here parses or validates it.
   */
  private String serverTime;
  private String title;

  public String getAreaCode() {
    return areaCode;
  }

  public String getContent() {
    return content;
  }

  public String getCountyName() {
    return countyName;
  }

  public Integer getDayType() {
    return dayType;
  }

  public String getMessage() {
    return message;
  }

  public String getServerTime() {
    return serverTime;
  }

  public String getTitle() {
    return title;
  }

  public void setAreaCode(String areaCode) {
    this.areaCode = areaCode;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setCountyName(String countyName) {
    this.countyName = countyName;
  }

  public void setDayType(Integer dayType) {
    this.dayType = dayType;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setServerTime(String serverTime) {
    this.serverTime = serverTime;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  /**
   * Field order differs from declaration order, and null fields print as the text null.
   */
  @Override public String toString() {
    return "DayWeatherDataEntity{" +
        "areaCode='" + areaCode + '\'' +
        ", content='" + content + '\'' +
        ", countyName='" + countyName + '\'' +
        ", serverTime='" + serverTime + '\'' +
        ", dayType=" + dayType +
        ", title='" + title + '\'' +
        ", message='" + message + '\'' +
        '}';
  }
}
