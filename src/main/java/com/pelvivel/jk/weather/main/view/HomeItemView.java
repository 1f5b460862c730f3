/*
 * Shows a grid of living-index items and hides the calendar block in its layout. initView casts
 * the data to a list, hides the calendar container, and, if the list has items, builds a
 * LivingAdapter and sets it on gvLiving. updateUI later swaps the living section's background and
 * passes the isTop flag into that adapter. That flag only reaches the grid after initView has
 * created an adapter.
 */
package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.weather.adapter.LivingAdapter;
import com.pelvivel.jk.weather.modules.widget.GridViewInRecycleView;
import com.pelvivel.jk.weather.utils.CommonUtils;

import java.util.ArrayList;

public class HomeItemView extends BaseItemView {

    @BindView(R.id.iv_chinese_calendar)
    ImageView ivChineseCalendar;
    @BindView(R.id.tv_nl_date)
    TextView tvNlDate;
    @BindView(R.id.tv_yi)
    TextView tvYi;
    @BindView(R.id.tv_yi_text)
    TextView tvYiText;
    @BindView(R.id.tv_ji)
    TextView tvJi;
    @BindView(R.id.tv_ji_text)
    TextView tvJiText;
    @BindView(R.id.iv_enter)
    ImageView ivEnter;
    @BindView(R.id.cl_calendar_container)
    ConstraintLayout clCalendarContainer;
    @BindView(R.id.gv_living)
    GridViewInRecycleView gvLiving;
    @BindView(R.id.ll_living)
    LinearLayout llLiving;

    /**
     * Stays null until initView receives a non-empty list, and an empty list later leaves any
     * earlier adapter in place.
     */
    private LivingAdapter mLivingAdapter = null;//生活指数

    public HomeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_bottom;
    }

    @Override
    public <T> void initView(T data) {
        // Raw cast: anything other than an ArrayList throws ClassCastException here, while null
        // returns below with nothing changed.
        ArrayList datas = (ArrayList) data;
        if (datas == null) {
            return;
        }
        // Runs for any non-null list, empty or not, so the calendar block is hidden even when no
        // grid is shown.
        clCalendarContainer.setVisibility(GONE);
        if (!CommonUtils.isListNullOrEmpty(datas)) {
            mLivingAdapter = new LivingAdapter(datas, mContext);
            // Keeps the grid from taking focus.
            gvLiving.setFocusable(false);
            gvLiving.setAdapter(mLivingAdapter);
        }

    }

    /**
     * True selects the top background, false the other one, and the same flag goes to the adapter.
     */
    public void updateUI(boolean isTop) {
        if (isTop) {
            llLiving.setBackgroundResource(R.drawable.hour_weather_bg_top);
        } else {
            llLiving.setBackgroundResource(R.drawable.hour_weather_bg_24);
        }
        // Before initView has made an adapter, only the background changes.
        if (mLivingAdapter != null) {
            mLivingAdapter.setHasCesuan(isTop);
            mLivingAdapter.notifyDataSetChanged();
        }
    }
}
