/*
 * Gson type token describing DayWeatherDataEntity; the named subclass lets TypeToken capture the
 * generic type, and the MsgReceiver rides along with it.
 */
package com.pelvivel.jk.weather.jpush;

import com.pelvivel.jk.weather.jpush.entitys.DayWeatherDataEntity;
import com.google.gson.reflect.TypeToken;

class DayWeatherDataShowToken extends TypeToken<DayWeatherDataEntity> {

    final MsgReceiver receiver;

    DayWeatherDataShowToken(MsgReceiver receiver) {
        super();
        this.receiver = receiver;
    }
}
