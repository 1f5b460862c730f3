package com.pelvivel.jk.weather.jpush.entitys;

import java.io.Serializable;

/**
 * One weather warning: from the alertInfo block of /data/base (ParseHelper.parseAlertWarn) or
 * from a warning push. Serializable because it travels in Intent extras.
 */
public class WarnWeatherPushEntity implements Serializable {

    /**
     * Gson fills these fields by name, so renaming one stops it being filled from a push; a
     * missing key leaves null.
     */
    private String areaCode;
    private String countyName;
    /** Warning level, mapped to an icon by WeatherUtils.getWarningResId. */
    private String level;
    /** Warning type, e.g. rainstorm or typhoon. */
    private String type;
    /**
     * Either text may be null when the source leaves it out.
     */
    private String subtitle;
    private String subDesc;

    public String getAreaCode() {
        return areaCode;
    }

    public String getCountyName() {
        return countyName;
    }

    public String getLevel() {
        return level;
    }

    public String getType() {
        return type;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSubDesc() {
        return subDesc;
    }
}
