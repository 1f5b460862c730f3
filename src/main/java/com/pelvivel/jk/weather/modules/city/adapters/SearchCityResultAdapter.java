/*
 * Lists city search results, each shown as "district - city - province" with the first match of
 * the search text colored. setData replaces the list and the search text together. Each bound row
 * gets a SearchCityClickListener that reaches this adapter's Activity through the holder.
 */
package com.pelvivel.jk.weather.modules.city.adapters;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvono.frame.adapter.BaseAdapter;
import com.jalvono.frame.holder.BaseHolder;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.db.entity.WeatherCity;

import java.util.List;

public class SearchCityResultAdapter extends BaseAdapter<WeatherCity> {

    private static final String TAG = "SearchCityResultAdapter";

    /**
     * Package-visible so SearchCityClickListener can show toasts on it and finish it; also used to
     * resolve the highlight color.
     */
    Activity mActivity;
    /**
     * Null until setData is first called; rows are highlighted with the latest value.
     */
    private String searchText;

    public SearchCityResultAdapter(List<WeatherCity> infos, Activity context) {
        super(infos);
        mActivity = context;
    }

    @NonNull
    @Override
    public BaseHolder<WeatherCity> getHolder(@NonNull View v, int viewType) {
        return new SearchCityResultAdapter.ViewHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.weather_search_result_list_item;
    }

    /**
     * Refills the base adapter's list in place rather than replacing the reference, then redraws
     * every row.
     */
    public void setData(String searchText, List<WeatherCity> list) {
        this.searchText = searchText;
        mInfos.clear();
        mInfos.addAll(list);
        notifyDataSetChanged();
    }


    public class ViewHolder extends BaseHolder<WeatherCity> {
        // owning adapter, used by the click listener
        final SearchCityResultAdapter adapter = SearchCityResultAdapter.this;

        @BindView(R.id.search_result_item_city_info_name)
        TextView resultCityName;
        @BindView(R.id.ll_city)
        RelativeLayout llCity;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(@NonNull WeatherCity city, int position) {
            // Empty or null parts are skipped together with their separator. District "A", city
            // "B" and province "C" give "A - B - C", while an empty city gives "A - C".
            StringBuffer sb = new StringBuffer();
            if (!TextUtils.isEmpty(city.getDistrict())) {
                sb.append(city.getDistrict());
                sb.append(" - ");
            }
            if (!TextUtils.isEmpty(city.getCity())) {
                sb.append(city.getCity());
                sb.append(" - ");
            }
            if (!TextUtils.isEmpty(city.getProvince())) {
                sb.append(city.getProvince());
            }
            String cityShow = sb.toString();
            Log.d(TAG, "搜索结果：" + cityShow);
            //根据传入的字符串将要变色的变色
            SpannableString spannableString = new SpannableString(cityShow);
            ForegroundColorSpan styleSpan = new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.search_result_select));
            // Only the first match is colored. Searching "B" in "A - B - C" gives start 4 and
            // colors the range 4 to 5, end exclusive. A result of -1 leaves the text plain.
            int start = cityShow.indexOf(searchText);
            Log.d(TAG, "startPos: "+start);
            if(start >= 0){
                spannableString.setSpan(styleSpan, start, start + searchText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            resultCityName.setText(spannableString);

            // A new listener on each bind captures this row's current city.
            llCity.setOnClickListener(new SearchCityClickListener(this, city));
        }
    }

}
