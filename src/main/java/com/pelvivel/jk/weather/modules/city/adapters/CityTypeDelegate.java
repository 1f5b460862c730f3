package com.pelvivel.jk.weather.modules.city.adapters;

import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.pelvivel.jk.weather.modules.city.entitys.CityModel;

/**
 * Tells BaseQuickAdapter which registered layout each CityModel uses, by returning the model's own
 * item type.
 */
class CityTypeDelegate extends MultiTypeDelegate<CityModel> {
    /**
     * Kept for access to the owning adapter; getItemType does not use it.
     */
    final AddAttentionCityAdapter adapter;

    CityTypeDelegate(AddAttentionCityAdapter adapter) {
        this.adapter = adapter;
    }

    // view type of an item
    @Override
    protected int getItemType(CityModel key) {
        return key.getItemType();
    }
}
