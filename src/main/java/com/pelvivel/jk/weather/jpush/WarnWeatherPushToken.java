/*
 * Gson type token for WarnWeatherPushEntity, holding the MsgReceiver supplied at construction in a
 * final field.
 */
package com.pelvivel.jk.weather.jpush;

import com.pelvivel.jk.weather.jpush.entitys.WarnWeatherPushEntity;
import com.google.gson.reflect.TypeToken;

class WarnWeatherPushToken extends TypeToken<WarnWeatherPushEntity> {

    final MsgReceiver receiver;

    WarnWeatherPushToken(MsgReceiver receiver) {
        super();
        this.receiver = receiver;
    }
}
