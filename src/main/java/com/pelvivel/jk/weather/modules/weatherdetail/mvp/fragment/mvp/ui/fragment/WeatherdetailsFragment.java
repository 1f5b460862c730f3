/*
 * Fragment showing one day's weather detail page, built from a WeatherDetailBean and from a
 * position and date passed in its arguments. `onCreate` reads the arguments and fetches an ad
 * loader. `initView` inflates the layout, attaches a ViewHolder as the root view's tag, records
 * the root under `position` and marks the fragment initialised. `isCanLoadData` is called from
 * both `initView` and `setUserVisibleHint`, so `lazyLoad` runs only once the view exists and the
 * page is visible. `lazyLoad` fills the views, starts the sunrise animation, and asks the
 * presenter for calendar data and an ad. The presenter answers through `initGanziData`,
 * `initWeathDetailsAd` and `showBottomAd`, which update the same holder.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvono.frame.di.component.AppComponent;
import com.jalvono.frame.frgt.BaseFrgt;
import com.jalvono.frame.utils.LogUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.app.MainApp;
import com.pelvivel.jk.weather.helper.FontHelper;
import com.pelvivel.jk.weather.main.view.AdItemView;
import com.pelvivel.jk.weather.main.view.Hour24DetailItemView;
import com.pelvivel.jk.weather.modules.ads.AdNativeManage;
import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.news.entitys.BaseAdEntity;
import com.pelvivel.jk.weather.modules.news.entitys.CommYouLiangHuiAdEntity;
import com.pelvivel.jk.weather.modules.weatherdetail.bean.GanZiBean;
import com.pelvivel.jk.weather.modules.weatherdetail.bean.WeatherDetailBean;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.di.component.DaggerweatherdetailsComponent;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.contract.WeatherdetailsContract;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.presenter.WeatherdetailsPresenter;
import com.pelvivel.jk.weather.modules.widget.SunRiseSetView;
import com.pelvivel.jk.weather.utils.AppTimeUtils;
import com.pelvivel.jk.weather.utils.DataCollectUtils;
import com.pelvivel.jk.weather.utils.DisplayUtil;
import com.pelvivel.jk.weather.utils.G;
import com.pelvivel.jk.weather.utils.HelpUtil;
import com.pelvivel.jk.weather.utils.NewTimeUtils;
import com.pelvivel.jk.weather.utils.WeatherUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeatherdetailsFragment extends BaseFrgt<WeatherdetailsPresenter> implements WeatherdetailsContract.View {

    Unbinder unbinder;
    /**
     * Page index from the arguments. A value of 1 selects the real-time branch in `updateUI`, and
     * the index is also the key under which `initView` stores the root view in `mHashMap`.
     */
    private int position;
    /**
     * `isInit` is true between `initView` and `onDestroyView`. `isLoad` records that `lazyLoad`
     * has run at least once since the view was built.
     */
    protected boolean isInit = false;
    protected boolean isLoad = false;
    /**
     * Only this fragment's own `position` is ever put here, so lookups by `position` return this
     * fragment's root view, or null before `initView`.
     */
    private Map<Integer, View> mHashMap = new HashMap<Integer, View>();
    /**
     * Parcelable from the arguments. When it or its bean is null, `lazyLoad` returns without
     * touching any view.
     */
    private WeatherDetailBean detail;
    private DayWeatherBean bean;
    /**
     * Latest calendar result from the presenter. `updateCalendarData` copies it into `detail`,
     * where `initGanzi` reads it.
     */
    private GanZiBean ganZiBean;
    private Date date;

    private ViewHolder vh;
    private TTAdNative mTTAdNative;
    /**
     * Page date from the arguments. It feeds the stem-branch labels in `updateUI` and the calendar
     * request in `lazyLoad`; when it is null, that request is skipped.
     */
    private Date locationDate;
    private Hour24DetailItemView mHour24View;


    /**
     * The `isInit` check matters because `setUserVisibleHint` can arrive before `initView` has
     * created `vh`. Each visible hint re-runs `lazyLoad`, so views are refilled and a new ad is
     * requested on every return to the page.
     */
    private void isCanLoadData() {
        if (!isInit) {
            return;
        }

        if (this.getUserVisibleHint()) {
            lazyLoad();
            isLoad = true;
        } else {
            if (isLoad) {
                stopLoad();
            }
        }
    }

    private void stopLoad() {
    }

    /**
     * `updateUI` runs first so the progress bar is swapped for content before the animation
     * starts. `startAnim` depends on `initView` having already registered the root view in
     * `mHashMap`.
     */
    private void lazyLoad() {
        if (detail == null || detail.getBean() == null) return;

        updateUI();
        bean = detail.getBean();

        startAnim(position, bean);

        // SimpleDateFormat uses the device's default time zone, and the pattern yields a
        // four-digit year, two-digit month and two-digit day joined by hyphens.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        if (locationDate != null) {
            LogUtils.w("lpb", "-->locationDate:" + locationDate);
            String dateinfo = formatter.format(locationDate);
            LogUtils.w("lpb", "-->dateinfo:" + dateinfo);
            mPresenter.getYjData(dateinfo);
        }


        // The request is made only when `AdNativeManage` returned a loader in `onCreate`. The
        // result comes back through `initWeathDetailsAd` or `showBottomAd`.
        if (mTTAdNative != null) {
            DataCollectUtils.collectCustomEvent("15天天气广告请求");
            mPresenter.requestAd(this.getContext(), "YOUR_AD_CODE_ID", "");
        }
    }


    public static WeatherdetailsFragment newInstance() {

        return new WeatherdetailsFragment();
    }

    /**
     * The bounds run from 1dp down to the drawable's minimum height, so the icon is drawn 1dp
     * lower and 1dp shorter than its natural size. It replaces any existing compound drawables on
     * the other three sides with null.
     */
    private void setDrawableLeft(TextView view, int imgid) {
        Drawable leftIcon = getContext().getResources().getDrawable(imgid);
        leftIcon.setBounds(DisplayUtil.dip2px(getContext(), 0), DisplayUtil.dip2px(getContext(), 1)
                , leftIcon.getMinimumWidth(), leftIcon.getMinimumHeight());
        view.setCompoundDrawables(leftIcon, null, null, null);
    }


    /**
     * The calendar result is saved into `detail` first so it is still there for later reads. If
     * the view or its holder is not yet built, the method returns without drawing.
     */
    private void updateCalendarData() {
        if (detail != null) {
            detail.ganZiBean = ganZiBean;
        }
        View mView = mHashMap.get(position);
        if (mView == null) return;

        ViewHolder mHoder = (ViewHolder) mView.getTag();
        if (mHoder == null) return;

        initGanzi(mHoder, detail, true);
    }

    /**
     * Two sources of data: position 1 takes wind, humidity, air quality and UV from the real-time
     * `currentDay`; every other page takes them from the day's forecast bean. Temperature and the
     * lunar labels are shared by both branches.
     */
    private void updateUI() {
        if (detail == null) {
            return;
        }

        LogUtils.w("lpb", "------->start");
        // Replaces the loading spinner with the scrollable content as soon as there is data to
        // show.
        vh.weather_detail_tmp_progressbar.setVisibility(View.GONE);
        vh.weath_detail_netedscrollview.setVisibility(View.VISIBLE);

        bean = detail.getBean();
        if (position == 1) {//当前日期
            RealTimeWeatherBean currentDay = detail.getCurrentDay();
            if (currentDay != null) {
                vh.tvQ2.setText(currentDay.getWindDirectionDesc());//风向
                FontHelper.setTypeface(vh.tvS3, FontHelper.WeatherFont.Regular);
                vh.tvS3.setText(currentDay.getHumidityDesc());//湿度
                FontHelper.setTypeface(vh.tvS2, FontHelper.WeatherFont.Regular);
                vh.tvS2.setText(WeatherUtils.getwindSpeed(currentDay.getWind().getSpeed()));//风力

                //设置空气质量
                double mAir = currentDay.getAirQualityValue();
                int resId = WeatherUtils.getAirQualityResId(mAir);
                vh.tvS1.setText(currentDay.getApiDesc());
                setDrawableLeft(vh.tvS1, resId);//空气质量

                vh.tvS4.setText(currentDay.getUltravioletDesc());//紫外线

                setWeatherDesc(bean.getSkyconDesc());//天气描叙

                // Only an icon array with more than two entries is accepted. Index 1 is the large
                // page icon; index 2 is the one used for list items below.
                int iconId[] = WeatherUtils.getWeatherImgID(bean.getSkyconEnName(), currentDay.isNight);
                if (iconId != null && iconId.length > 2) {
                    vh.ivWeather.setImageResource(iconId[1]);//天气图标
                }

                // Finds the first list entry whose date is the literal "现在" and overwrites it with
                // live values. The temperature is rounded, so 23.5 becomes "24" and -0.5 becomes
                // "0".
                List<DayWeatherBean> listAll = detail.getList();
                if (!G.isListNullOrEmpty(listAll)) {
                    for (DayWeatherBean item : listAll) {
                        if (item != null && "现在".equals(item.getDate())) {
                            int index = listAll.indexOf(item);
                            item.setWeatherImg(WeatherUtils.getWeatherImgID(currentDay.getSkycon(), currentDay.isNight)[2]);
                            item.setValue((int) Math.round(currentDay.getTemperature()) + "");//当前温度
                            item.setSkycon(currentDay.getWeatherDesc());
                            if (currentDay.getAir_quality() != null && currentDay.getAir_quality().getAqi() != null) {
                                item.setAqi(currentDay.getAir_quality().getAqi().getChn());
                            }
                            listAll.set(index, item);
                            break;
                        }
                    }
                }
            }

        } else {
            G.look("WeatherDetailAdapter instantiateItem->else=");
            //设置空气质量
            vh.tvS1.setText(WeatherUtils.getWeatherAqi(bean.getAqi()));
            setDrawableLeft(vh.tvS1, WeatherUtils.getAirQualityResId(bean.getAqi()));

            FontHelper.setTypeface(vh.tvS2, FontHelper.WeatherFont.Regular);
            String fl = WeatherUtils.getwindSpeed(bean.getWind().getSpeed());//风力
            vh.tvS2.setText(fl);

            FontHelper.setTypeface(vh.tvS3, FontHelper.WeatherFont.Regular);
            vh.tvS3.setText((int) (Math.round(bean.getHumidity() * 100.0)) + "%");//湿度

            vh.tvS4.setText(bean.getUltraviolet().getDesc());//紫外线
            vh.tvQ2.setText(WeatherUtils.getWindDirection(bean.getWind().getDirection()));//风向

            setWeatherDesc(bean.getSkyconDesc());
            LogUtils.d("lpb", "bean.getSkyconDesc()333=" + bean.getSkyconDesc() + ",pos:" + position);

            if (bean.getSkyEn() != null) {
                int mResIds[] = WeatherUtils.getWeatherImgID(bean.getSkyconEnName(), bean.isNight);
                if (mResIds != null && mResIds.length > 2) {
                    vh.ivWeather.setImageResource(mResIds[1]);//天气图标
                }
            }
        }

        //温度
        if (bean != null) {
            FontHelper.setTypeface(vh.tvWendu, FontHelper.WeatherFont.Light);
            // Builds the "min~max" range followed by the unit string; a min of 12 and a max of 20
            // give "12~20" plus that unit.
            String wendu = bean.getTemperatureMin() + "~" + bean.getTemperatureMax() + getContext().getResources().getString(R.string.du);
            vh.tvWendu.setText(wendu);
        }


        // The year and month/day stem-branch labels use the page's own date, as the lunar date
        // below uses the bean's local date.
        vh.tvNongliYear.setText(NewTimeUtils.getStringYGz(locationDate));
        vh.tvNongliMonthDay.setText(NewTimeUtils.getmdGanZhi(locationDate));
        FontHelper.setTypeface(vh.tvNongliDate, FontHelper.WeatherFont.Fonteditor);
        // Unlike the stem-branch labels above, the lunar month and day come from the bean's local
        // date rather than from `locationDate`.
        String lunarMonthDay = AppTimeUtils.getLunarMonthDayStr(bean.getLocalDate());
        vh.tvNongliDate.setText(lunarMonthDay);
        LogUtils.w("lpb", "------->end");

    }

    /**
     * `mHour24View` is assigned only in `initView`, so this needs `initView` to have run first
     * whenever `detail` is non-null.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (detail != null) {
            mHour24View.initView(detail);
        }
    }

    /**
     * Yi and ji are handled alike. After trimming, a value equal to "无" or "诸事不宜" is shown
     * unchanged; any other value goes through `HelpUtil.spliteString`. A null value leaves that
     * label's text as it was.
     */
    public void initGanzi(ViewHolder holder, WeatherDetailBean detail, boolean isShow) {
        if (detail.ganZiBean != null) {
            if (detail.ganZiBean.yi != null) {
                if (detail.ganZiBean.yi.trim().equals("无") || (detail.ganZiBean.yi.trim().equals("诸事不宜"))) {
                    holder.tvNongliYi.setText(detail.ganZiBean.yi);
                } else {
                    holder.tvNongliYi.setText(HelpUtil.spliteString(detail.ganZiBean.yi));
                }
            }
            if (detail.ganZiBean.ji != null) {
                if (detail.ganZiBean.ji.trim().equals("无") || detail.ganZiBean.ji.trim().equals("诸事不宜")) {
                    holder.tvNongliJi.setText(detail.ganZiBean.ji);
                } else {
                    holder.tvNongliJi.setText(HelpUtil.spliteString(detail.ganZiBean.ji));
                }
            }
        }
    }

    /**
     * Presenter callback for the calendar request made in `lazyLoad`.
     */
    @Override
    public void initGanziData(GanZiBean bean) {
        ganZiBean = bean;
        LogUtils.d("lpb", ganZiBean.toString());
        updateCalendarData();
    }


    /**
     * The layout is inflated with no parent, so any layout params on the XML root are not applied.
     * A fresh inflation normally has no tag, so the first branch creates the holder and stores it
     * as the tag that `startAnim` and `updateCalendarData` read back.
     */
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = LayoutInflater.from(getContext()).inflate(com.pelvivel.jk.weather.R.layout.fragment_weather_detail, null);
        unbinder = ButterKnife.bind(this, contentView);

        if (contentView.getTag() == null) {
            vh = new ViewHolder(contentView);
            contentView.setTag(vh);
        } else {
            vh = (ViewHolder) contentView.getTag();
        }

        // The root is registered before `isCanLoadData`, because a `lazyLoad` triggered here calls
        // `startAnim`, which looks the root up by `position`.
        mHashMap.put(position, contentView);
        isInit = true;
        mHour24View = contentView.findViewById(R.id.days_15_detail_hour24view);
        isCanLoadData();
        return contentView;
    }

    /**
     * Presenter callback with a feed ad. The second argument is the click-event key the ad view
     * reports.
     */
    @Override
    public void initWeathDetailsAd(TTFeedAd wm_ad) {
        vh.weathDdetailsAditemview.setVisibility(View.VISIBLE);
        vh.weathDdetailsAditemview.updateAdView(wm_ad, "CLICK_15_D_WEATH_DETAIL_AD");
    }

    /**
     * Arguments must be present, because `getArguments()` is dereferenced unconditionally. The
     * keys "weathDetailBean", "position" and "date" supply `detail`, `position` and
     * `locationDate`.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle mArguments = getArguments();
        detail = mArguments.getParcelable("weathDetailBean");
        position = mArguments.getInt("position");
        locationDate = (Date) mArguments.getSerializable("date");

        // Today's date.
        date = new Date(System.currentTimeMillis());

        // A null result here disables the ad request in `lazyLoad`.
        mTTAdNative = AdNativeManage.getInstance(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerweatherdetailsComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }


    @Override
    public void showMessage(@NonNull String message) {
    }


    @Override
    public void hideLoading() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Clearing `isInit` makes any later `setUserVisibleHint` skip loading until `initView` builds
     * a new view and holder.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        isInit = false;
        isLoad = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.w("lpb", "Fragment onResume->时间:" + System.currentTimeMillis());
    }

    /**
     * Called by the hosting pager as this page gains or loses visibility. It re-evaluates whether
     * to load.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isCanLoadData();
    }

    @Override
    public void setGanzhiNetWork(boolean hasNetwork) {

    }

    @Override
    public void killMyself() {

    }


    /**
     * Holds the views of one inflated page. `ButterKnife.bind` in the constructor fills the
     * annotated fields through the generated ViewBinding class.
     */
    static class ViewHolder {
        @BindView(R.id.iv_weather)
        ImageView ivWeather;
        @BindView(R.id.tv_weather_status)
        TextView tvWeatherStatus;
        @BindView(R.id.tv_wendu)
        TextView tvWendu;
        @BindView(R.id.tv_s1)
        TextView tvS1;
        @BindView(R.id.tv_s2)
        TextView tvS2;
        @BindView(R.id.tv_q1)
        TextView tvQ1;
        @BindView(R.id.tv_q2)
        TextView tvQ2;
        @BindView(R.id.tv_s3)
        TextView tvS3;
        @BindView(R.id.tv_s4)
        TextView tvS4;
        @BindView(R.id.tv_q3)
        TextView tvQ3;
        @BindView(R.id.tv_q4)
        TextView tvQ4;
        @BindView(R.id.tv_nongli_date)
        TextView tvNongliDate;
        @BindView(R.id.tv_nongli_year)
        TextView tvNongliYear;
        @BindView(R.id.tv_nongli_month_day)
        TextView tvNongliMonthDay;
        @BindView(R.id.tv_nongli_yi)
        TextView tvNongliYi;
        @BindView(R.id.tv_nongli_ji)
        TextView tvNongliJi;
        @BindView(R.id.sunrise_set_view)
        SunRiseSetView sunriseSetView;
        @BindView(R.id.rl_ssv_view_layout)
        RelativeLayout rl_ssv_view_layout;
        @BindView(R.id.weather_detail_tmp_progressbar)
        ProgressBar weather_detail_tmp_progressbar;
        @BindView(R.id.weath_detail_netedscrollview)
        NestedScrollView weath_detail_netedscrollview;
        @BindView(R.id.weath_details_aditemview)
        AdItemView weathDdetailsAditemview;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Every bound click only logs the id and records an analytics click event specific to that
         * view. No navigation or state change follows.
         */
        @OnClick({R.id.tv_wendu, R.id.sunrise_set_view, R.id.ll_ziweixian,
                R.id.ll_shidu, R.id.ll_fenli, R.id.ll_air_quality, R.id.ll_calendar})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.tv_wendu:
                    LogUtils.w("lpb", "tv_wendu");
                    DataCollectUtils.collectClickEvent("15天天气温度");
                    break;
                case R.id.sunrise_set_view:
                    LogUtils.w("lpb", "sunrise_set_view");
                    DataCollectUtils.collectClickEvent("15天天气日出日落");
                    break;
                case R.id.ll_ziweixian:
                    LogUtils.w("lpb", "ll_ziweixian");
                    DataCollectUtils.collectClickEvent("15天天气紫外线");
                    break;
                case R.id.ll_shidu:
                    LogUtils.w("lpb", "ll_shidu");
                    DataCollectUtils.collectClickEvent("15天天气湿度");
                    break;
                case R.id.ll_fenli:
                    LogUtils.w("lpb", "ll_fenli");
                    DataCollectUtils.collectClickEvent("15天天气风级");
                    break;
                case R.id.ll_air_quality:
                    LogUtils.w("lpb", "ll_air_quality");
                    DataCollectUtils.collectClickEvent("15天天气空气质量");
                    break;
                case R.id.ll_calendar:
                    LogUtils.w("lpb", "ll_calendar");
                    DataCollectUtils.collectClickEvent("15天天气日历");
                    break;
            }
        }
    }


    @Override
    public void showAd(CommYouLiangHuiAdEntity adbean) {

    }

    /**
     * Shown only when both the ad and the ad view exist. A null ad leaves the ad view's visibility
     * unchanged.
     */
    @Override
    public void showBottomAd(BaseAdEntity adbean) {
        if (adbean != null && vh.weathDdetailsAditemview != null) {
            vh.weathDdetailsAditemview.setVisibility(View.VISIBLE);
            vh.weathDdetailsAditemview.updateAdView(adbean, "CLICK_15_D_WEATH_DETAIL_AD");
        }
    }

    @Override
    public void showLoading() {

    }

    /**
     * Shrinks the status text as the description gets longer: more than 7 characters gives 16dip,
     * exactly 7 gives 18dip, and 6 or fewer gives 22dip. The argument must be non-null.
     */
    public void setWeatherDesc(String skyconDesc) {
        if (skyconDesc.length() > 7) {
            vh.tvWeatherStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        } else if (skyconDesc.length() > 6) {
            vh.tvWeatherStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        } else {
            vh.tvWeatherStatus.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
        }
        vh.tvWeatherStatus.setText(skyconDesc);
    }

    /**
     * Resolves the holder through the root view stored for `pos`, logging and returning if either
     * is missing. It then reveals the sunrise layout and posts SunriseAnimationRunnable through
     * `MainApp.postDelay` with a delay of 100.
     */
    public void startAnim(int pos, DayWeatherBean bean) {
        LogUtils.w("lpb", TAG + "->startAnim()");
        View view = mHashMap.get(pos);
        if (view == null) {
            LogUtils.w("lpb", TAG + "->view=null");
            return;
        }
        ViewHolder holder = (ViewHolder) view.getTag();
        if (holder == null) {
            LogUtils.w("lpb", TAG + "->holder=null");
            return;
        }

        holder.rl_ssv_view_layout.setVisibility(View.VISIBLE);
        MainApp.postDelay(new SunriseAnimationRunnable(this, holder, bean), 100);
    }
}
