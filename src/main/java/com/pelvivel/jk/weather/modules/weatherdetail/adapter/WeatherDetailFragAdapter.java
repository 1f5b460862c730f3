package com.pelvivel.jk.weather.modules.weatherdetail.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * One page per day of the 15-day detail. The list is the activity's own, kept by reference, so
 * pages added to it show after the adapter is set on the pager. Tabs are drawn by the activity.
 */
public class WeatherDetailFragAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> mList;

    public WeatherDetailFragAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.mList = list;
    }

    @Override
    public Fragment getItem(int position) {
        // The position must lie inside the list; an index past its end throws.
        return mList.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager instead of an exception.
        return mList == null ? 0 : mList.size();
    }
}
