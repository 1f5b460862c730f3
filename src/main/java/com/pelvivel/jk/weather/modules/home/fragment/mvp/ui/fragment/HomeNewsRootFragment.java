/*
 * Shows two child pages, news and video, in a ViewPager tied to a SmartTabLayout. newInstance
 * stores the starting tab in the arguments, and setupFragmentComponent injects the presenter with
 * this fragment as the contract view. initView inflates the layout. initData then looks up the
 * pager and tabs through getView(), builds both pages and selects the stored tab. The contract's
 * view callbacks are all empty.
 */
package com.pelvivel.jk.weather.modules.home.fragment.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.comm.libary.smarttablayout.SmartTabLayout;
import com.jalvono.frame.di.component.AppComponent;
import com.jalvono.frame.frgt.BaseFrgt;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.home.fragment.di.component.DaggerHomeNewsRootComponent;
import com.pelvivel.jk.weather.modules.home.fragment.mvp.contract.HomeNewsRootContract;
import com.pelvivel.jk.weather.modules.home.fragment.mvp.presenter.HomeNewsRootPresenter;
import com.pelvivel.jk.weather.modules.news.adapters.NewsFragmentAdapter;
import com.pelvivel.jk.weather.modules.news.mvp.ui.fragments.NewsRecommendFragment;
import com.pelvivel.jk.weather.modules.news.mvp.ui.fragments.RecommendVideoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The news root page: the news tab and the video tab in a pager, opened on the tab given to
 * newInstance (0 news, 1 video).
 */
public class HomeNewsRootFragment extends BaseFrgt<HomeNewsRootPresenter> implements HomeNewsRootContract.View {

    /**
     * Argument key written by newInstance and read in initData; both must match.
     */
    private static final String currentItemKey = "currentItem";

    /**
     * Reused across calls. initData clears it first, so running it again does not add the two
     * pages twice.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();

    public static HomeNewsRootFragment newInstance(int currentItem) {
        HomeNewsRootFragment fragment = new HomeNewsRootFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(currentItemKey, currentItem);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds a new component on each call with this fragment as the view, then fills the
        // presenter field.
        DaggerHomeNewsRootComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_news_root, container, false);
    }

    /**
     * The pages are this fragment's children, so they live and die with it.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getView() must already return the layout inflated by initView; if it returned null, this
        // call would throw.
        ViewPager viewPager = getView().findViewById(R.id.news_root_viewpager);
        SmartTabLayout smartTabLayout = getView().findViewById(R.id.news_root_indicator);
        mFragmentList.clear();
        mFragmentList.add(NewsRecommendFragment.newInstance());
        mFragmentList.add(RecommendVideoFragment.newInstance());
        // Page index follows list order, so 0 is the news page and 1 the video page, matching the
        // values newInstance expects.
        viewPager.setAdapter(new NewsFragmentAdapter(getChildFragmentManager(), mFragmentList));
        // Missing arguments or a missing key give tab 0. For example, newInstance(1) opens on the
        // video page.
        viewPager.setCurrentItem(getArguments() == null ? 0 : getArguments().getInt(currentItemKey, 0));
        // Set after the adapter, so the tab strip builds its tabs from the two pages already in
        // the pager.
        smartTabLayout.setViewPager(viewPager);
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void killMyself() {
    }
}
