package com.pelvivel.jk.weather.modules.home.adapters;

import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityWeatherModel;

class AttentionMultiTypeDelegate extends com.chad.library.adapter.base.util.MultiTypeDelegate<AttentionCityWeatherModel> {

    final AttentionCityAdapter adapter;

    AttentionMultiTypeDelegate(AttentionCityAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The view type comes straight from the model's getType(), so it must match a registered
     * layout type such as CITY_ITEM_TYPE.
     */
    @Override
    protected int getItemType(AttentionCityWeatherModel entity) {
       return entity.getType();
    }
}
