/*
 * Feeds the alert detail pager from a list of prebuilt fragments held by reference, so page i is
 * list element i.
 */
package com.pelvivel.jk.weather.modules.alertDetail.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelvivel.jk.weather.modules.alertDetail.fragments.AlertWarnDetailFragment;

import java.util.List;

/**
 * One page per warning, in list order, so page i shows the i-th warning.
 */
public class WarnFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<AlertWarnDetailFragment> mList;

    public WarnFragmentPagerAdapter(FragmentManager fm, List<AlertWarnDetailFragment> list) {
        super(fm);
        this.mList = list;
    }

    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager shows nothing and never calls getItem.
        return mList == null ? 0 : mList.size();
    }
}
