/*
 * Drives the home weather screen. It binds views from a root view and keeps a deduplicated city
 * list in step with a list of per-city WeatherFragment pages shown in a ViewPager. Whenever the
 * page or the list changes, it redraws the city title, the location icon and the page-indicator
 * dots. The adapter is built once, so later list edits clear and refill mFragmentList in place and
 * then call notifyDataSetChanged. Network and permission banners are toggled here, while
 * background changes and permission taps are published through MessageBus.
 */
package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelvivel.jk.weather.base.event.bus.message.MessageBus;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvono.frame.app.BaseApplication;
import com.jalvono.frame.utils.LogUtils;
import com.jalvono.frame.utils.ToastUtils;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.config.bean.ConfigEntity;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.entity.msg.BackgroundEntity;
import com.pelvivel.jk.weather.main.AnimUtils;
import com.pelvivel.jk.weather.main.adapter.WeatherAdapter;
import com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment.WeatherFragment;
import com.pelvivel.jk.weather.main.listener.MainWeatherCallback;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.share.mvp.ui.activity.WeatherShareActivity;
import com.pelvivel.jk.weather.modules.widget.viewpager.DepthPageTransformer;
import com.pelvivel.jk.weather.utils.CommonUtils;
import com.pelvivel.jk.weather.utils.DataCollectUtils;
import com.pelvivel.jk.weather.utils.DensityUtil;
import com.pelvivel.jk.weather.utils.HelpUtil;
import com.pelvivel.jk.weather.utils.cache.Hour72CacheUtils;
import com.pelvivel.jk.weather.utils.cache.RealTimeCacheUtils;
import com.pelvivel.jk.weather.utils.cache.Weather15DayCacheUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Not an Android View itself: it wraps a root view passed in by its owner, and most state lives in
 * package-private fields.
 */
public class MainWeatherView {

    private static final String TAG = "MainWeatherView";

    @BindView(R.id.weather_main_city)
    TextView cityTv;

    @BindView(R.id.weather_main_network)
    TextView networkTv;

    @BindView(R.id.weather_main_viewpager)
    CustomViewPager viewPager;

    @BindView(R.id.weather_main_point_llyt)
    LinearLayout pointLlyt;

    @BindView(R.id.weather_main_title_rlyt)
    RelativeLayout titleRlyt;

    @BindView(R.id.weather_main_warning_rlyt)
    RelativeLayout warningRLyt;

    @BindView(R.id.weather_main_newsrlyt)
    RelativeLayout newsTitleRlyt;

    @BindView(R.id.weather_main_newstitle)
    TextView newsTitleTv;

    @BindView(R.id.weather_main_newsback)
    TextView newsBackTv;

    @BindView(R.id.weather_main_more)
    ImageView moreIv;

    @BindView(R.id.weather_main_share)
    ImageView shareIv;

    @BindView(R.id.weather_main_permision_jiantou)
    ImageView permissionIv;

    @BindView(R.id.weather_main_permision)
    TextView permisionTv;

    @BindView(R.id.weather_main_operation)
    ImageView operationIv;

    //当前页码
    int mCurrentPageIndex = 0;

    //城市列表
    List<WeatherCity> mCityList = new ArrayList<>();

    //fragment
    List<WeatherFragment> mFragmentList = new ArrayList<>();

    //实时天气
    List<RealTimeWeatherBean> mRealTimeList = new ArrayList<>();

    //上下文对象
    Context mContext = null;

    /**
     * Root view passed to the constructor; getView returns it unchanged.
     */
    private View mView = null;

    /**
     * Must be set through setSupportFragmentManager before initViewPager first runs, because that
     * call hands it to the one adapter ever created.
     */
    private FragmentManager mFragmentManager = null;

    /**
     * Null until the first initViewPager; that null check is how initViewPager tells first setup
     * from a repeat call.
     */
    private WeatherAdapter mAdapter = null;

    //目标实时天气的bean
    RealTimeWeatherBean mTargetBean = null;
    /**
     * Optional drawer callback; every call site checks for null, so an unset callback just skips
     * opening or closing the drawer.
     */
    MainWeatherCallback mCallback;

    /**
     * Order matters: init binds the views that initTitleRlyt then uses, and calling it earlier
     * would hit null fields.
     */
    public MainWeatherView(Context context, View rootView) {
        init(context, rootView);
        initTitleRlyt();
    }

    /**
     * 初始化
     *
     * @param context
     * @param rootView
     */
    private void init(Context context, View rootView) {
        this.mContext = context;
        this.mView = rootView;
        // Fills every @BindView field from the root view and wires the @OnClick handler below.
        ButterKnife.bind(this, this.mView);
    }

    /**
     * 初始化标题栏UI相关
     */
    private void initTitleRlyt() {
        // On an Android View, setting even a null listener makes it clickable, so taps on the news
        // bar are consumed without any action.
        newsTitleRlyt.setOnClickListener(null);
        newsBackTv.setOnClickListener(new GotoTopClickListener(this));
    }

    @OnClick({R.id.weather_main_permision,
            R.id.weather_main_more,
            R.id.weather_main_city,
            R.id.weather_main_share,
            R.id.weather_main_top_llyt,
            R.id.weather_main_operation})
    public void onViewClicked(View view) {
        //防止快速点击
        if (HelpUtil.isFastDoubleClick())
            return;
        // Only the ids with a case here do anything; the city, more and top-bar ids all share the
        // drawer branch.
        switch (view.getId()) {
            case R.id.weather_main_permision:
                DataCollectUtils.collectClickEvent("无法定位点击");
                // Sends the status last stored by updatePermissionUI, or "none" if that has never
                // stored one.
                MessageBus.getInstance().sendMessage("msg_show_permission", permissionStatus);
                break;
            case R.id.weather_main_city:
            case R.id.weather_main_more:
            case R.id.weather_main_top_llyt:
                // The drawer is opened with the fixed argument 3; the event logging below runs
                // even without a callback.
                if (mCallback != null)
                    mCallback.operateDrawer(true, 3);
                DataCollectUtils.collectClick("main_menu_click", "首页菜单键");
                DataCollectUtils.collectPageStart("page_menu", "菜单页显示");
                break;
            case R.id.weather_main_share:
                share();
                break;
        }
    }


    //分享
    private void share() {
        // Checked again here because share is also reached straight from onViewClicked after its
        // own check.
        if (HelpUtil.isFastDoubleClick()) {
            return;
        }
        // The current page index must point into the city list; otherwise, for example with no
        // cities, the user gets a toast instead of the share screen.
        if (mCityList != null && !mCityList.isEmpty() && mCurrentPageIndex < mCityList.size()) {
            DataCollectUtils.collectClickEvent("首页分享入口点击");
            Intent intent = new Intent(mContext, WeatherShareActivity.class);
            // The WeatherCity on the current page travels to the share screen under the "city"
            // key.
            intent.putExtra("city", mCityList.get(mCurrentPageIndex));
            mContext.startActivity(intent);
            return;
        }
        ToastUtils.setToastStrLong("请先定位或者添加城市");
    }

    public View getView() {
        return mView;
    }

    /**
     * 设置主要的fragmentmanager
     *
     * @param manager
     */
    public void setSupportFragmentManager(FragmentManager manager) {
        this.mFragmentManager = manager;
    }


    /**
     * 初始化城市列表
     *
     * @param cityList
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void initFragments(List<WeatherCity> cityList) {
        // Dedupes with List.contains, so WeatherCity.equals decides duplicates: [A, B, A] becomes
        // [A, B]. Fragments are then appended one per kept city, each holding its city in a "city"
        // argument.
        mCityList = new ArrayList<>();
        for (WeatherCity cityItem : cityList) {
            if (!mCityList.contains(cityItem))
                mCityList.add(cityItem);
        }
        for (WeatherCity cityItem : mCityList) {
            WeatherFragment bbxFragment = new WeatherFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("city", cityItem);
            bbxFragment.setArguments(bundle);
            mFragmentList.add(bbxFragment);
        }
        // Builds the pager only if no adapter exists yet.
        initViewPager();
    }

    /**
     * 初始化viewpager
     */
    public void initViewPager() {
        if (mAdapter != null) {
            return;
        }
        // The adapter gets mFragmentList itself, which is why every later rebuild clears and
        // refills that same list.
        mAdapter = new WeatherAdapter(mFragmentManager, mFragmentList);
        viewPager.setAdapter(mAdapter);
        viewPager.setPageTransformer(true, new DepthPageTransformer());
        viewPager.addOnPageChangeListener(mOnPageChangeListener);
        // Always starts on the first city.
        viewPager.setCurrentItem(0);

        //设置页面切换的缓冲数
        setPageLimit();

        if (mCityList != null && !mCityList.isEmpty()) {
            // With an empty list the title, icon and dots are left as they were.
            updateTitleUI(mCityList.get(0), 0);
        }
    }

    /**
     * 设置预加载的fragment个数
     */
    private void setPageLimit() {
        // Guards calls made before the views are bound.
        if (viewPager == null) {
            return;
        }
        // 设置预加载的fragment个数
        if (mCityList != null && !mCityList.isEmpty()) {
            // The offscreen limit equals the number of cities, so with 3 cities all 3 pages stay
            // alive and swiping never recreates them.
            viewPager.setOffscreenPageLimit(mCityList.size());
        }
    }

    /**
     * 城市切换监听
     */
    private ViewPager.OnPageChangeListener mOnPageChangeListener = new MainWeatherPageChangeListener(this);

    // 更新背景
    final void updateBackgroud(boolean isFirstPage) {
        // Nothing is published until addRealTimeBean has stored a target bean.
        if (mTargetBean == null) {
            return;
        }
        BackgroundEntity bgEntity = new BackgroundEntity();
        bgEntity.isFirstPage = isFirstPage;
        bgEntity.areaCode = mTargetBean.getAreaCode();
        bgEntity.skycon = mTargetBean.getSkycon();
        // Listeners get the area code and sky condition of the latest real-time bean, plus whether
        // the first page is shown.
        MessageBus.getInstance().sendMessage("msg_update_weather_background", bgEntity);
    }

    /**
     * Holds the last status passed to updatePermissionUI and is forwarded when the permission hint
     * is tapped.
     */
    private String permissionStatus = "none";

    /**
     * 更新权限UI 当有权限问题时，需要显示无法定位
     *
     * @param enabled 是否显示无法定位提示
     * @param status  权限状态
     */
    public void updatePermissionUI(boolean enabled, String status) {
        //网络问题，显示网络问题
        if (networkTv.getVisibility() == View.VISIBLE) {
            // The network banner wins. While it is visible the permission hint stays hidden and
            // the new status is not stored.
            permisionTv.setVisibility(View.GONE);
            permissionIv.setVisibility(View.GONE);
            return;
        }
        permissionStatus = status;
        if (enabled) {
            //显示权限
            AnimUtils.show(permisionTv);
            AnimUtils.show(permissionIv);
            permisionTv.setVisibility(View.VISIBLE);
            permissionIv.setVisibility(View.VISIBLE);
            // The hint text comes from the application context rather than mContext.
            permisionTv.setText(BaseApplication.getContext().getResources().getString(R.string.top_permission_tips));
            DataCollectUtils.collectCustomEvent("无法定位展示");
        } else {
            // In the disabled path the network banner is also animated out, and then both
            // permission views are hidden.
            AnimUtils.hide(networkTv);
            permisionTv.setVisibility(View.GONE);
            permissionIv.setVisibility(View.GONE);
        }
        // Layout is adjusted after every banner change, whichever branch ran.
        mergeLayout();
    }

    /**
     * 更新网络场景的ui
     *
     * @param isNetwork 是否有网络
     */
    public void updateNetwrokUI(boolean isNetwork) {
        // No network shows the error banner and hides the permission hint, so only one banner
        // shows at a time.
        if (!isNetwork) {
            AnimUtils.show(networkTv);
            networkTv.setVisibility(View.VISIBLE);
            networkTv.setText(mContext.getResources().getString(R.string.comm_network_error_tips));
            permisionTv.setVisibility(View.GONE);
            permissionIv.setVisibility(View.GONE);
        } else {
            AnimUtils.hide(networkTv);
            networkTv.setVisibility(View.GONE);
        }

        mergeLayout();

    }

    /**
     * 合并layout，当显示无网络或者无定位的时候
     */
    private void mergeLayout() {
        // The margin fix runs 200 ms later on the warning layout's queue, after the show and hide
        // animations have started.
        warningRLyt.postDelayed(new WarningMarginRunnable(this), 200);
    }


    /**
     * 更新城市点UI
     *
     * @param fragmentNum 页面个数
     * @param position    当前页
     */
    private void updatePoint(int fragmentNum, int position) {
        // One page or none needs no dots, so existing dots are removed and none are drawn.
        if (fragmentNum <= 1) {
            pointLlyt.removeAllViews();
            return;
        }
        if (pointLlyt == null) {
            return;
        }
        //有定位城市时，第一个点使用定位样式
        boolean hasLocation = hasLocation();
        // Dots are rebuilt from scratch each time, so their count always equals fragmentNum.
        pointLlyt.removeAllViews();
        for (int index = 0; index < fragmentNum; index++) {
            ImageView imageView = new ImageView(mContext);
            // Each dot is 10dp wide, converted to pixels for this screen, and wraps its height.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DensityUtil.dip2px(mContext, 10), LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER;
            imageView.setLayoutParams(lp);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            if (index == position) {
                if (hasLocation && index == 0) {//有定位城市
                    imageView.setImageResource(R.mipmap.location_indicator_sel);
                } else {
                    imageView.setImageResource(R.mipmap.select_indicator);
                }
            } else {
                if (hasLocation && index == 0) {
                    imageView.setImageResource(R.mipmap.location_indicator_nor);
                } else {
                    imageView.setImageResource(R.mipmap.normal_indictor);
                }
            }
            pointLlyt.addView(imageView);
        }
    }


    /**
     * 更新标题UI
     *
     * @param city
     * @param position
     */
    final void updateTitleUI(WeatherCity city, int position) {
        // The dot count comes from mFragmentList, not from the city list, and nothing is updated
        // while there are no fragments.
        if (city == null) return;
        if (mFragmentList != null && !mFragmentList.isEmpty()) {
            int fragmentNum = mFragmentList.size();
            //是否是定位城市
            boolean isLocationCity = city.getIsPositioning() == 1 ? true : false;
            updateTitle(city);
            updateLocationIcon(isLocationCity);
            updatePoint(fragmentNum, position);
        }

    }


    /**
     * 更新标题
     */
    private void updateTitle(WeatherCity city) {
        // The title is the district alone, or the district, a space and the detail address when
        // one exists: district "X" and detail "Y" give "X Y".
        String detailAddress = city.getDetailAddress();
        String districtStr = city.getDistrict();
        if (!TextUtils.isEmpty(detailAddress)) {
            districtStr = districtStr + " " + detailAddress;
        }
        cityTv.setText(districtStr);
    }


    /**
     * The location icon shows only when there is exactly one page and it is the located city; with
     * several pages the dots carry that cue instead.
     */
    private void updateLocationIcon(boolean enabled) {
        if (mFragmentList.size() == 1) {
            if (enabled) {
                Resources res = BaseApplication.getContext().getResources();
                Drawable drawable = res.getDrawable(R.mipmap.location);
                /// 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 2, drawable.getMinimumWidth(), drawable.getMinimumHeight());

                // The icon goes on the right side of the city title.
                cityTv.setCompoundDrawables(null, null, drawable, null);
            } else {
                cityTv.setCompoundDrawables(null, null, null, null);
            }
        } else {
            cityTv.setCompoundDrawables(null, null, null, null);
        }
    }


    /**
     * While the news bar shows, swiping between cities is turned off; hiding the bar turns it back
     * on.
     */
    public void updateNewsTitleUI(boolean show) {
        if (show) {
            setEnableViewpager(false);
            newsTitleRlyt.setVisibility(View.VISIBLE);
        } else {
            setEnableViewpager(true);
            newsTitleRlyt.setVisibility(View.GONE);
        }
    }

    public void setEnableViewpager(boolean enable) {
        viewPager.setScrollable(enable);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void changeNetwork(boolean isNetwork) {
        //网络变化
        updateNetwrokUI(isNetwork);

        if (mFragmentList == null && mFragmentList.isEmpty()) {
            return;
        }
        try {
            if (mFragmentList.size() <= 0) {
                return;
            }
            // Fragments are not told about network changes while the news bar is visible.
            if (newsTitleRlyt.getVisibility() == View.VISIBLE) {
                //处于资讯模块不刷新
                return;
            }

            // Each fragment hears about the network state in list order; a null entry ends the
            // loop early, and exceptions are only printed.
            for (WeatherFragment weatherFragment : mFragmentList) {
                if (weatherFragment == null) {
                    return;
                }
                weatherFragment.updateNetwork(true, isNetwork);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取城市列表
     */
    public List<WeatherCity> getCityList() {
        return mCityList;
    }


    /**
     * Picks the first city whose area code matches. Unlike updateTitle, the title set here is the
     * district alone, without the detail address.
     */
    public void setCurrentCity(String areacode) {
        if (TextUtils.isEmpty(areacode)) return;
        if (mCityList == null || mCityList.isEmpty()) {
            return;
        }

        int targetCityIndex = -1;
        for (WeatherCity city : mCityList) {
            String areaCode = city.getAreaCode();
            if (areacode.equals(areaCode)) {
                targetCityIndex = mCityList.indexOf(city);
                break;
            }
        }
        if (targetCityIndex == -1 || targetCityIndex >= mCityList.size()) {
            return;
        }
        // Switches the page before the title, icon and dots are updated for that city.
        viewPager.setCurrentItem(targetCityIndex);

        WeatherCity targetWeatherCity = mCityList.get(targetCityIndex);
        String districtStr = targetWeatherCity.getDistrict();
        cityTv.setText(districtStr);
        if (targetWeatherCity.getIsPositioning() == 1) {// 0 不是定位城市 1 定位城市
            updateLocationIcon(true);
        } else {
            updateLocationIcon(false);
        }
        updatePoint(mCityList.size(), targetCityIndex);
    }

    /**
     * Only the fragment on the current page is asked to reload; an index past the end of the list
     * does nothing.
     */
    public void requestRealTimeBean() {
        if (mFragmentList == null || mCurrentPageIndex >= mFragmentList.size()) return;
        WeatherFragment fragment = mFragmentList.get(mCurrentPageIndex);
        if (fragment != null) fragment.requestRealTimeWeather();
    }

    /**
     * Same current-page lookup as requestRealTimeBean, but asks that fragment for its home ad.
     */
    public void requestHomeAd() {
        if (mFragmentList == null || mCurrentPageIndex >= mFragmentList.size()) return;
        WeatherFragment fragment = mFragmentList.get(mCurrentPageIndex);
        if (fragment != null) fragment.requestHomeAd();
    }


    /**
     * Returns the last bean accepted by addRealTimeBean, or null if none has been accepted yet.
     */
    public RealTimeWeatherBean getRealTimeWeatherBean() {
        return mTargetBean;
    }

    public void setMainWeatherCallback(MainWeatherCallback callback) {
        this.mCallback = callback;
    }

    /**
     * 设置当前城市获取最新的实时天气bean
     *
     * @param fragmentCityBean
     * @return true: 重新获取，false:取消重新获取
     */
    public boolean addRealTimeBean(RealTimeWeatherBean fragmentCityBean) {
        // A null bean returns true, which the Javadoc describes as "fetch again"; a stored bean
        // returns false.
        if (fragmentCityBean == null) {
            return true;
        }
        if (mRealTimeList == null || mRealTimeList.isEmpty()) {
            mRealTimeList = new ArrayList<>();
            mRealTimeList.add(fragmentCityBean);
        } else {
            // Presence is tested with RealTimeWeatherBean.equals, but the slot to replace is found
            // by area code. So a newer bean for code 101 overwrites the old 101 entry instead of
            // adding a second one.
            if (mRealTimeList.contains(fragmentCityBean)) {//该实时天气已经存在，则更新
                int targetIndex = -1;
                for (RealTimeWeatherBean rtBean : mRealTimeList) {
                    if (rtBean == null) continue;
                    String areaCode = rtBean.getAreaCode();
                    if (!TextUtils.isEmpty(areaCode) && areaCode.equals(fragmentCityBean.getAreaCode())) {
                        targetIndex = mRealTimeList.indexOf(rtBean);
                        break;
                    }
                }
                mRealTimeList.set(targetIndex, fragmentCityBean);
            } else {
                mRealTimeList.add(fragmentCityBean);
            }
        }

        // The latest accepted bean becomes the one that updateBackgroud publishes, whichever city
        // it belongs to.
        mTargetBean = fragmentCityBean;
        return false;
    }


    /**
     * True when at least one city is in the list.
     */
    public boolean hasCity() {
        if (mCityList != null && !mCityList.isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    public void addCity(WeatherCity addCity) {

        // With a non-empty list, an area-code match only switches to that page, and entries that
        // are null or have an empty code are skipped. A city with no match is inserted by
        // addFollowCity.
        if (mCityList != null && !mCityList.isEmpty()) {//是否有已添加的城市列表
            int targetCityIndex = -1;
            for (WeatherCity city : mCityList) {
                if (city == null) {
                    continue;
                }
                if (CommonUtils.isEmpty(city.getAreaCode())) {
                    continue;
                }
                String areaCode = city.getAreaCode();
                if (areaCode.equals(addCity.getAreaCode())) {
                    targetCityIndex = mCityList.indexOf(city);
                    break;
                }
            }
            if (targetCityIndex == -1) {//新城市还未添加过
                addFollowCity(addCity);
            } else {//该city已经添加过了，就切换到该fragment
                viewPager.setCurrentItem(targetCityIndex);
                updatePoint(mFragmentList.size(), targetCityIndex);
                return;
            }
        } else {//当前城市列表为空，进行添加并刷新
            // With an empty list, the city name update is posted 10 ms later to the title view,
            // after addFollowCity has run synchronously below.
            cityTv.postDelayed(new CityNameUpdater(this, addCity), 10);
            addFollowCity(addCity);
        }

    }

    /**
     * Reads the area code from the current page's fragment and returns "" when the index is out of
     * range or the fragment is null.
     */
    public String getCurrentAreaCode() {
        if (mFragmentList != null && mCurrentPageIndex < mFragmentList.size()) {
            WeatherFragment fragment = mFragmentList.get(mCurrentPageIndex);
            if (fragment != null) {
                return fragment.getAreaCode();
            }
        }
        return "";
    }

    /**
     * Scrolls the current page to the top and then publishes the background with isFirstPage set
     * to true.
     */
    public void gotoTop() {
        if (HelpUtil.isFastDoubleClick()) {
            return;
        }
        LogUtils.e("dkk", "=========>>>>>>> gotoTop");
        if (mFragmentList != null && mCurrentPageIndex < mFragmentList.size()) {
            WeatherFragment fragment = mFragmentList.get(mCurrentPageIndex);
            if (fragment != null)
                fragment.gotoTop();
        }
        updateBackgroud(true);
    }

    /**
     * A city with an empty area code is ignored. An empty list or an unknown code adds the city
     * through addFollowCity; a known code just switches to that page.
     */
    public void setCurrentCity(WeatherCity addCity) {
        LogUtils.w("dkk", "添加/点击当前城市");
        if (addCity == null) {
            return;
        }

        String areacodeStr = addCity.getAreaCode();
        if (TextUtils.isEmpty(areacodeStr)) return;

        if (mCityList == null || mCityList.isEmpty()) {
            addFollowCity(addCity);
        } else {//判断当前城市列表是否包含将要添加的城市
            int targetCityIndex = -1;
            for (WeatherCity city : mCityList) {

                String areaCode = city.getAreaCode();
                if (areacodeStr.equals(areaCode)) {
                    targetCityIndex = mCityList.indexOf(city);
                    break;
                }
            }

            //没有重复城市,添加这个城市
            if (targetCityIndex == -1 || targetCityIndex >= mCityList.size()) {
                addFollowCity(addCity);
                return;
            }
            viewPager.setCurrentItem(targetCityIndex);

            // The title is taken from the passed-in city, so its detail address is shown, while
            // the location icon follows the stored city at that index.
            updateTitle(addCity);
            boolean isLocationCity = false;
            if (mCityList.get(targetCityIndex).getIsPositioning() == 1) {
                isLocationCity = true;
            }
            updateLocationIcon(isLocationCity);
            updatePoint(mCityList.size(), targetCityIndex);
        }

    }

    /**
     * 在列表点击城市，需要查询该city所在position，未找到时切换到第一个城市
     *
     * @param item
     */
    public void setItemClickCity(long item) {
        // The drawer is closed first, even if the list turns out to be empty.
        if (mCallback != null) {
            mCallback.operateDrawer(false, 0);
        }
        if (mCityList != null && !mCityList.isEmpty()) {
            try {
                // Starts at 0, so a code that matches no city leaves the index at 0 and the first
                // city is selected, as the Javadoc describes.
                int targetCityIndex = 0;
                // The numeric id is turned into its decimal string, for example 101 becomes "101",
                // and compared with each stored area code.
                String areaCodeTarget = item + "";
                for (WeatherCity city : mCityList) {
                    String areaCode = city.getAreaCode();
                    if (areaCodeTarget.equals(areaCode)) {
                        targetCityIndex = mCityList.indexOf(city);
                        break;
                    }
                }
                if (targetCityIndex == -1 || targetCityIndex >= mCityList.size()) {
                    return;
                }
                viewPager.setCurrentItem(targetCityIndex);
                updatePoint(mCityList.size(), targetCityIndex);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Logs an impression with the entry's name. Only when an icon URL is present does it load the
     * icon and attach a click listener.
     */
    public void initOperationUI(ConfigEntity.AttributeMapBean bean) {
        if (bean == null) {
            return;
        }
        try {
            if (bean != null) {
                DataCollectUtils.collectCustomEvent("首页运营入口0展现", bean.name);
            }
            if (!TextUtils.isEmpty(bean.iconUrl)) {
                com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions();
                // Glide loads the icon with default request options straight into the operation
                // view.
                Glide.with(mContext).load(bean.iconUrl)
                        .apply(options)
                        .into(operationIv);

                // This listener takes over from the one ButterKnife attached to this view id.
                operationIv.setOnClickListener(new OperateBarClickListener(this, bean));
            }

        } catch (Exception e) {
            LogUtils.d("dkk", "showHomeTopRightDeploy:" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 根据areaCode的城市名字，使城市title栏目更加显示
     *
     * @param locationCity
     */
    public void setLocationCity(WeatherCity locationCity) {

        if (locationCity == null) return;
        LogUtils.w("dkk", "setLocationCity");
        // Makes sure the adapter exists before the fragment list and current item are changed
        // below.
        initViewPager();

        String detailAddress = locationCity.getDetailAddress();
        String areaCode = locationCity.getAreaCode();

        //已添加城市为空
        if (mCityList == null || mCityList.isEmpty()) {

            mCityList = new ArrayList<>();
            mCityList.add(locationCity);
            WeatherFragment bbxFragment = new WeatherFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("city", locationCity);
            bbxFragment.setArguments(bundle);
            // With an empty list this adds the single fragment and calls notifyDataSetChanged,
            // which needs the adapter created just above.
            deleteChongfuAddFragment(bbxFragment);
            viewPager.setCurrentItem(0);

            updateTitle(locationCity);
            updateLocationIcon(true);
        } else {//已添加城市非空。

            updateTitle(locationCity);
            WeatherCity targCity = mCityList.get(0);
            // 如果定位城市本就为mCityList第一个城市
            if (!TextUtils.isEmpty(areaCode) && targCity != null && areaCode.equals(targCity.getAreaCode())) {

                targCity.setDetailAddress(detailAddress);
                viewPager.setCurrentItem(0);
                if (mFragmentList != null) {
                    updatePoint(mFragmentList.size(), 0);
                }
                updateLocationIcon(true);
                updateTitle(locationCity);
                return;
            }

            //排重，如果已经定位城市或者相同城市，就不进行添加了
            List<WeatherCity> resultL = new ArrayList<>();
            resultL.add(locationCity);
            for (WeatherCity city : mCityList) {
                if (!hasContain(resultL, city) && city.getIsPositioning() != 1) {
                    resultL.add(city);
                }
            }
            mCityList = resultL;

            if (mCityList == null || mCityList.isEmpty()) {
                return;
            }
            // Every page is rebuilt so that fragment index i again holds city i of the new list.
            mFragmentList.clear();
            for (WeatherCity city : mCityList) {
                WeatherFragment bbxFragment = new WeatherFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("city", city);
                bbxFragment.setArguments(bundle);
                mFragmentList.add(bbxFragment);
            }

            mAdapter.notifyDataSetChanged();
            viewPager.setCurrentItem(0);
            updatePoint(mFragmentList.size(), 0);
            updateLocationIcon(true);
            updateTitle(locationCity);
        }
        // The offscreen limit is set again because the city count may have changed.
        setPageLimit();

    }

    /**
     * Two cities count as the same when their area code strings are equal.
     */
    private boolean hasContain(List<WeatherCity> resultL, WeatherCity city) {
        boolean has = false;
        for (WeatherCity cityN : resultL) {
            if (cityN.getAreaCode().equals(city.getAreaCode())) {
                has = true;
                break;
            }
        }
        return has;
    }

    /**
     * 添加非当前城市
     *
     * @param addCity
     */
    private void addFollowCity(WeatherCity addCity) {

        // Inserts by equals: a located first city stays first and the new city goes second, so [L,
        // A, B] plus C gives [L, C, A, B]; otherwise the new city goes first, so [A, B] plus C
        // gives [C, A, B]. A city already in the list leaves the order unchanged.
        if (mCityList != null && !mCityList.isEmpty()) {//如果当前城市列表不为空
            if (!mCityList.contains(addCity)) {//并且不包含当前城市
                WeatherCity locationCity = mCityList.get(0);
                if (locationCity != null && locationCity.getIsPositioning() == 1) {//第一个城市为定位城市，则将新城市添加到第二个
                    List<WeatherCity> resultList = new ArrayList<>();
                    resultList.add(locationCity);
                    resultList.add(addCity);
                    if (mCityList.size() >= 2) {
                        resultList.addAll(mCityList.subList(1, mCityList.size()));
                    }
                    mCityList = resultList;
                } else {//第一个城市为非定位城市，则直接添加到第一个
                    List<WeatherCity> resultList = new ArrayList<>();
                    resultList.add(addCity);
                    resultList.addAll(mCityList);
                    mCityList = resultList;
                }

            }
        } else {//当前城市列表为空，则添加目标城市
            mCityList = new ArrayList<>();
            mCityList.add(addCity);
        }

        // Makes sure the adapter exists before mFragmentList is rebuilt and notified.
        initViewPager();
        if (mCityList == null || mCityList.isEmpty()) {
            return;
        } else {
            // One fragment per city, in list order, replaces all earlier pages.
            mFragmentList.clear();
            for (WeatherCity city : mCityList) {
                WeatherFragment bbxFragment = new WeatherFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("city", city);
                bbxFragment.setArguments(bundle);
                mFragmentList.add(bbxFragment);
            }
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }

        //当更新fragment集合之后，选中目标城市位置
        int targetCityIndex = mCityList.indexOf(addCity);
        viewPager.setCurrentItem(targetCityIndex);
        if (mFragmentList != null && !mFragmentList.isEmpty() && targetCityIndex < mFragmentList.size()) {
            updatePoint(mFragmentList.size(), targetCityIndex);
        }
        // As in setCurrentCity(String), the title here is the district alone.
        cityTv.setText(addCity.getDistrict());
        boolean isLocationCity = false;
        if (targetCityIndex < mCityList.size() && mCityList.get(targetCityIndex).getIsPositioning() == 1) {
            isLocationCity = true;
        }
        updateLocationIcon(isLocationCity);
        // The page limit is raised to the new city count.
        setPageLimit();
    }

    /***
     * 添加输入城市fragment
     * @param f
     */
    private void deleteChongfuAddFragment(WeatherFragment f) {
        // With no fragments the new one is added straight away. Otherwise the area code in its
        // "city" argument decides whether it is added or the pager switches to the page that
        // already has that city.
        if (mFragmentList == null) {
            return;
        }
        if (mFragmentList.isEmpty()) {
            mFragmentList.add(f);
            mAdapter.notifyDataSetChanged();
            return;
        }

        WeatherCity city = (WeatherCity) f.getArguments().getParcelable("city");

        int targetIndex = -1;


        //查找已存在的相同城市
        for (WeatherFragment cityFragment : mFragmentList) {

            WeatherCity city1 = (WeatherCity) cityFragment.getArguments().getParcelable("city");
            if (city1 == null) {
                continue;
            }
            if (city == null) {
                continue;
            }
            // Fragments whose argument has no city are skipped; the first area-code match wins.
            if (city1.getAreaCode().equals(city.getAreaCode())) {
                targetIndex = mFragmentList.indexOf(cityFragment);
                break;
            }
        }

        if (targetIndex == -1) {
            mFragmentList.add(f);
            // Needs a non-null adapter, so this is only reached after initViewPager.
            mAdapter.notifyDataSetChanged();
        } else {
            viewPager.setCurrentItem(targetIndex);
        }

    }

    /***
     * 根据areaCode删除单个City
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void deleteFragment(String areaCode) {
        // Removes the first city with this area code and the fragment at the same index. It then
        // resets the pager to page 0 and refreshes the title and dots from the new first city.
        if (mCityList != null && !mCityList.isEmpty()) {
            if (TextUtils.isEmpty(areaCode)) return;
            int targetPosition = -1;
            //找出要删除的目标城市
            for (WeatherCity weatherCity : mCityList) {
                if (areaCode.equals(weatherCity.getAreaCode())) {
                    targetPosition = mCityList.indexOf(weatherCity);
                    break;
                }
            }
            if (targetPosition == -1) return;
            WeatherCity city = mCityList.get(targetPosition);
            // The 15-day, real-time and 72-hour cache entries for this area code are overwritten
            // before the city leaves the list.
            Weather15DayCacheUtils.saveDay15Weather(city.getAreaCode(), "");
            RealTimeCacheUtils.saveRealTimeWeather(city.getAreaCode(), "");
            Hour72CacheUtils.saveHour72Weather(city.getAreaCode(), "");

            mCityList.remove(targetPosition);
            if (!CommonUtils.isListNullOrEmpty(mFragmentList) && targetPosition < mFragmentList.size())
                mFragmentList.remove(targetPosition);

            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            // If no pages are left, the method returns here and the title and dots are not
            // refreshed.
            if (mFragmentList.size() <= 0)
                return;

            WeatherFragment fragment = mFragmentList.get(0);
            if (fragment != null) {
                // The new first page is forced to reload before the pager moves to it.
                fragment.forceUpdate();
            }
            viewPager.setCurrentItem(0);
            setPageLimit();
            // Dots are first trimmed by index and then fully redrawn by updatePoint just below.
            deletePointView(targetPosition);
            if (mFragmentList != null) {
                updatePoint(mFragmentList.size(), 0);
            }

            if (mCityList != null && mCityList.size() > 0) {
                updateTitleUI(mCityList.get(0), 0);
            }
        }
    }

    /**
     * 删除点数量
     *
     * @param index
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void deletePointView(int index) {
        // Removing index 1 clears every dot and recomputes the location icon from the new first
        // city. Any other index removes just that dot, if a dot exists at that position.
        int count = pointLlyt.getChildCount();
        if (index == 1) {
            pointLlyt.removeAllViews();
            WeatherCity city = mCityList.get(0);
            if (city != null) {
                boolean isLocationCity = false;
                isLocationCity = city.getIsPositioning() == 1 ? true : false;

                updateLocationIcon(isLocationCity);
            }
        } else {

            if (index < count) {
                View view = pointLlyt.getChildAt(index);
                pointLlyt.removeView(view);
            }
        }
    }

    /**
     * 判断是否有定位城市
     *
     * @return true：有定位城市 false：无定位城市
     */
    private boolean hasLocation() {
        // Returns true as soon as any city in the list is marked as located (getIsPositioning() ==
        // 1), wherever it sits in the list.
        if (mCityList == null || mCityList.isEmpty()) {
            return false;
        }
        for (WeatherCity city : mCityList) {
            if (city.getIsPositioning() == 1) {//有定位城市
                return true;
            }
        }
        return false;
    }
}
