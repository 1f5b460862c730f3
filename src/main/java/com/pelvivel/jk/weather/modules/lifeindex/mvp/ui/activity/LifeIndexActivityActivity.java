/*
 * Shows the detail screen for one life index, with a blurred weather background behind the text.
 * initData reads two Parcelable extras from the launching Intent, then draws the background from
 * the weather bean and fills the texts from the brief bean. Either step does nothing when its bean
 * is missing. The presenter comes from the Dagger component built in setupActivityComponent, and
 * the view fields are bound by ButterKnife in onCreate. The loading and message methods of the
 * view contract do nothing, and killMyself closes the screen.
 */
package com.pelvivel.jk.weather.modules.lifeindex.mvp.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvono.frame.di.component.AppComponent;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.base.activity.BaseSettingActivity;
import com.pelvivel.jk.weather.modules.bean.BriefDetailsBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;
import com.pelvivel.jk.weather.modules.lifeindex.di.component.DaggerLifeIndexActivityComponent;
import com.pelvivel.jk.weather.modules.lifeindex.mvp.contract.LifeIndexActivityContract;
import com.pelvivel.jk.weather.modules.lifeindex.mvp.presenter.LifeIndexActivityPresenter;
import com.pelvivel.jk.weather.modules.widget.statusbar.StatusBarUtil;
import com.pelvivel.jk.weather.utils.WeatherUtils;
import com.qiushui.blurredview.BlurredView;

public class LifeIndexActivityActivity extends BaseSettingActivity<LifeIndexActivityPresenter> implements LifeIndexActivityContract.View {
    @BindView(R.id.iv_blur)
    BlurredView ivBlur;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_content1)
    TextView tvContent1;
    @BindView(R.id.ll_content1)
    LinearLayout llContent1;
    @BindView(R.id.tv_content2_tips)
    TextView tvContent2Tips;
    @BindView(R.id.tv_content2)
    TextView tvContent2;
    @BindView(R.id.ll_content2)
    LinearLayout llContent2;
    @BindView(R.id.ll_out)
    LinearLayout llOut;
    @BindView(R.id.tv_mainValue1)
    TextView tvMainValue1;
    @BindView(R.id.tv_subValue1)
    TextView tvSubValue1;
    @BindView(R.id.tv_mainValue2)
    TextView tvMainValue2;
    @BindView(R.id.tv_subValue2)
    TextView tvSubValue2;
    @BindView(R.id.tv_mainValue3)
    TextView tvMainValue3;
    @BindView(R.id.tv_subValue3)
    TextView tvSubValue3;
    @BindView(R.id.tv_mainValue4)
    TextView tvMainValue4;
    @BindView(R.id.tv_subValue4)
    TextView tvSubValue4;
    @BindView(R.id.tv_content_type1)
    TextView tvContentType1;
    @BindView(R.id.ll_content_type1)
    LinearLayout llContentType1;
    /**
     * Weather read from the "weather" extra, or null if the extra is absent; it supplies the
     * background choice and the city name in the title.
     */
    private RealTimeWeatherBean bean;
    /**
     * Index read from the "BriefDetailsBean" extra; when it is null, setData changes none of the
     * texts.
     */
    private BriefDetailsBean brief;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void setStatusBar() {
        // Looks ll_out up directly and stores it in the bound field, then makes the status bar
        // translucent over it.
        llOut = findViewById(R.id.ll_out);
        StatusBarUtil.setTranslucentForImageView(this, llOut);
        StatusBarUtil.setTranslucentForImageView(this, 0, llOut);
    }

    /**
     * Builds the component from the app component and this view, then injects the presenter into
     * this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLifeIndexActivityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_life_index;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The extra keys must match the ones the launching code used; a missing key gives null
        // here rather than an exception.
        bean = getIntent().getParcelableExtra("weather");
        brief = getIntent().getParcelableExtra("BriefDetailsBean");
        // The background is set before the text, and each method checks its own bean for null.
        setBitmap();
        setData();
    }

    private void setBitmap() {
        if (bean != null) {
            // The background drawable depends on both the sky condition and the isNight flag, so
            // the same sky gives different images for day and night.
            Drawable drawable = getApplicationContext().getResources().getDrawable(WeatherUtils.getBgByWeather(bean.getSkycon(), bean.isNight));
            if (ivBlur != null) {
                ivBlur.setBlurredImg(drawable);
                ivBlur.setBlurredLevel(100);
            }
        }
    }

    private void setData() {
        if (brief != null) {
            // The title needs the city name, so it is written only when the weather bean exists.
            // For example, city "Beijing" with description "Dressing" gives "Beijing今天Dressing指数".
            if (bean != null)
                tvTitle.setText(bean.getCityName() + "今天" + brief.getDesciption() + "指数");
            // The description and the brief text are joined with no separator.
            tvTips.setText(brief.getDesciption() + brief.getBrief());
            tvContent1.setText(brief.getDetails());
            // Type 1 shows the details in the ll_content_type1 block and hides ll_content1; any
            // other type does the reverse. tvContent1 is filled in both cases, even when its block
            // is hidden.
            if (brief.getType() == 1) {
                tvContentType1.setText(brief.getDetails());
                llContentType1.setVisibility(View.VISIBLE);
                llContent1.setVisibility(View.GONE);
            } else {
                llContentType1.setVisibility(View.GONE);
                llContent1.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * This method and the next two are empty, so presenter calls to them have no visible effect.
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
