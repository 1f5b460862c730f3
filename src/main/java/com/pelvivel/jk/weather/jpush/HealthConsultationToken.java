/*
 * Gson type token for HealthConsultationEntity; TypeToken reads the entity type from this
 * subclass's generic superclass, and the MsgReceiver is stored with it.
 */
package com.pelvivel.jk.weather.jpush;

import com.pelvivel.jk.weather.jpush.entitys.HealthConsultationEntity;
import com.google.gson.reflect.TypeToken;

class HealthConsultationToken extends TypeToken<HealthConsultationEntity> {

    final MsgReceiver receiver;

    HealthConsultationToken(MsgReceiver receiver) {
        super();
        this.receiver = receiver;
    }
}
