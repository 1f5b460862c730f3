/*
 * Gson type token for DayWeatherDataEntity that carries the MsgReceiver given at construction in a
 * final field fixed for the token's lifetime.
 */
package com.pelvivel.jk.weather.jpush;

import com.pelvivel.jk.weather.jpush.entitys.DayWeatherDataEntity;
import com.google.gson.reflect.TypeToken;

class DayWeatherDataReceiverToken extends TypeToken<DayWeatherDataEntity> {

    final MsgReceiver receiver;

    DayWeatherDataReceiverToken(MsgReceiver receiver) {
        super();
        this.receiver = receiver;
    }
}
