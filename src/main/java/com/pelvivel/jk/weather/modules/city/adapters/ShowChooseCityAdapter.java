/*
 * Shows city names in a grid for the city chooser. Each name is looked up in cityMap to get its
 * WeatherCity list. The cell is highlighted only when that list holds exactly one selected entry,
 * and the list goes to a ChooseCityClickListener. setCityMap must be called before rows are bound,
 * because the holder reads cityMap directly.
 */
package com.pelvivel.jk.weather.modules.city.adapters;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvono.frame.adapter.BaseAdapter;
import com.jalvono.frame.holder.BaseHolder;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.city.entitys.ChooseCityEntity;

import java.util.List;
import java.util.Map;

public class ShowChooseCityAdapter extends BaseAdapter<ChooseCityEntity> {

    /**
     * Used for colors and, through the listener, to start and finish screens; the listener refills
     * it from the cell when null.
     */
    Activity context;
    /**
     * Maps a city name to its WeatherCity entries; shared with the click listener.
     */
    Map<String, List<WeatherCity>> cityMap;

    public ShowChooseCityAdapter(Activity context, List<ChooseCityEntity> infos) {
        super(infos);
        this.context = context;
    }

    @NonNull
    @Override
    public BaseHolder<ChooseCityEntity> getHolder(@NonNull View v, int viewType) {
        return new ViewHolder(v);
    }

    public void setCityMap(Map<String, List<WeatherCity>> cityMap) {
        this.cityMap = cityMap;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.medium_grid_city_district_item;
    }

    /**
     * Refills the base list in place and redraws every row.
     */
    public void setData(List<ChooseCityEntity> list) {
        mInfos.clear();
        mInfos.addAll(list);
        notifyDataSetChanged();
    }


    public class ViewHolder extends BaseHolder<ChooseCityEntity> {
        // owning adapter, used by the click listener
        final ShowChooseCityAdapter adapter = ShowChooseCityAdapter.this;

        @BindView(R.id.tv_city_district_name)
        TextView cityName;
        @BindView(R.id.rl_city_district_city)
        RelativeLayout cityLayout;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Each branch sets both the background and the text color, so a recycled cell never keeps
         * the other style.
         */
        private void setSelectedState(boolean isShowSelect) {
            if (isShowSelect) {
                cityLayout.setBackgroundResource(R.drawable.rect_solid_blue_border_corner_3);
                cityName.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                cityLayout.setBackgroundResource(R.drawable.rect_solid_white_border_corner_3);
                cityName.setTextColor(context.getResources().getColor(R.color.color_5C5C5C));
            }
        }

        @Override
        public void setData(@NonNull ChooseCityEntity city, int position) {
            String cityNameText = city.getCityName();
            cityName.setText(cityNameText);
            // A name missing from the map yields null, which gives the unselected style and a
            // listener that only closes the screen.
            List<WeatherCity> list = cityMap.get(cityNameText);

            cityLayout.setOnClickListener(new ChooseCityClickListener(this, list));
            // A city with several districts always shows unselected here, even when some of them
            // are followed.
            if (list == null || list.size() != 1) {
                setSelectedState(false);
            } else {
                WeatherCity weatherCity = list.get(0);
                if (weatherCity != null && (1 == weatherCity.getIsSelected())) {
                    setSelectedState(true);
                } else {
                    setSelectedState(false);
                }
            }
        }
    }
}
