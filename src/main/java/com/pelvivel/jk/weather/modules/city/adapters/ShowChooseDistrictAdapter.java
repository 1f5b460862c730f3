/*
 * Shows the districts of one city in a grid. Each cell shows the district name, styled blue when
 * isSelected is 1, and gets a ChooseDistrictClickListener. That listener reads and writes context
 * and lastBackPress on this adapter, so the tap debounce spans every cell.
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

import java.util.List;

public class ShowChooseDistrictAdapter extends BaseAdapter<WeatherCity> {

    /**
     * Used for colors and finished after an accepted tap; the listener refills it from the cell's
     * context when null.
     */
    Activity context;
    /**
     * Time in milliseconds of the last accepted tap; 0 means no tap yet, so the first always
     * passes.
     */
    long lastBackPress = 0;

    public ShowChooseDistrictAdapter(List<WeatherCity> infos, Activity context) {
        super(infos);
        this.context = context;
    }

    @NonNull
    @Override
    public BaseHolder<WeatherCity> getHolder(@NonNull View v, int viewType) {
        return new ViewHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.medium_grid_city_district_item;
    }

    /**
     * Refills the base list in place and redraws every row.
     */
    public void setData(List<WeatherCity> list) {
        mInfos.clear();
        mInfos.addAll(list);
        notifyDataSetChanged();
    }


    public class ViewHolder extends BaseHolder<WeatherCity> {
        // owning adapter, used by the click listener
        final ShowChooseDistrictAdapter adapter = ShowChooseDistrictAdapter.this;

        @BindView(R.id.tv_city_district_name)
        TextView districtName;
        @BindView(R.id.rl_city_district_city)
        RelativeLayout districtLayout;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(@NonNull WeatherCity city, int position) {
            districtName.setText(city.getDistrict());
            // A new listener on each bind captures this row's city.
            districtLayout.setOnClickListener(new ChooseDistrictClickListener(this,city));
            // Both the background and the text color are set in each branch, so a recycled cell
            // does not keep a stale style.
            if (1 == city.getIsSelected()) {
                districtLayout.setBackgroundResource(R.drawable.rect_solid_blue_border_corner_3);
                districtName.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                districtLayout.setBackgroundResource(R.drawable.rect_solid_white_border_corner_3);
                districtName.setTextColor(context.getResources().getColor(R.color.color_5C5C5C));
            }

        }
    }

}
