/*
 * Pages a caller-owned list of WeatherFragment instances, one page per element, through
 * FragmentStatePagerAdapter, which saves the state of pages it removes and restores it when they
 * return.
 */
package com.pelvivel.jk.weather.main.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.WeatherFragment;

import java.util.ArrayList;
import java.util.List;

public class WeatherAdapter extends FragmentStatePagerAdapter {

    private List<WeatherFragment> mList = new ArrayList<>();
    private FragmentManager mFragmentManager = null;

    public WeatherAdapter(FragmentManager fm, List<WeatherFragment> mList) {
        super(fm);
        this.mFragmentManager = fm;
        // The list is kept by reference, so changes the caller makes to it show up after
        // notifyDataSetChanged.
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // A null list yields an empty pager.
        if (mList == null) {
            return 0;
        }
        return mList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the list's own fragment instance, so position must lie within the list's bounds.
        return mList.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        //notifyDataSetChanged之后刷新item
        return POSITION_NONE;
    }
}
