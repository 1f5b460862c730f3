package com.pelvivel.jk.weather.modules.news.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.jalvono.frame.app.BaseApplication;
import com.pelvivel.jk.weather.R;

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
        // There is no bounds check; the position comes from the pager and stays below getCount.
        return mList.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages instead of failing.
        return mList == null ? 0 : mList.size();
    }

    /** The tab texts: the news page first, the video page second. */
    @Override
    public CharSequence getPageTitle(int position) {
        // Any position other than 0, including a third page, gets the video title.
        return BaseApplication.getContext().getString(position == 0 ? R.string.news_page_title : R.string.video_page_title);
    }
}
