package com.pelvivel.jk.weather.modules.news.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The info-stream pages. The list is the caller's own, kept by reference: it is filled after the
 * adapter is set, and notifyDataSetChanged then shows the pages.
 */
public class NewsFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> mList;

    public NewsFragmentAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.mList = list;
    }

    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }
}
