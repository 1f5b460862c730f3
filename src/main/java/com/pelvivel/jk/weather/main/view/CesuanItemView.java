/*
 * Shows a list as a grid inside one card. initView takes the data as a raw ArrayList and returns
 * early when it is null or empty; otherwise it hands the list to a CesuanAdapter on the bound
 * grid. updateUI switches the container background between two drawables.
 */
package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.weather.adapter.CesuanAdapter;
import com.pelvivel.jk.weather.modules.widget.GridViewInRecycleView;

import java.util.ArrayList;

public class CesuanItemView extends BaseItemView {

    @BindView(R.id.gv_cesuan)
    GridViewInRecycleView gvCesuan;
    @BindView(R.id.ll_cesuan)
    LinearLayout llCesuan;

    public CesuanItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public <T extends Object> void initView(T data) {
        // An unchecked cast: null passes through to the check below, but data that is not an
        // ArrayList throws ClassCastException here.
        ArrayList arrayList = (ArrayList) data;
        if (arrayList == null || arrayList.isEmpty()) {
            return;
        }
        // Cleared before the adapter is set, so the grid does not take focus from the views around
        // it.
        gvCesuan.setFocusable(false);
        CesuanAdapter adapter = new CesuanAdapter(arrayList, mContext);
        gvCesuan.setAdapter(adapter);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_cesuan;
    }

    /**
     * 更新ui
     *
     * @param needRadius
     */
    public void updateUI(boolean needRadius) {
        if (needRadius) {
            llCesuan.setBackgroundResource(R.drawable.hour_weather_bg_bottom);
        } else {
            llCesuan.setBackgroundResource(R.drawable.hour_weather_bg_24);
        }

    }
}
