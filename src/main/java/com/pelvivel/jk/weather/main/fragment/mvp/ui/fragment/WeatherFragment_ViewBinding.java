/*
 * ButterKnife binding for WeatherFragment. The constructor looks up five views by id in the
 * inflated source and assigns them to the fragment's fields, and unbind clears those same fields
 * and forgets the target.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.view.SecondWeatherView;
import com.pelvivel.jk.weather.modules.widget.VpSwipeRefreshLayout;
import com.lzy.widget.VerticalSlide;

public class WeatherFragment_ViewBinding implements Unbinder {
    private WeatherFragment target;

    @UiThread
    public WeatherFragment_ViewBinding(WeatherFragment target, View source) {
        // The findRequired helpers throw if an id is absent or the view has the wrong class,
        // naming the field given as the third argument in the message.
        this.target = target;

        target.firstRootView = Utils.findRequiredView(source, R.id.fragment_firstview, "field 'firstRootView'");
        target.secondview = Utils.findRequiredViewAsType(source, R.id.fragment_secondview,  "field 'secondview'", SecondWeatherView.class);
        target.verticalSlide = Utils.findRequiredViewAsType(source, R.id.fragment_vertical_slide,  "field 'verticalSlide'", VerticalSlide.class);
        target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.fragment_refreshlayout,  "field 'refreshlayout'", VpSwipeRefreshLayout.class);
        target.mUnNetworkView = Utils.findRequiredView(source, R.id.comm_network_error_view, "field 'mUnNetworkView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        WeatherFragment target = this.target;
        // A second unbind call throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets later callbacks test them for null, as DelayedInitRunnable does
        // with secondview.
        target.firstRootView = null;
        target.secondview = null;
        target.verticalSlide = null;
        target.refreshlayout = null;
        target.mUnNetworkView = null;
    }
}
