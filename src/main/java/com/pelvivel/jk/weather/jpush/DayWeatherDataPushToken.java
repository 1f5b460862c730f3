/*
 * Gson type token for DayWeatherDataEntity; TypeToken's constructor reads that type from this
 * subclass's declared superclass, and the MsgReceiver is kept alongside.
 */
package com.pelvivel.jk.weather.jpush;

import com.pelvivel.jk.weather.jpush.entitys.DayWeatherDataEntity;
import com.google.gson.reflect.TypeToken;

class DayWeatherDataPushToken extends TypeToken<DayWeatherDataEntity> {

    final MsgReceiver receiver;

    DayWeatherDataPushToken(MsgReceiver receiver) {
        super();
        this.receiver = receiver;
    }
}
