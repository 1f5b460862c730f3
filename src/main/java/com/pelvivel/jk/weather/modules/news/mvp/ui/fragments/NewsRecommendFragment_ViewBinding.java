/*
 * Binds the news fragment's views. The constructor looks each required view up by id in the root
 * view, writes it into the fragment's fields and wires the retry button to the fragment through
 * RetryClickListener. unbind must be called once, later, to null those fields and drop the
 * listener; a second call throws.
 */
package com.pelvivel.jk.weather.modules.news.mvp.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewsRecommendFragment_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind, which is how a repeated unbind is detected.
     */
    private NewsRecommendFragment target;

    /**
     * Holds the retry button so unbind can remove its click listener after the fragment's field is
     * already null.
     */
    private View view2131296370;

    @UiThread
    public NewsRecommendFragment_ViewBinding(final NewsRecommendFragment target,
                                             View source) {
        this.target = target;

        View view;
        // Each findRequired call throws if the id is missing or the view has another type, so a
        // layout without one of these views fails here rather than later.
        target.newsRecommendsRecycleView = Utils.findRequiredViewAsType(source, R.id.news_recommends_recycle_view, "field 'newsRecommendsRecycleView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", com.scwang.smartrefresh.layout.SmartRefreshLayout.class);
        target.no_more_data_view = Utils.findRequiredView(source, R.id.no_more_data_view, "field 'no_more_data_view'");
        target.rl_info_stream_load_fail_layout = Utils.findRequiredViewAsType(source, R.id.rl_info_stream_load_fail_layout, "field 'rl_info_stream_load_fail_layout'", RelativeLayout.class);
        target.rl_info_stream_layout = Utils.findRequiredViewAsType(source, R.id.rl_info_stream_layout, "field 'rl_info_stream_layout'", RelativeLayout.class);
        target.tv_back_to_top = Utils.findRequiredViewAsType(source, R.id.tv_back_to_top, "field 'tv_back_to_top'", TextView.class);
        // The raw view is kept, not just the cast field, because it also receives the listener.
        view = Utils.findRequiredView(source, R.id.btn_info_stream_click_retry, "field 'btn_info_stream_click_retry' and method 'onViewClicked'");
        target.btn_info_stream_click_retry = Utils.castView(view, R.id.btn_info_stream_click_retry, "field 'btn_info_stream_click_retry'", Button.class);
        view2131296370 = view;
        view.setOnClickListener(new RetryClickListener(this, target));
        target.rl_no_network = Utils.findRequiredViewAsType(source, R.id.rl_no_network, "field 'rl_no_network'", RelativeLayout.class);
        target.rlDataLoadingLayout = Utils.findRequiredViewAsType(source, R.id.rl_data_loading_layout, "field 'rlDataLoadingLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsRecommendFragment target = this.target;
        if(target == null)
            throw  new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.newsRecommendsRecycleView = null;
        target.smartRefreshLayout = null;
        target.no_more_data_view = null;
        target.rl_info_stream_load_fail_layout = null;
        target.rl_info_stream_layout = null;
        target.tv_back_to_top = null;
        target.btn_info_stream_click_retry = null;
        target.rl_no_network = null;
        target.rlDataLoadingLayout = null;

        // Removing the listener stops a late click from reaching the fragment after its views are
        // gone.
        view2131296370.setOnClickListener(null);
        view2131296370 = null;
    }
}
