package com.pelvivel.jk.weather.modules.home.mvp.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.ServerTestSupport;
import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.modules.city.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** The home screen's second page with the prediction grid of the server's config. */
public final class SecondScreens {

    private SecondScreens() {
    }

    /**
     * Home as startWithCity leaves it; once the config has come (after home's first second) the
     * user pulls to refresh, which lays out the prediction grid, then taps through to the second
     * page. Returns the grid.
     */
    public static GridView predictionGrid(HomeMainActivity home) throws Exception {
        // Waits for the stored config: the refresh below lays out the grid from it, and
        // getPredictionList().get(0) needs at least one entry.
        ServerTestSupport.idleUntil(() -> !TextUtils.isEmpty(SPUtils.getString("Config_Data", "")));
        SmartRefreshLayout refresh = home.findViewById(R.id.fragment_refreshlayout);
        // autoRefresh returns false when no refresh starts, so the test fails here with the cause
        // rather than in a later wait.
        if (!refresh.autoRefresh()) {
            throw new AssertionError("the page did not refresh");
        }
        home.findViewById(R.id.first_weather_click_nextrylt).performClick();
        GridView grid = home.findViewById(R.id.gv_cesuan);
        // The grid shows the config's first entry once laid out.
        String first = AppConfigHelper.getPredictionList().get(0).name;
        // A laid-out child alone is not enough; only the config's first name in cell 0 shows the
        // grid is bound.
        ServerTestSupport.idleUntil(() -> grid.isShown() && grid.getChildCount() > 0
                && first.equals(((TextView) grid.getChildAt(0).findViewById(R.id.tv_title1)).getText().toString()));
        return grid;
    }

    /** The grid cell's tap target. */
    public static View cell(GridView grid, int position) {
        // position is a child index among laid-out cells, which equals the adapter position only
        // while the grid is unscrolled.
        return ((ViewGroup) grid.getChildAt(position)).findViewById(R.id.ll_item1);
    }
}
