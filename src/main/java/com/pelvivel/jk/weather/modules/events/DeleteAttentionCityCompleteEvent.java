/*
 * Wraps one AttentionCityWeatherEntity reference as an event object; the constructor, getter and
 * setter only read and replace that single field.
 */
package com.pelvivel.jk.weather.modules.events;

import android.support.annotation.Nullable;

import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityWeatherEntity;

public class DeleteAttentionCityCompleteEvent {

    /**
     * May be null, as the annotations on the constructor, getter and setter all allow, so whoever
     * reads it must check before use.
     */
    @Nullable
    private AttentionCityWeatherEntity attentionCityWeatherEntity;

    public DeleteAttentionCityCompleteEvent(@Nullable AttentionCityWeatherEntity attentionCityWeatherEntity) {
        this.attentionCityWeatherEntity = attentionCityWeatherEntity;
    }

    public @Nullable
    AttentionCityWeatherEntity getAttentionCityWeatherEntity() {
        return attentionCityWeatherEntity;
    }

    public void setAttentionCityWeatherEntity(@Nullable AttentionCityWeatherEntity attentionCityWeatherEntity) {
        this.attentionCityWeatherEntity = attentionCityWeatherEntity;
    }
}
