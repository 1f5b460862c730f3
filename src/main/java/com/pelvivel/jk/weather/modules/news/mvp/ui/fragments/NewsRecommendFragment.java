package com.pelvivel.jk.weather.modules.news.mvp.ui.fragments;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvono.frame.di.component.AppComponent;
import com.jalvono.frame.utils.LogUtils;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.base.fragment.AppBaseFragment;
import com.pelvivel.jk.weather.modules.home.fragment.event.ChangeNetWorkErrorEvent;
import com.pelvivel.jk.weather.modules.news.adapters.InfoStreamAdapter;
import com.pelvivel.jk.weather.modules.news.di.component.DaggerNewsComponent;
import com.pelvivel.jk.weather.modules.news.entitys.InfoNativeUnifiedAd;
import com.pelvivel.jk.weather.modules.news.entitys.InfoStreamEntity;
import com.pelvivel.jk.weather.modules.news.entitys.InfoTTFeedAd;
import com.pelvivel.jk.weather.modules.news.entitys.NewsPoolResponseEntity;
import com.pelvivel.jk.weather.modules.news.mvp.contract.NewsContract;
import com.pelvivel.jk.weather.modules.news.mvp.presenter.NewsPresenter;
import com.pelvivel.jk.weather.utils.NetworkUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.RefreshHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 资讯推荐Fragment: the news info stream with its feed ads. The views are bound by
 * NewsRecommendFragment_ViewBinding, which also sends the retry button to onViewClicked.
 */
public class NewsRecommendFragment extends AppBaseFragment<NewsPresenter> implements NewsContract.View, OnLoadMoreListener, OnRefreshListener {

    /**
     * These fields are set by NewsRecommendFragment_ViewBinding and are null before binding.
     * initData and the view callbacks read them without checks.
     */
    RecyclerView newsRecommendsRecycleView;
    SmartRefreshLayout smartRefreshLayout;
    View no_more_data_view;
    RelativeLayout rl_info_stream_load_fail_layout;
    RelativeLayout rl_info_stream_layout;
    TextView tv_back_to_top;
    Button btn_info_stream_click_retry;
    RelativeLayout rl_no_network;
    RelativeLayout rlDataLoadingLayout;

    /**
     * Created and registered on the EventBus in initData and unregistered in onDestroyView, so it
     * must stay the same instance in between.
     */
    InfoStreamAdapter infoStreamAdapter;

    /**
     * No arguments are stored; the fragment needs none to build its stream.
     */
    public static NewsRecommendFragment newInstance() {
        return new NewsRecommendFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // This fragment is passed as the view, so the presenter injected into mPresenter reports
        // back to this same instance.
        DaggerNewsComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_recommend;
    }

    @Override
    protected void setupView(View rootView) {

    }

    /**
     * Runs from initData, after the views are bound. Load more stays off until the first page has
     * loaded (showDataLoadSuccessView).
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        smartRefreshLayout.setRefreshHeader(new RefreshHeader(getContext()));
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(false);

        // BackToTopScrollListener toggles between INVISIBLE and VISIBLE only.
        tv_back_to_top.setVisibility(View.INVISIBLE);
        // smoothScrollToPosition animates through the items in between; gotoTop uses
        // scrollToPosition to jump instead.
        tv_back_to_top.setOnClickListener(view -> newsRecommendsRecycleView.smoothScrollToPosition(0));

        infoStreamAdapter = new InfoStreamAdapter(getActivity());
        // The adapter subscribes to ChangeAdStateEvent for its native ads.
        EventBus.getDefault().register(infoStreamAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        newsRecommendsRecycleView.setNestedScrollingEnabled(false);
        newsRecommendsRecycleView.setLayoutManager(layoutManager);
        newsRecommendsRecycleView.setAdapter(infoStreamAdapter);
        newsRecommendsRecycleView.addOnScrollListener(new BackToTopScrollListener(this, layoutManager));
    }

    /**
     * The device id the news server asks for needs the phone-state permission; the stream is
     * requested whatever the answer (NewsModel falls back to a generated id). The request is
     * subscribed on the main looper's next turn, so it is not made while a fragment transaction
     * runs.
     */
    @Override
    protected void lazyFetchData() {
        LogUtils.d(TAG, TAG + "->lazyFetchData()->请求数据");
        new RxPermissions(getActivity())
                .request(Manifest.permission.READ_PHONE_STATE)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestInfoStreamConsumer(this), new ErrorLogConsumer(this));
    }

    /**
     * Reached from the retry button and, as lazyFetchData describes, after the permission answer.
     */
    final void requestInfoStream() {
        // The presenter is null once the fragment is destroyed.
        if (mPresenter != null) {
            mPresenter.requestImeEncryptAndInfoStream(getContext(), smartRefreshLayout);
        }
    }

    /**
     * Only the retry button is handled; any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_info_stream_click_retry:
                requestInfoStream();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Done before super.onDestroyView(). The adapter is null only if initData never ran, and
        // then nothing was registered.
        if (infoStreamAdapter != null) {
            EventBus.getDefault().unregister(infoStreamAdapter);
        }
        super.onDestroyView();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setInfoStreamData(List<InfoStreamEntity> infoStreamEntityList) {
        // A null list is ignored and the adapter keeps its current entries; an empty list is
        // passed on.
        if (infoStreamEntityList == null) {
            return;
        }
        infoStreamAdapter.setInfoStreamEntities(infoStreamEntityList);
    }

    @Override
    public void addInfoStreamData(List<InfoStreamEntity> infoStreamEntityList) {
        // Same null rule as setInfoStreamData: null adds nothing.
        if (infoStreamEntityList == null) {
            return;
        }
        infoStreamAdapter.addInfoStreamEntities(infoStreamEntityList);
    }

    @Override
    public void addInfoNativeUnifiedAd(InfoNativeUnifiedAd infoNativeUnifiedAd) {
        infoStreamAdapter.requestInsertNativeUnifiedAD(infoNativeUnifiedAd);
    }

    @Override
    public void addInfoTTFeedAdData(InfoTTFeedAd infoTTFeedAd) {
        infoStreamAdapter.requestInsertInfoTTFeedAds(infoTTFeedAd);
    }

    @Override
    public void getInfoStreamDatasComplete(List<NewsPoolResponseEntity> infoPoolResponses) {

    }

    @Override
    public void showDataLoadSuccessView() {
        smartRefreshLayout.setEnableLoadMore(true);
        rl_info_stream_layout.setVisibility(View.VISIBLE);
        rl_info_stream_load_fail_layout.setVisibility(View.GONE);
    }

    @Override
    public void showDataLoadFailView() {
        // Paging cannot continue from the failure view.
        smartRefreshLayout.setEnableLoadMore(false);
        rl_info_stream_layout.setVisibility(View.GONE);
        rl_info_stream_load_fail_layout.setVisibility(View.VISIBLE);
    }

    /**
     * The presenter stops paging after its last page; the end-of-list view replaces load more.
     */
    @Override
    public void showNoMoreContentView() {
        smartRefreshLayout.setEnableLoadMore(false);
        // Nothing in this fragment hides the end view again once it is shown.
        no_more_data_view.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        rlDataLoadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        rlDataLoadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void updateNetwork(boolean isNetWork, boolean wifi) {
    }

    @Override
    public void gotoTop() {
        // The list is null before binding; then the call does nothing.
        if (newsRecommendsRecycleView != null) {
            newsRecommendsRecycleView.scrollToPosition(0);
        }
    }

    /**
     * Pulling down does not reload the list: like the video tab it asks the home screen to go back
     * to the weather page, and ends the refresh at once.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The payload is null; the key must match the one the home screen listens for.
        com.pelvivel.jk.weather.base.event.bus.message.MessageBus.getInstance().sendMessage("msg_goto_home", null);
        // finishRefresh(true) ends the header as a success right away, since nothing is loaded.
        smartRefreshLayout.finishRefresh(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Each page starts from a new server time, which the info stream request is signed with.
        mPresenter.requestTime(getContext(), true, refreshLayout);
    }

    /**
     * Delivered on the main thread, so the banner can be changed directly. Only the current
     * connectivity is read, not the event's fields.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveChangeNetWorkErrorEvent(@NonNull ChangeNetWorkErrorEvent changeNetWorkErrorEvent) {
        // Shows or hides the no network banner according to the current connectivity.
        if (!NetworkUtil.isNetworkActive(getActivity())) {
            rl_no_network.setVisibility(View.VISIBLE);
        } else {
            rl_no_network.setVisibility(View.GONE);
        }
    }
}
