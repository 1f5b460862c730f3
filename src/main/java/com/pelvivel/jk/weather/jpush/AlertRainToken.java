/*
 * Gson type token for AlertRainEntity that also keeps the MsgReceiver passed in at construction.
 */
package com.pelvivel.jk.weather.jpush;

import com.pelvivel.jk.weather.jpush.entitys.AlertRainEntity;
import com.google.gson.reflect.TypeToken;

class AlertRainToken extends TypeToken<AlertRainEntity> {

    final MsgReceiver receiver;

    AlertRainToken(MsgReceiver receiver) {
        super();
        this.receiver = receiver;
    }
}
