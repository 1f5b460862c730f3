/*
 * Pairs a followed-city entity with an int item type, so a list can tell city rows from other
 * kinds; CITY_ITEM_TYPE (1) is the type constant defined here.
 */
package com.pelvivel.jk.weather.modules.home.entitys;

/**
 * @description:  关注城市Model
 */
public class AttentionCityWeatherModel{

    /**
     * Not checked against CITY_ITEM_TYPE; any int the caller passes is kept.
     */
    private int type;

    public static final int CITY_ITEM_TYPE = 1;
    private AttentionCityWeatherEntity attentionCityWeatherEntity;

    public AttentionCityWeatherModel(int type, AttentionCityWeatherEntity attentionCityWeatherEntity) {
        this.type = type;
        this.attentionCityWeatherEntity = attentionCityWeatherEntity;
    }

    public AttentionCityWeatherEntity getAttentionCityWeatherEntity() {
        return attentionCityWeatherEntity;
    }

    public void setAttentionCityWeatherEntity(AttentionCityWeatherEntity attentionCityWeatherEntity) {
        this.attentionCityWeatherEntity = attentionCityWeatherEntity;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
