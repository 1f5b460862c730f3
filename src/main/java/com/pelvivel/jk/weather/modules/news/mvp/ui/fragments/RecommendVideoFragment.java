/*
 * Shows a paged list of recommended videos with ads inserted, and controls the shared video player
 * around it. Requests go to the injected presenter, whose answers arrive through the view methods
 * here: they set or add entries in the adapter, insert an ad, switch the loading, failure and
 * success layouts, and finish a load more. The fragment keeps the page number and starts requests
 * on lazy fetch, retry and load more. It pauses or releases the shared player when it is paused,
 * hidden or sent to the top, and pull to refresh posts a message asking to go home instead of
 * reloading.
 */
package com.pelvivel.jk.weather.modules.news.mvp.ui.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvono.frame.di.component.AppComponent;
import com.jalvono.frame.utils.LogUtils;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.base.fragment.AppBaseFragment;
import com.pelvivel.jk.weather.modules.home.fragment.event.ChangeNetWorkErrorEvent;
import com.pelvivel.jk.weather.modules.news.adapters.InfoStreamVideoAdapter;
import com.pelvivel.jk.weather.modules.news.di.component.DaggerRecommendVideoComponent;
import com.pelvivel.jk.weather.modules.news.entitys.InfoStreamAd;
import com.pelvivel.jk.weather.modules.news.entitys.ResponseVideoDataEntity;
import com.pelvivel.jk.weather.modules.news.mvp.contract.RecommendVideoContract;
import com.pelvivel.jk.weather.modules.news.mvp.presenter.RecommendVideoPresenter;
import com.pelvivel.jk.weather.utils.DataCollectUtils;
import com.pelvivel.jk.weather.utils.NetworkUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.RefreshHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 推荐Fragment
 */
public class RecommendVideoFragment extends AppBaseFragment<RecommendVideoPresenter> implements RecommendVideoContract.View, OnLoadMoreListener, OnRefreshListener {


    /**
     * Filled by the view binding in onCreateView and nulled by it in onDestroyView, so they are
     * usable only between those two.
     */
    @BindView(R.id.news_recommends_recycle_view)
    RecyclerView newsRecommendsRecycleView;
    @BindView(R.id.tv_15day_weather)
    TextView tv15dayWeather;
    @BindView(R.id.tv_back_to_top)
    TextView tvBackToTop;
    @BindView(R.id.rl_info_stream_layout)
    RelativeLayout rlInfoStreamLayout;
    @BindView(R.id.rl_data_loading_layout)
    RelativeLayout rlDataLoadingLayout;
    @BindView(R.id.rl_no_network)
    RelativeLayout rlNoNetwork;
    @BindView(R.id.iv_info_stream_load_fail)
    ImageView ivInfoStreamLoadFail;
    @BindView(R.id.tv_info_stream_network)
    TextView tvInfoStreamNetwork;
    @BindView(R.id.btn_info_stream_click_retry)
    Button btnInfoStreamClickRetry;
    @BindView(R.id.rl_info_stream_load_fail_layout)
    RelativeLayout rlInfoStreamLoadFailLayout;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;


    /**
     * Page index sent with each request. It starts at 1, is raised by onLoadMore and lowered again
     * when that load more fails, never reset here, so retry and lazy fetch send the current page,
     * not page 1.
     */
    int pageNo = 1;
    /**
     * Sent as strings with every request, along with the page number.
     */
    final String watchMode = "0";
    final String pageSize = "10";
    /**
     * Passed unchanged with each request; nothing in this class assigns it.
     */
    String deviceNo;
    /**
     * Created in init and fed by the set, add and ad callbacks.
     */
    InfoStreamVideoAdapter infoStreamVideoAdapter;
    Unbinder unbinder;

    /**
     * Wires the refresh layout, list, adapter and listeners, then shows the loading layout until
     * hideLoading is called. Load more starts disabled and only showDataLoadSuccessView enables
     * it, so the footer cannot ask for a next page before a load has succeeded.
     */
    private void init() {
        smartRefreshLayout.setRefreshHeader(new RefreshHeader(getContext()));
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(false);


        // Scrolling back up brings row 0 into view, at which point VideoScrollListener hides this
        // button again.
        tvBackToTop.setOnClickListener(view -> newsRecommendsRecycleView.smoothScrollToPosition(0));

        infoStreamVideoAdapter = new InfoStreamVideoAdapter(getActivity());
        newsRecommendsRecycleView.setNestedScrollingEnabled(false);
        newsRecommendsRecycleView.setAdapter(infoStreamVideoAdapter);
        // The same layout manager goes to VideoScrollListener so it can read visible positions.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        newsRecommendsRecycleView.setNestedScrollingEnabled(false);
        newsRecommendsRecycleView.setLayoutManager(layoutManager);

        newsRecommendsRecycleView.addOnChildAttachStateChangeListener(new ChildDetachVideoListener(this));
        // Rows leaving the screen stop their players, and scrolling drives the back-to-top button.
        newsRecommendsRecycleView.addOnScrollListener(new VideoScrollListener(this, layoutManager));


        showLoading();
    }

    public static RecommendVideoFragment newInstance() {
        return new RecommendVideoFragment();
    }

    /**
     * Builds the injection component from the app component and this view, then injects mPresenter
     * into this fragment.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerRecommendVideoComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend_video;
    }

    @Override
    protected void lazyFetchData() {
        requestInfostreamVideo();
    }

    @Override
    protected void setupView(View rootView) {

    }

    /**
     * Sends a request that is not a load more (false) for the current page, e.g. pageNo 3 goes as
     * "3" with page size "10"; it does nothing while mPresenter is still null.
     */
    private void requestInfostreamVideo() {
        LogUtils.d(TAG, TAG + "->requestInfostreamVideo()->请求数据");
        if (mPresenter != null) {
            mPresenter.requestInfosreamVideo(getContext(), false, watchMode, deviceNo, pageNo + "", pageSize);
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void addInfoStreamAdData(InfoStreamAd infoStreamAd) {
        LogUtils.d("addInfoStreamAdData");
        if (null  == infoStreamAd) {
            return;
        }
        infoStreamVideoAdapter.requestInsertInfoStreamAd(infoStreamAd);
    }

    @Override
    public void addInfoStreamVideoDatas(List<ResponseVideoDataEntity.InfoStreamVideoEntity> infoStreamData) {
        if (null != infoStreamData) {
            infoStreamVideoAdapter.addInfoStreamVideoEntities(infoStreamData);
        }
    }

    @Override
    public void setInfoStreamVideoDatas(List<ResponseVideoDataEntity.InfoStreamVideoEntity> infoStreamData) {
        Log.d(TAG, "setInfoStreamData: ");
        if (infoStreamData == null) {
            return;
        }
        infoStreamVideoAdapter.setInfoStreamVideoEntities(infoStreamData);

    }

    @Override
    public void gotoTop() {
        // Releases the shared player before jumping to the top, through reset.
        reset();
    }

    @Override
    public void finishLoadMore(boolean isSuccess) {
        // Only a load more's answer reaches here, so a failure gives its page back.
        if (!isSuccess) {
            pageNo--;
        }
        // Ends the footer's loading state, passing on whether the load succeeded.
        smartRefreshLayout.finishLoadMore(isSuccess);
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void updateNetwork(boolean isConnect, boolean isWifiConnect) {
    }

    @Override
    public void killMyself() {
    }

    /**
     * Binds the annotated fields to the view the base class inflates and keeps the unbinder for
     * onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        init();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, which is why reset checks the list for null.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Releases the player held by the global VideoViewManager, then jumps to row 0 without smooth
     * scrolling if the views are still bound.
     */
    public void reset() {
        VideoViewManager.instance().releaseVideoPlayer();

        if (newsRecommendsRecycleView != null) {
            newsRecommendsRecycleView.scrollToPosition(0);
        }
    }

    /**
     * Retries the current page as a normal request, not a load more.
     */
    @OnClick({R.id.btn_info_stream_click_retry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_info_stream_click_retry:
                mPresenter.requestInfosreamVideo(getContext(), false, watchMode, deviceNo, pageNo + "", pageSize);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the shared player; only reset releases it.
        VideoViewManager.instance().pauseVideoPlayer();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.d(TAG, TAG + "setUserVisibleHint()->isVisibleToUser:" + isVisibleToUser);
        // Shown: records a page start and end event back to back under the same label. Hidden:
        // pauses the shared player.
        if (isVisibleToUser) {
            DataCollectUtils.collectViewPageStartEvent("视频流页面展示");
            DataCollectUtils.collectViewPageEndEvent("视频流页面展示");
        } else {
            VideoViewManager.instance().pauseVideoPlayer();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        com.pelvivel.jk.weather.base.event.bus.message.MessageBus.getInstance().sendMessage("msg_goto_home", null);
        // The refresh is finished as successful at once, without waiting for any answer to the
        // message.
        smartRefreshLayout.finishRefresh(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        LogUtils.d("onLoadMore");
        // Incremented before the request and rolled back in finishLoadMore on failure, so a failed
        // load more asks for the same page next time.
        pageNo++;
        String pageNoStr = pageNo + "";
        // true marks this as a load more, unlike the lazy fetch and retry requests.
        mPresenter.requestInfosreamVideo(getContext(), true, watchMode, deviceNo, pageNoStr, pageSize);
    }

    @Override
    public void showDataLoadFailView() {
        smartRefreshLayout.setEnableLoadMore(false);
        rlInfoStreamLayout.setVisibility(View.GONE);
        rlInfoStreamLoadFailLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDataLoadSuccessView() {
        smartRefreshLayout.setEnableLoadMore(true);
        rlInfoStreamLayout.setVisibility(View.VISIBLE);
        rlInfoStreamLoadFailLayout.setVisibility(View.GONE);
    }

    @Override
    public void showNoMoreContentView() {

    }

    @Override
    public void showLoading() {
        rlDataLoadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        rlDataLoadingLayout.setVisibility(View.GONE);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveChangeNetWorkErrorEvent(@NonNull ChangeNetWorkErrorEvent changeNetWorkErrorEvent) {
        if (!NetworkUtil.isNetworkActive(getActivity())) {
            rlNoNetwork.setVisibility(View.VISIBLE);
        } else {
            rlNoNetwork.setVisibility(View.GONE);
        }
    }



}
