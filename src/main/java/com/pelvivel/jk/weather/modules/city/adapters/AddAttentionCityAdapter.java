/*
 * Shows a mixed list of CityModel rows: title rows in a horizontal layout and city cells in a grid
 * layout. The constructor installs a CityTypeDelegate that reads each model's item type and maps
 * each type to its layout. convert then fills the holder by that type, so any new type must be
 * registered in both places.
 */
package com.pelvivel.jk.weather.modules.city.adapters;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.city.entitys.CityModel;

import java.util.List;

/**
 * attention city list adapter
 */
public class AddAttentionCityAdapter extends BaseQuickAdapter<CityModel, BaseViewHolder> {
    private Context context;

    public AddAttentionCityAdapter(Context context, @Nullable List<CityModel> data) {
        super(data);
        this.context = context;
        // The delegate must be set before getMultiTypeDelegate on the next line, because the
        // registrations go into it.
        setMultiTypeDelegate(new CityTypeDelegate(this));
        MultiTypeDelegate<CityModel> multiTypeDelegate = getMultiTypeDelegate();
        multiTypeDelegate.registerItemType(CityModel.HORIZONTAl_CITY_ITEM_TYPE, R.layout.horizontal_city_item);
        multiTypeDelegate.registerItemType(CityModel.GRID_CITY_ITEM_TYPE, R.layout.grid_province_city_item);
    }


    @Override
    protected void convert(BaseViewHolder helper, CityModel item) {
        helper.getAdapterPosition();
        switch (helper.getItemViewType()) {
            case CityModel.HORIZONTAl_CITY_ITEM_TYPE:
                helper.setText(R.id.tv_city_title, item.getCityTitleName());
                break;
            case CityModel.GRID_CITY_ITEM_TYPE:
                WeatherCity city = item.getWeatherCity();
                View view = helper.getView(R.id.tv_location_icon);
                // Only a district equal to the fixed "定位" string shows the marker. Both branches
                // are needed because recycled views would otherwise keep the previous visibility;
                // GONE also frees the space.
                if ("定位".equals(city.getDistrict())) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }
                // Type 1 shows the province, while 0 and 2 both show the district. Any other value
                // sets no text here.
                if (city.cityShowType == 0) {
                    helper.setText(R.id.tv_province_city_name, city.getDistrict());
                } else if (city.cityShowType == 1) {
                    helper.setText(R.id.tv_province_city_name, city.getProvince());
                } else if (city.cityShowType == 2) {
                    helper.setText(R.id.tv_province_city_name, city.getDistrict());
                }
                // Taps on the cell container reach the adapter's child-click callback rather than
                // a listener in this class.
                helper.addOnClickListener(R.id.rl_province_city);
                // isSelected 1 gives a blue background with white text; any other value gives a
                // white background with grey text.
                if (1 == city.getIsSelected()) {
                    helper.setBackgroundRes(R.id.rl_province_city, R.drawable.rect_solid_blue_border_corner_3);
                    helper.setTextColor(R.id.tv_province_city_name, context.getResources().getColor(R.color.white));
                } else {
                    helper.setBackgroundRes(R.id.rl_province_city, R.drawable.rect_solid_white_border_corner_3);
                    helper.setTextColor(R.id.tv_province_city_name, context.getResources().getColor(R.color.color_5C5C5C));
                }
                break;
        }
    }
}
