/*
 * Gives each position in the add-city grid its column width: section title rows are wide, city
 * cells take one column.
 */
package com.pelvivel.jk.weather.modules.city.mvp.ui.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;

import com.pelvivel.jk.weather.modules.city.entitys.CityModel;

import java.util.List;

class CityGridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final AddCityFragment fragment;
    /**
     * Must be the same list, in the same order, as the adapter's data, because positions index
     * straight into it.
     */
    final List cities;

    CityGridSpanSizeLookup(AddCityFragment fragment,List cities) {
        this.fragment = fragment;
        this.cities = cities;
    }

    @Override
    public int getSpanSize(int position) {
        // The unchecked cast requires every element to be a CityModel.
        CityModel cityModel = (CityModel) cities.get(position);
        if (!TextUtils.isEmpty(cityModel.getCityTitleName())) {
            // A title fills a whole row only if the grid has exactly 4 spans.
            return 4;//标题占据一行
        } else {
            return 1;//一个item占1个坑位
        }
    }
}
