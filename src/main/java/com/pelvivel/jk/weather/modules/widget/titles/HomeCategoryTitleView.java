/*
 * A pager tab title, made of an inflated icon and text row, whose text colour blends between a
 * normal and a selected colour as the pager scrolls. The indicator calls onEnter and onLeave with
 * a fraction during a swipe, then onSelected or onDeselected once it settles, which also switch
 * weight and size. Both colours stay 0 (transparent) until their setters are called.
 */
package com.pelvivel.jk.weather.modules.widget.titles;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class HomeCategoryTitleView extends LinearLayout implements IPagerTitleView {
    private TextView mCategoryText;
    private ImageView mCategoryImg;
    protected int mSelectedColor;
    protected int mNormalColor;
    private Context context;
    public HomeCategoryTitleView(Context context) {
        this(context, null);
    }

    public HomeCategoryTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates the tab layout into this LinearLayout itself, so the two lookups below find
        // children of this view.
        LayoutInflater.from(context).inflate(R.layout.tablayout_item, this);
        mCategoryImg = findViewById(R.id.tab_icon);
        mCategoryText = findViewById(R.id.tab_text);
        this.context = context;
        setGravity(Gravity.CENTER);
        // 4 dp of side padding converted to pixels for the screen density, roughly 12 px at
        // density 3.
        int padding = UIUtil.dip2px(context, 4);
        setPadding(padding, 0, padding, 0);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

        // enterPercent runs from 0 to 1, so the text goes from the normal colour at 0 to the
        // selected colour at 1.
        int tranColor = ArgbEvaluatorHolder.eval(enterPercent, mNormalColor, mSelectedColor);
        mCategoryText.setTextColor(tranColor);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // The reverse blend: at leavePercent 0 the text is still the selected colour, and at 1 it
        // is fully normal.
        int tranColor = ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor);
        mCategoryText.setTextColor(tranColor);

    }

    @Override
    public void onSelected(int index, int totalCount) {
        mCategoryText.setTextColor(mSelectedColor);
        mCategoryText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗
        // These sizes are in scaled pixels, the unit setTextSize(float) uses, so a selected tab
        // grows from 16 to 19.
        mCategoryText.setTextSize(19);

    }

    @Override
    public void onDeselected(int index, int totalCount) {
        mCategoryText.setTextColor(mNormalColor);
        mCategoryText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mCategoryText.setTextSize(16);

    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    public void setText(String text) {
        mCategoryText.setText(text);
    }
}
