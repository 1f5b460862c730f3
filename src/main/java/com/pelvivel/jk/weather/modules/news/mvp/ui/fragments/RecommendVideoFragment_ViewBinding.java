/*
 * Binds RecommendVideoFragment's views. The constructor looks each required view up by id in the
 * root view and stores it in the matching fragment field. It also attaches a
 * RecommendVideoClickListener, built from this binding and the fragment, to the retry button.
 * unbind clears every field set here and removes that listener; it may run only once, and a second
 * call throws IllegalStateException.
 */
package com.pelvivel.jk.weather.modules.news.mvp.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecommendVideoFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind.
     */
    private RecommendVideoFragment target;

    /**
     * The retry button, kept apart from the fragment field so its listener can still be removed
     * once that field is null.
     */
    private View view2131296370;

    @UiThread
    public RecommendVideoFragment_ViewBinding(final RecommendVideoFragment target,
                                              View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout or the view is not of the
        // requested type, so a bad layout fails while binding.
        target.rlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rl_no_network, "field 'rlNoNetwork'", RelativeLayout.class);
        target.ivInfoStreamLoadFail = Utils.findRequiredViewAsType(source, R.id.iv_info_stream_load_fail, "field 'ivInfoStreamLoadFail'", ImageView.class);
        target.tvInfoStreamNetwork = Utils.findRequiredViewAsType(source, R.id.tv_info_stream_network, "field 'tvInfoStreamNetwork'", TextView.class);
        // The untyped view is fetched first because it is both cast into the field and given the
        // click listener.
        view = Utils.findRequiredView(source, R.id.btn_info_stream_click_retry, "field 'btnInfoStreamClickRetry' and method 'onViewClicked'");
        target.btnInfoStreamClickRetry = Utils.castView(view, R.id.btn_info_stream_click_retry, "field 'btnInfoStreamClickRetry'", Button.class);
        view2131296370 = view;
        view.setOnClickListener(new RecommendVideoClickListener(this, target));
        target.rlInfoStreamLoadFailLayout = Utils.findRequiredViewAsType(source, R.id.rl_info_stream_load_fail_layout, "field 'rlInfoStreamLoadFailLayout'", RelativeLayout.class);
        target.newsRecommendsRecycleView = Utils.findRequiredViewAsType(source, R.id.news_recommends_recycle_view, "field 'newsRecommendsRecycleView'", RecyclerView.class);
        target.tv15dayWeather = Utils.findRequiredViewAsType(source, R.id.tv_15day_weather, "field 'tv15dayWeather'", TextView.class);
        target.tvBackToTop = Utils.findRequiredViewAsType(source, R.id.tv_back_to_top, "field 'tvBackToTop'", TextView.class);
        target.rlInfoStreamLayout = Utils.findRequiredViewAsType(source, R.id.rl_info_stream_layout, "field 'rlInfoStreamLayout'", RelativeLayout.class);
        target.rlDataLoadingLayout = Utils.findRequiredViewAsType(source, R.id.rl_data_loading_layout, "field 'rlDataLoadingLayout'", RelativeLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", com.scwang.smartrefresh.layout.SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendVideoFragment target = this.target;
        // this.target doubles as the bound flag: it is nulled below before the fields are, so a
        // repeat call hits this check.
        if(target == null)
            throw  new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlNoNetwork = null;
        target.ivInfoStreamLoadFail = null;
        target.tvInfoStreamNetwork = null;
        target.btnInfoStreamClickRetry = null;
        target.rlInfoStreamLoadFailLayout = null;
        target.newsRecommendsRecycleView = null;
        target.tv15dayWeather = null;
        target.tvBackToTop = null;
        target.rlInfoStreamLayout = null;
        target.rlDataLoadingLayout = null;
        target.smartRefreshLayout = null;

        // Detaches the listener, which holds this binding and the fragment.
        view2131296370.setOnClickListener(null);
        view2131296370 = null;
    }
}
