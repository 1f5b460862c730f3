/*
 * Shows one or more weather warning entries handed over in the launching intent, one page each in
 * a swipeable pager. initData reads the list and the starting index, fills the header from the
 * selected entry, draws the indicator dots and builds the pager. Both launch helpers put the list
 * and the index under the two key constants, and initData reads them back under the same keys.
 * Page order, dot order and list order all match, so index i refers to the same entry everywhere.
 */
package com.pelvivel.jk.weather.modules.alertDetail.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvono.frame.di.component.AppComponent;
import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.base.activity.BaseBusinessPresenterActivity;
import com.pelvivel.jk.weather.db.GreenDaoManager;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.jpush.entitys.WarnWeatherPushEntity;
import com.pelvivel.jk.weather.modules.alertDetail.adapters.WarnFragmentPagerAdapter;
import com.pelvivel.jk.weather.modules.alertDetail.di.component.DaggerAlertWarnDetailComponent;
import com.pelvivel.jk.weather.modules.alertDetail.fragments.AlertWarnDetailFragment;
import com.pelvivel.jk.weather.modules.alertDetail.mvp.contract.AlertWarnDetailContract;
import com.pelvivel.jk.weather.modules.alertDetail.mvp.presenter.AlertWarnDetailPresenter;
import com.pelvivel.jk.weather.modules.widget.statusbar.StatusBarUtil;
import com.pelvivel.jk.weather.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 天气预警详情页面*
 */
public class AlertWarnDetailActivity extends BaseBusinessPresenterActivity<AlertWarnDetailPresenter>
        implements AlertWarnDetailContract.View {

    /**
     * Intent extra keys shared by the launch helpers and initData; changing one side alone breaks
     * the handoff.
     */
    public static final String currentItemKey = "currentItem";
    public static final String warnWeatherPushEntitiesKey = "warnWeatherPushEntities";

    @BindView(R.id.iv_alert_warn_detail_back)
    ImageView ivAlertWarnDetailBack;
    @BindView(R.id.iv_alert_warn_detail_location)
    ImageView ivAlertWarnDetailLocation;
    @BindView(R.id.tv_alert_warn_detail_city_name)
    TextView tvAlertWarnDetailCityName;
    @BindView(R.id.fl_alert_warn_detail_head_layout)
    FrameLayout flAlertWarnDetailHeadLayout;
    @BindView(R.id.alert_warn_detail_pager)
    ViewPager alertWarnDetailPager;
    @BindView(R.id.ll_alert_warn_detail_point)
    LinearLayout llAlertWarnDetailPoint;

    /**
     * Entries read from the intent; each one becomes one pager fragment, in list order.
     */
    ArrayList<WarnWeatherPushEntity> warnWeatherPushEntities;

    /**
     * 存储多个预警的fragment
     */
    List<AlertWarnDetailFragment> alertWarnDetailFragments = new ArrayList<>();

    /**
     * Index of the page to open, read from the intent with 0 as the default.
     */
    private int currentItem = 0;

    /**
     * Location city loaded from the local database, used only to decide whether the location icon
     * shows; it may be null.
     */
    WeatherCity positionWeatherCity;

    WarnFragmentPagerAdapter warnFragmentPagerAdapter;

    /**
     * Builds this screen's component from the app-wide one, with this activity as the view, and
     * then injects into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAlertWarnDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Returns only the layout id; no inflation happens in this method.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_alert_warn_detail;
    }

    /**
     * 由通知启动
     */
    public static void clickNotifyLaunch(@NonNull Context context, int currentItem,
                                         @NonNull ArrayList<WarnWeatherPushEntity> warnWeatherPushEntities) {
        // Returns silently on a null context instead of throwing.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, AlertWarnDetailActivity.class);
        // NEW_TASK lets a context that is not an activity, such as one handling a notification,
        // start this screen. CLEAR_TOP closes any activities above an existing instance in the
        // task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(currentItemKey, currentItem);
        // The list goes in as a Serializable extra, so each entry must be serializable; initData
        // reads it back with getSerializableExtra.
        intent.putExtra(warnWeatherPushEntitiesKey, warnWeatherPushEntities);
        context.startActivity(intent);
    }

    /**
     * Starts the screen from an existing context with default task behaviour; unlike the
     * notification path, it adds no intent flags.
     */
    public static void launch(@NonNull Context context, int currentItem,
                              @NonNull ArrayList<WarnWeatherPushEntity> warnWeatherPushEntities) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, AlertWarnDetailActivity.class);
        intent.putExtra(currentItemKey, currentItem);
        intent.putExtra(warnWeatherPushEntitiesKey, warnWeatherPushEntities);
        context.startActivity(intent);
    }

    /**
     * Redraws the page indicator. It removes old dots first so repeated calls don't stack them,
     * shows nothing for zero or one entry, and otherwise adds one 10dp-wide dot per entry. For
     * example, warnsize 3 and currentItem 1 give three dots with only the second blue. A
     * currentItem outside 0..warnsize-1 leaves every dot gray.
     */
    final void setUpPoint(int warnsize, int currentItem) {
        // Nothing is drawn if the dot container view is not bound.
        if (llAlertWarnDetailPoint != null) {
            llAlertWarnDetailPoint.removeAllViews();
            // 只有一页，则不显示点
            if (warnsize <= 1) {
                return ;
            }
            for (int i = 0; i < warnsize; i++) {
                ImageView imageView = new ImageView(getBaseContext());
                // 等比例缩放
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtil.dip2px(getBaseContext(), 10.0F),
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                imageView.setLayoutParams(layoutParams);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                if (i == currentItem) {
                    imageView.setBackground(getResources().getDrawable(R.drawable.alert_oval_blue_seekbar));
                } else {
                    imageView.setImageResource(R.mipmap.alert_gray_indictor);
                }
                llAlertWarnDetailPoint.addView(imageView);
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LogUtils.d("lpb", "lpb->initData()");
        Intent intent = getIntent();
        // Unchecked cast: the extra must have been stored as this list type, which both launch
        // helpers do.
        warnWeatherPushEntities = (ArrayList<WarnWeatherPushEntity>) intent.getSerializableExtra(warnWeatherPushEntitiesKey);
        currentItem = intent.getIntExtra(currentItemKey, 0);
        positionWeatherCity = GreenDaoManager.getInstance().queryPositionWeatherCity();

        LogUtils.d("lpb", "lpb->initData()->warnWeatherPushEntities:" + warnWeatherPushEntities.size());
        // The header is filled only when the starting index lies inside the list. For example,
        // index 2 with 3 entries uses the third entry, while index 3 leaves the header as laid
        // out.
        if (currentItem < warnWeatherPushEntities.size()) {
            WarnWeatherPushEntity warnWeatherPushEntity = warnWeatherPushEntities.get(currentItem);
            if (warnWeatherPushEntity != null) {
                tvAlertWarnDetailCityName.setText(warnWeatherPushEntity.getCountyName());
                // The location icon shows only when a location city exists and its area code
                // equals the entry's. The city's area code must be non-null for this equals call.
                if (positionWeatherCity != null && positionWeatherCity.getAreaCode().equals(warnWeatherPushEntity.getAreaCode())) {
                    ivAlertWarnDetailLocation.setVisibility(View.VISIBLE);
                } else {
                    ivAlertWarnDetailLocation.setVisibility(View.GONE);
                }
            }
        }
        // The dots reflect the starting index and are drawn before the pager exists.
        setUpPoint(warnWeatherPushEntities.size(), currentItem);
        ivAlertWarnDetailBack.setOnClickListener(v -> finish());
        initMutiAlertWarnPager();
    }


    /**
     * Creates one fragment per entry in list order, so page i shows entry i and matches dot i. It
     * then attaches the adapter, jumps to the starting page and registers the change listener,
     * passing it this activity.
     */
    private void initMutiAlertWarnPager() {
        // Without a list, no fragments, adapter or listener are set up.
        if (warnWeatherPushEntities == null) {
            return;
        }

        for (int i = 0; i < warnWeatherPushEntities.size(); i++) {
            AlertWarnDetailFragment alertWarnDetailFragment = AlertWarnDetailFragment.newInstance(warnWeatherPushEntities.get(i));
            alertWarnDetailFragments.add(alertWarnDetailFragment);
        }
        warnFragmentPagerAdapter = new WarnFragmentPagerAdapter(getSupportFragmentManager(), alertWarnDetailFragments);
        alertWarnDetailPager.setAdapter(warnFragmentPagerAdapter);
        // Must follow setAdapter, because a pager with no adapter has no pages to select.
        alertWarnDetailPager.setCurrentItem(currentItem);
        // The listener is added after the initial selection, so it is not told about the jump to
        // the starting page.
        alertWarnDetailPager.addOnPageChangeListener(new PageChangeListener(this));
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_076EFA), 0);
    }

    /**
     * The loading and message callbacks are left empty; this screen shows no loading state or
     * messages.
     */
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
        finish();
    }
}
