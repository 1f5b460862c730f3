/*
 * Shows one forecast page per day for a city, with a tab strip over a ViewPager. initData reads
 * the city, current conditions and day lists from the launching Intent, then posts MSG_INIT_DATA
 * to a private HandlerThread, where DataLoadHandler builds the beans and fragments under the
 * activity's lock. MSG_UPDATE_UI then returns control to mMainHandler, and updateUI binds the
 * adapter, which already wraps mFragmentList, to the pager and tabs. onDestroy calls reset to
 * clear the lists and stop both handlers and the thread.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvono.frame.di.component.AppComponent;
import com.jalvono.frame.utils.LogUtils;
import com.comm.libary.smarttablayout.SmartTabLayout;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.base.activity.BaseSettingActivity;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.helper.FontHelper;
import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.weatherdetail.adapter.WeatherDetailFragAdapter;
import com.pelvivel.jk.weather.modules.weatherdetail.bean.WeatherDetailBean;
import com.pelvivel.jk.weather.modules.weatherdetail.di.component.DaggerWeatherDetailComponent;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.contract.WeatherDetailContract;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.ui.fragment.WeatherdetailsFragment;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.presenter.WeatherDetailPresenter;
import com.pelvivel.jk.weather.modules.widget.statusbar.StatusBarUtil;
import com.pelvivel.jk.weather.utils.DataCollectUtils;
import com.pelvivel.jk.weather.utils.WeatherUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 15天天气界面
 * </pre>
 */

public class WeatherDetailActivity extends BaseSettingActivity<WeatherDetailPresenter> implements WeatherDetailContract.View, SmartTabLayout.TabProvider {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.weather_detail_viewpager)
    ViewPager viewPager;

    //设置状态为
    @BindView(R.id.ll_out)
    LinearLayout llOut;

    @BindView(R.id.weather_detail_rootview)
    LinearLayout rootView;

    @BindView(R.id.weather_detail_smarttablayout)
    SmartTabLayout smartTabLayout;

    /**
     * Filled on the worker in initData, with one bean per day15List entry in the same order.
     * initFragment and createTabView index it by page position.
     */
    private List<WeatherDetailBean> mBeanList = new ArrayList<>();
    private List<Fragment> mFragmentList = new ArrayList<>();
    private ArrayList<DayWeatherBean> list72;
    private ArrayList<DayWeatherBean> day15List;
    private RealTimeWeatherBean currentDay = null;
    private String dataInfo;
    private WeatherDetailFragAdapter mAdapter;
    private WeatherCity city;
    private HandlerThread mHandlerThread = null;
    private Handler mChildHandler = null;

    /**
     * MSG_INIT_DATA is handled by DataLoadHandler on the worker, and MSG_UPDATE_UI by
     * UiUpdateHandler on the main thread.
     */
    public static final int MSG_INIT_DATA = 1234;
    public static final int MSG_UPDATE_UI = 2345;

    /**
     * Builds the tab for a page from the bean at the same position, so pages and mBeanList must
     * stay one-to-one. 星期 in the weekday text becomes 周, and a date such as 3月5日 becomes 3/5.
     */
    @Override
    public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
        View tabView = LayoutInflater.from(container.getContext()).inflate(R.layout.weath_detail_tab, container, false);
        TextView title = tabView.findViewById(R.id.tv_day);
        TextView detail = tabView.findViewById(R.id.tv_date);
        FontHelper.setTypeface(detail, FontHelper.WeatherFont.Regular);
        if (mBeanList != null) {
            title.setText(mBeanList.get(position).getBean().getDateInfo().replace("星期","周"));
            detail.setText(mBeanList.get(position).getBean().getDate().replace("月", "/").replace("日", ""));
        }
        return tabView;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_weather_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Long lPage =System.currentTimeMillis();

        initIntent();
        initView();

        // Details and fragments are built on a worker thread; the pager is filled on the main thread afterwards
        mHandlerThread = new HandlerThread("weather_detail_15");
        mHandlerThread.start();

        mChildHandler = new DataLoadHandler(this, mHandlerThread.getLooper());

        // This returns at once, so the lists are still empty when initViewPager runs next.
        mChildHandler.sendEmptyMessage(MSG_INIT_DATA);

        initViewPager();
        Long lCurPage =System.currentTimeMillis();
        LogUtils.w("dkk", "进入到15天详情页界面时间：" + (lCurPage - lPage));
    }

    private void initIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            city = intent.getParcelableExtra("city");
            dataInfo = intent.getStringExtra("dataInfo");
            list72 = intent.getParcelableArrayListExtra("list72");
            currentDay = intent.getParcelableExtra("currentDay");
            // The 15-day list is read from the extra named day3List. Any missing extra leaves its
            // field null.
            day15List = intent.getParcelableArrayListExtra("day3List");
        }
    }

    private void initView() {
        if (city != null) {
            tvTitle.setText(city.getDistrict());
            if (currentDay != null) {
                currentDay.setCityName(city.getDistrict());
            }
        }
        int resId = 0;
        if (currentDay != null) {
            resId = WeatherUtils.getSecondBgBySkycon(currentDay.getSkycon(), currentDay.isNight);
            rootView.setBackgroundResource(resId);
        }
    }

    /**
     * Runs on the worker after initData. initData never adds a null bean, so one fragment is made
     * per bean. day15List.get(i) gives the date of the same day because the beans were built from
     * day15List in order.
     */
    final void initFragment() {
        if (day15List != null && mBeanList != null) {
            final int size = mBeanList.size();
            for (int i = 0; i < size; i++) {
                WeatherDetailBean detailBean = mBeanList.get(i);
                if (detailBean != null) {
                    Fragment f = new WeatherdetailsFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("weathDetailBean", detailBean);
                    bundle.putInt("position", i);
                    bundle.putSerializable("date", day15List.get(i).getLocalDate());
                    f.setArguments(bundle);
                    mFragmentList.add(f);
                }
            }
        }
    }

    /**
     * Runs on the worker thread under the activity lock and builds one bean per day of day15List.
     * Only the bean at position 1 also carries the real-time conditions. Each bean gets the hourly
     * entries that WeatherUtils picks from list72 for that day; if picking throws, the bean is
     * kept without them.
     */
    final void initData() {
        if (day15List != null && !day15List.isEmpty()) {
            int size = day15List.size();
            for (int i = 0; i < size; i++) {
                DayWeatherBean dayWeatherBean = day15List.get(i);
                WeatherDetailBean detailBean = new WeatherDetailBean();
                detailBean.setBean(dayWeatherBean);
                if (i == 1) {
                    detailBean.setCurrentDay(currentDay);
                }
                try {
                    detailBean.setList(WeatherUtils.getWeatherListByIndex(list72, i));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mBeanList.add(detailBean);

                // index ends at the last day whose date equals dataInfo, so the pager opens there.
                // For example, a match at i = 3 selects the fourth page. With no match, index
                // stays 0.
                if (dayWeatherBean != null && dayWeatherBean.getDate().equals(dataInfo)) {
                    index = i;
                }
            }
        }
    }

    private void initViewPager() {
        // Hands the adapter the same mFragmentList that the worker fills. The adapter is attached
        // to the pager only in updateUI, after the build.
        mAdapter = new WeatherDetailFragAdapter(getSupportFragmentManager(), mFragmentList);
        viewPager.setOffscreenPageLimit(1);
        viewPager.addOnPageChangeListener(new PageSlideListener(this));
        smartTabLayout.setCustomTabView(this);
    }

    /**
     * Selected page. initData writes it on the worker and PageSlideListener writes it on
     * selection; updateUI reads it.
     */
    int index;

    @Override
    public void onChangeListener(int position) {
        super.onChangeListener(position);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Building the component with this activity as the view and injecting sets the presenter
        // field through WeatherDetailActivity_MembersInjector.
        DaggerWeatherDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Stops pending messages on both handlers before quitting the thread, so no queued load or UI
     * update runs after destroy. list72 and day15List may be null if the intent lacked them. The
     * lists are cleared under the activity's lock, which the worker holds while it fills them.
     */
    private void reset() {
        city = null;
        mAdapter = null;
        currentDay = null;

        synchronized (this) {
            clear(list72);
            clear(day15List);
            clear(mBeanList);
            clear(mFragmentList);
        }

        // Emptying the queue drops an MSG_UPDATE_UI that was already posted, so updateUI does not
        // run against the cleared lists.
        if (mMainHandler != null) {
            mMainHandler.removeCallbacksAndMessages(null);
            mMainHandler = null;
        }

        if (mChildHandler != null) {
            mChildHandler.removeCallbacksAndMessages(null);
            mChildHandler = null;
        }

        if (mHandlerThread != null) {
            // quitSafely, available from API 18, lets messages that are already due run before the
            // looper stops. Older versions use quit, which drops every pending message.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                mHandlerThread.quitSafely();
            } else {
                mHandlerThread.quit();
            }
        }
    }

    /**
     * Skips null lists and empties the others in place, so any other holder of the same list
     * instance, such as the adapter, sees it empty.
     */
    private <T> void clear(List<T> list) {
        if (list != null) {
            list.clear();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        reset();

    }

    /**
     * Created during construction, so its Handler attaches to the main thread's looper; reset sets
     * it to null.
     */
    Handler mMainHandler = new UiUpdateHandler(this);

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.d("lpb", "onPause->时间:" + System.currentTimeMillis());
        // Ends the page-view event that onResume starts.
        DataCollectUtils.collectViewPageEndEvent("15天天气详情页展示");
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.w("lpb", "onResume->时间:" + System.currentTimeMillis());
        DataCollectUtils.collectViewPageStartEvent("15天天气详情页展示");
    }

    /**
     * Runs on the main thread after the worker's build, and does nothing once reset has cleared
     * the adapter or a view is unbound. The adapter is set before the current item is selected,
     * and the tab layout is attached last so its tabs come from the filled adapter.
     */
    final void updateUI() {
        if (smartTabLayout != null
                && viewPager != null
                && mAdapter != null) {
            viewPager.setAdapter(mAdapter);
            viewPager.setCurrentItem(index);
            smartTabLayout.setViewPager(viewPager);
        }
    }

    @Override
    protected void setStatusBar() {
        // Looks up llOut again by id instead of using the bound field, then applies two
        // translucent status bar calls to it.
        llOut = findViewById(R.id.ll_out);
        StatusBarUtil.setTranslucentForImageView(this, llOut);
        StatusBarUtil
                .setTranslucentForImageView(getActivity(), 0, llOut);
    }
}
