/*
 * Shows a horizontally scrolling row of weather cells, one inflated cell per DayWeatherBean, each
 * a sixth of the screen width less 40dp. setContent stores the list, rebuilds every cell inside a
 * single horizontal LinearLayout, then scrolls to the chosen index. A click on a cell scrolls to
 * the index held in its tag. Scrolling is handed to a posted runnable, which gets an offset of the
 * index times a fixed dimension.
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
import com.pelvivel.jk.weather.utils.DisplayUtil;
import com.pelvivel.jk.weather.utils.data.CollectionUtils;

import java.util.List;

public class ViewPagerIndicator extends HorizontalScrollView implements View.OnClickListener {
    private final String TAG = ViewPagerIndicator.class.getSimpleName();
    /**
     * The scroll view's only child; all cells live here and are replaced on each setContent.
     */
    LinearLayout linearLayoutContent;
    private int width;
    int position=0;
    private boolean first=true;

    private List<DayWeatherBean> list;

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPagerIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    public void init(Context context, @Nullable AttributeSet attrs) {
        setHorizontalScrollBarEnabled(false);
        // Fill viewport stretches the row to the scroll view's width when the cells are narrower.
        setFillViewport(true);
        linearLayoutContent = new LinearLayout(context);
        linearLayoutContent.setOrientation(LinearLayout.HORIZONTAL);
        addView(linearLayoutContent, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onClick(View v) {
        // The tag is unboxed to the cell index, so clickable views must carry an Integer tag.
        int cur = (int) v.getTag();
        setCurrent(cur);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void setContent(int position) {
        // Old cells are removed even when the list is null or empty, which leaves the row blank
        // and skips scrolling.
        linearLayoutContent.removeAllViews();
        if (!CollectionUtils.isListNullOrEmpty(list)) {
            // Example: a 1080px screen at density 3 gives (1080 - 120) / 6 = 160px per cell.
            width = (DisplayUtil.getWidthPixels(getContext())- DisplayUtil.dp2px(getContext(),40))/6 ;
            for (DayWeatherBean day : list) {
                View view = addNewsTab(day);
                linearLayoutContent.addView(view);
            }
            setCurrent(position);
            requestLayout();
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void setContent(List<DayWeatherBean> list, int position) {
        this.list = list;
        setContent(position);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void setContent(List<DayWeatherBean> list) {
        this.list = list;
        setContent(0);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private View addNewsTab(DayWeatherBean day) {
        // Inflated without a parent, so the view has no layout params and addLayout supplies them.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.hour_wendu_item, null);
        ViewHolder holder = new ViewHolder(view);
        // The cell whose date text is 现在 gets nowColor; all the others are white.
        if ("现在".equals(day.getDate())){
            holder.tvHour.setTextColor(getContext().getResources().getColor(R.color.nowColor));
        }else{
            holder.tvHour.setTextColor(getContext().getResources().getColor(R.color.white));
        }
        holder.tvHour.setText(day.getDate());
        holder.ivWeather.setBackgroundResource(day.getWeatherImg());
        // The temperature is shown as the value followed by the du string resource.
        holder.tvWendu.setText(day.getValue() + getContext().getResources().getString(R.string.du));
        addLayout(view);
        return view;
    }


    private void addLayout(View view) {
        // Existing params are kept; only a view without params gets the computed width and a
        // wrap-content height.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        view.setLayoutParams(lp);
    }

    private void animation(View view, float scale, float alpha) {
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", scale);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", scale);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", alpha);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(scaleXAnimator).with(scaleYAnimator).with(alphaAnimator);
        animatorSet.setDuration(200);
        animatorSet.start();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void setCurrent(int position) {
        scrolltotab(position);
    }

    private void scrolltotab(int dex) {
        // The scroll target is absolute, so the distance is always measured from tab 0.
        int spacing = dex;
        // The offset is the index times dp_hourweather in pixels, so index 3 with a 50px dimension
        // targets 150px; it does not use the computed cell width.
        int dismount = (int) getContext().getResources().getDimension(R.dimen.dp_hourweather);
        int lastL = spacing * dismount;
        // Posted to the view's message queue, so the runnable runs after setContent has finished
        // adding cells.
        post(new ViewPagerIndicatorScrollRunnable(this,lastL,dex));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (first) {
            first = false;
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }

    class ViewHolder {

        @BindView(R.id.tv_hour)
        TextView tvHour;
        @BindView(R.id.iv_weather)
        ImageView ivWeather;
        @BindView(R.id.tv_wendu)
        TextView tvWendu;

        ViewHolder(View view) {
            // ButterKnife fills tvHour, ivWeather and tvWendu through the generated
            // ViewPagerIndicator$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }

}
