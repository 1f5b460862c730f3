/*
 * Manages the news pager and its tabs. initView builds a NewsFragmentAdapter over the shared
 * fragment list, sets it on the ViewPager and posts a runnable to the tab layout. initData later
 * fills that list once with two fragments, notifies the adapter and links the tabs. initView must
 * run before initData, since initData calls the adapter it creates. dealWithViewPager sizes the
 * pager to the screen height minus the status bar, a 44dp bar, the tab strip and any navigation
 * bar.
 */
package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.ViewGroup;

import com.jalvono.frame.utils.DeviceUtils;
import com.jalvono.frame.utils.LogUtils;
import com.comm.libary.smarttablayout.SmartTabLayout;
import com.pelvivel.jk.weather.base.fragment.AppBaseFragment;
import com.pelvivel.jk.weather.modules.news.adapters.NewsFragmentAdapter;
import com.pelvivel.jk.weather.modules.news.mvp.ui.fragments.NewsRecommendFragment;
import com.pelvivel.jk.weather.modules.news.mvp.ui.fragments.RecommendVideoFragment;
import com.pelvivel.jk.weather.utils.DensityUtil;
import com.pelvivel.jk.weather.utils.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 信息流操作类
 */
public class InformationFlowView {

    private Context mContext = null;
    private SmartTabLayout smartTabLayout = null;
    private ViewPager newsViewPager = null;
    /**
     * The same list instance is handed to the adapter, so adding to it and notifying is how pages
     * appear.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private FragmentManager mFragmentManager = null;
    private NewsFragmentAdapter mAdapter = null;

    public InformationFlowView(Context context, ViewPager viewPager, SmartTabLayout smartTabLayout) {
        this.mContext = context;
        this.newsViewPager = viewPager;
        this.smartTabLayout = smartTabLayout;
    }

    /**
     * 处理ViewPager的问题
     */
    final void dealWithViewPager() {
        // The pager's existing params object is changed in place and set back below.
        ViewGroup.LayoutParams params = newsViewPager.getLayoutParams();
        int paddingVertical = 0;
        // The navigation bar height counts only when both checks report a bar, and the
        // height-based check below can zero it again.
        if (DeviceUtil.hasNavBar(mContext) && DeviceUtil.hasNavigationBar(mContext)) {
            paddingVertical += DeviceUtil.getNavigationBarHeight(mContext);
        }
        if (!DeviceUtil.hasNavigationBarByHeight(mContext)) {
            paddingVertical = 0;
        }
        int statusBarHeight = DeviceUtils.getStatusBarHeight(mContext);
        // For example, a 1920px screen, a 60px status bar, a 44dp bar converting to 132px, 120px
        // tabs and no navigation bar give 1608.
        params.height = DeviceUtil.getScreenHeightPx(mContext) - statusBarHeight
                - DensityUtil.dip2px(mContext, 44F) - smartTabLayout.getHeight() - paddingVertical;
        Log.w("dkk", "params.height = " + params.height);
        newsViewPager.setLayoutParams(params);
    }

    private void initPager() {
        // Posting defers the runnable until after the tab layout's pending layout work.
        smartTabLayout.post(new ViewPagerSizeRunnable(this));
    }

    /**
     * Only fragments that are AppBaseFragment instances are told to scroll to top; null and other
     * fragments are skipped.
     */
    public void gotoTop() {
        if (mFragmentList == null || mFragmentList.isEmpty()) {
            return;
        }
        for (Fragment fragment : mFragmentList) {
            if (fragment == null) {
                continue;
            }
            if (fragment instanceof AppBaseFragment) {
                AppBaseFragment appBaseFragment = (AppBaseFragment) fragment;
                appBaseFragment.gotoTop();
            }
        }
    }

    public void initData() {
        // Once the list has pages, repeat calls do nothing, so the fragments are added only once.
        if (!mFragmentList.isEmpty()) {
            return;
        }
        LogUtils.w("dkk", "info--->>> 初始化信息流数据");
        mFragmentList.add(NewsRecommendFragment.newInstance());
        mFragmentList.add(RecommendVideoFragment.newInstance());
        mAdapter.notifyDataSetChanged();
        smartTabLayout.setViewPager(newsViewPager);
        newsViewPager.setCurrentItem(0);
    }

    public void initView(FragmentManager fragmentManager) {
        mAdapter = new NewsFragmentAdapter(fragmentManager, mFragmentList);
        newsViewPager.setAdapter(mAdapter);
        initPager();
    }

    /**
     * Only stored; initView uses the manager passed to it instead.
     */
    public void setSupportFragmentManager(FragmentManager supportFragmentManager) {
        this.mFragmentManager = supportFragmentManager;
    }

}
