/*
 * Public-field holder that defaults to the first page, with empty area code and skycon strings.
 */
package com.pelvivel.jk.weather.entity.msg;

public class BackgroundEntity {

    public boolean isFirstPage = true;
    public String areaCode = "", skycon = "";

}
