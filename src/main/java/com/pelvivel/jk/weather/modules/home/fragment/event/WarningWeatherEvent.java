/*
 * Wraps one WarnWeatherPushEntity reference, replaceable through the setter. The object is stored
 * and returned as the same reference, so changes made to it through this wrapper are seen by every
 * holder of that entity.
 */
package com.pelvivel.jk.weather.modules.home.fragment.event;

import com.pelvivel.jk.weather.jpush.entitys.WarnWeatherPushEntity;

public class WarningWeatherEvent {
    private  WarnWeatherPushEntity warnWeatherPushEntity;

    public WarningWeatherEvent(WarnWeatherPushEntity warnWeatherPushEntity) {
        this.warnWeatherPushEntity = warnWeatherPushEntity;
    }

    public WarnWeatherPushEntity getWarnWeatherPushEntity() {
        return warnWeatherPushEntity;
    }

    public void setWarnWeatherPushEntity(WarnWeatherPushEntity warnWeatherPushEntity) {
        this.warnWeatherPushEntity = warnWeatherPushEntity;
    }
}
