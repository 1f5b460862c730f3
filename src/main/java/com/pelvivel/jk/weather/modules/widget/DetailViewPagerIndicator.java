/*
 * Shows a horizontally scrolling strip of hourly weather tabs, one per DayWeatherBean. setContent
 * stores the list and rebuilds every tab through addNewsTab, which inflates an item layout and
 * fills it via ViewHolder. It then asks to scroll to the chosen index; a click on a view whose tag
 * holds an index scrolls there too. The scroll is posted, so it runs after the current call
 * returns. The first scroll change per instance records one analytics event.
 */
package com.pelvivel.jk.weather.modules.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;
import com.pelvivel.jk.weather.utils.DataCollectUtils;
import com.pelvivel.jk.weather.utils.WeatherUtils;
import com.pelvivel.jk.weather.utils.data.CollectionUtils;

import java.util.List;

public class DetailViewPagerIndicator extends HorizontalScrollView implements View.OnClickListener {

    private final String TAG = DetailViewPagerIndicator.class.getSimpleName();
    LinearLayout linearLayoutContent;
    /**
     * Tab index field; starts at 0.
     */
    int position = 0;
    private List<DayWeatherBean> list;

    public DetailViewPagerIndicator(Context context) {
        this(context, null);
    }

    public DetailViewPagerIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailViewPagerIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Inflating with a null parent leaves no layout params on the item, so wrap-content params are
     * supplied before it is added to the row.
     */
    private void addLayout(View inflate) {
        ViewGroup.LayoutParams params = inflate.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        inflate.setLayoutParams(params);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private View addNewsTab(DayWeatherBean bean) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.hour_wendu_item_detail, null);
        ViewHolder holder = new ViewHolder(inflate);
        // The tab whose date text is the literal 现在 (now) gets nowColor, and every other hour is
        // white.
        if ("现在".equals(bean.getDate())) {
            holder.tvHour.setTextColor(getContext().getResources().getColor(R.color.nowColor));
        } else {
            holder.tvHour.setTextColor(getContext().getResources().getColor(R.color.white));
        }

        holder.tvHour.setText(bean.getDate());
        holder.ivWeather.setBackgroundResource(bean.getWeatherImg());
        holder.tvWendu.setText(bean.getValue() + getContext().getResources().getString(R.string.du));
        holder.tvStastus.setText(WeatherUtils.getWeather(bean.getSkycon()));
        // The label and its background drawable both come from the same AQI value converted to
        // Double.
        holder.tvYouliang.setText(WeatherUtils.getWeatherAqi(Double.valueOf(bean.getAqi())));
        holder.tvYouliang.setBackground(getContext().getResources().getDrawable(WeatherUtils.getDrawableAqi(Double.valueOf(bean.getAqi()))));
        addLayout(inflate);
        return inflate;
    }

    /**
     * Animates scale and alpha from the view's current values to the given targets over 200 ms,
     * with all three animators started together.
     */
    private void animation(View view, float toScale, float toAlpha) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", toScale);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", toScale);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", toAlpha);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(scaleX).with(scaleY).with(alpha);
        animatorSet.setDuration(200);
        animatorSet.start();
    }

    private void scrolltotab(int position) {
        // Target is the absolute x of the tab, its index times one tab width, e.g. index 5 with a
        // 60px tab gives 300px.
        int left = position * (int) getContext().getResources().getDimension(R.dimen.dp_hourweather);
        // Posting puts the scroll on the UI message queue, so it runs after setContent has
        // finished adding tabs and has called requestLayout.
        Runnable scrollerRunnable = new DetailViewPagerIndicatorScrollRunnable(this, left, position);
        post(scrollerRunnable);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void setCurrent(int position) {
        scrolltotab(position);
    }

    /**
     * Builds the single child a HorizontalScrollView may hold: a horizontal LinearLayout that
     * wraps its width so the row can grow wider than the viewport and scroll, while fillViewport
     * stretches it when it is narrower.
     */
    public void init(Context context, @Nullable AttributeSet attrs) {
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        linearLayoutContent = new LinearLayout(context);
        linearLayoutContent.setOrientation(LinearLayout.HORIZONTAL);
        addView(linearLayoutContent, new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onClick(View v) {
        // The tag must be an Integer tab index; the cast unboxes it, so a missing tag throws.
        int i = (int) v.getTag();
        setCurrent(i);
    }

    /**
     * Per-instance flag so the slide event below is sent at most once, on the first scroll change
     * of any kind.
     */
    private boolean first = true;

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (first) {
            DataCollectUtils.collectEvent("page_detail_hour_slide", "滑动详情页（小时）");
            first = false;
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void setContent(List<DayWeatherBean> dayWeatherBeans) {
        this.list = dayWeatherBeans;
        setContent(0);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void setContent(List<DayWeatherBean> dayWeatherBeans, int index) {
        this.list = dayWeatherBeans;
        setContent(index);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void setContent(int position) {
        // Old tabs are removed first, so repeated calls rebuild the row rather than append to it;
        // with a null or empty list the strip stays empty and no scroll is requested.
        linearLayoutContent.removeAllViews();
        if (CollectionUtils.isListNullOrEmpty(list)) {
            return;
        }
        // Tabs are added in list order, so a tab's index equals its bean's list index, which is
        // what the offset in scrolltotab assumes.
        for (DayWeatherBean item : list) {
            View view = addNewsTab(item);
            linearLayoutContent.addView(view);
        }
        setCurrent(position);
        requestLayout();
    }

    /**
     * Holds the five views of one tab; ButterKnife fills the annotated fields from the inflated
     * item when the holder is built.
     */
    static class ViewHolder {
        @BindView(R.id.tv_hour)
        TextView tvHour;
        @BindView(R.id.iv_weather)
        ImageView ivWeather;
        @BindView(R.id.tv_stastus)
        TextView tvStastus;
        @BindView(R.id.tv_wendu)
        TextView tvWendu;
        @BindView(R.id.tv_youliang)
        TextView tvYouliang;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
