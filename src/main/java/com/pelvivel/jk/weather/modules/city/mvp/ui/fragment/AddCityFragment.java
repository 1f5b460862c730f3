/*
 * Shows the hot-city grid and a search box with its result list on the add-city screen. initData
 * installs the search listeners, asks the presenter for hot cities and creates the empty result
 * list with its adapter. Contract callbacks then fill the grid, show or hide search results,
 * finish the host activity after a city is added, or post ShowChooseCityEvent for a chosen
 * province. Back presses go to BackHandlerHelper, and the root view swallows touches.
 */
package com.pelvivel.jk.weather.modules.city.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvono.frame.di.component.AppComponent;
import com.jalvono.frame.frgt.BaseFrgt;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.city.adapters.AddAttentionCityAdapter;
import com.pelvivel.jk.weather.modules.city.adapters.SearchCityResultAdapter;
import com.pelvivel.jk.weather.modules.city.di.component.DaggerAddCityComponent;
import com.pelvivel.jk.weather.modules.city.entitys.CityModel;
import com.pelvivel.jk.weather.modules.city.events.ShowChooseCityEvent;
import com.pelvivel.jk.weather.modules.city.mvp.contract.AddCityContract;
import com.pelvivel.jk.weather.modules.city.mvp.presenter.AddCityPresenter;
import com.pelvivel.jk.weather.modules.city.mvp.ui.view.GridSpacingItemDecoration;
import com.pelvivel.jk.weather.utils.BackHandlerHelper;
import com.pelvivel.jk.weather.utils.DisplayUtil;
import com.pelvivel.jk.weather.utils.FragmentBackHandler;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class AddCityFragment extends BaseFrgt<AddCityPresenter> implements AddCityContract.View, FragmentBackHandler,
        View.OnTouchListener {

    @BindView(R.id.city_recycle_view)
    RecyclerView cityRecycleView;
    @BindView(R.id.iv_search_city_cancel)
    ImageView ivSearchCityCancel;
    @BindView(R.id.iv_search_city_search_icon)
    ImageView ivSearchCitySearchIcon;
    @BindView(R.id.et_search_city_content)
    EditText etSearchCityContent;
    @BindView(R.id.search_city_result_recycle)
    RecyclerView searchResultRecycle;
    @BindView(R.id.rl_search_city_result_layout)
    RelativeLayout rlSearchCityResultLayout;
    @BindView(R.id.tv_no_search_city_result)
    TextView tvNoSearchCityResult;
    private View selectProvinceHeaderView;
    private AddAttentionCityAdapter addAttentionCityAdapter;
    private LinearLayoutManager layoutManager;
    private ArrayList<WeatherCity> searchResultList;
    private SearchCityResultAdapter searchCityResultAdapter;
    /**
     * One static instance is built when the class loads; newInstance does not return it.
     */
    private static AddCityFragment instance = new AddCityFragment();

    private String[] hotCitys = new String[]{"定位", "北京", "上海", "杭州", "广州", "深圳", "武汉", "南京"};
    long lastBackPress = 0;
    /**
     * Reset to true each time initSearchListener runs.
     */
    boolean isFirstEntry = true;

    public static AddCityFragment newInstance() {
        return new AddCityFragment();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initSearchResultCities must run before any setSearchCityData call, because that method
        // writes to searchCityResultAdapter.
        initSearchListener();
        initDefaultHotCities();
        initSearchResultCities();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAddCityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_city, container, false);
    }


    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    private View getSelectProvinceHeaderView() {
        // Inflating with a null parent drops the root layout params of the item layout. Each call
        // replaces the stored header view.
        selectProvinceHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.city_select_province_item, null);
        return selectProvinceHeaderView;
    }

    private void initCityListerner(List<CityModel> data) {
        // Nothing is attached until setHotCityData has created the adapter. The listener receives
        // the same list the adapter was built with.
        if (addAttentionCityAdapter != null) {
            addAttentionCityAdapter.setOnItemChildClickListener(new AddCityItemClickListener(this, data));
        }
    }


    /**
     * 默认显示的热门城市
     */
    private void initDefaultHotCities() {
        // The grid is built only when setHotCityData is called with the hot-city list.
        mPresenter.initHotCity();
    }




    // ========================================== 搜索城市 ========================

    /**
     * 选择城市搜索框
     *
     */
    private void initSearchListener() {
        isFirstEntry = true;
        etSearchCityContent.setHintTextColor(getContext().getResources()
                .getColor(R.color.search_result_normal));
        // Focus, editor-action and text changes each go to a separate listener that holds this
        // fragment.
        etSearchCityContent.setOnFocusChangeListener(new SearchFocusChangeListener(this));
        etSearchCityContent.setOnEditorActionListener(new SearchEditorActionListener(this));
        etSearchCityContent.addTextChangedListener(new SearchTextWatcher(this));
    }




    /**
     * 初始化搜索结果城市数据
     */
    private void initSearchResultCities() {
        searchResultList = new ArrayList<WeatherCity>();
        searchResultRecycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        searchCityResultAdapter = new SearchCityResultAdapter(searchResultList, getActivity());
        searchResultRecycle.setAdapter(searchCityResultAdapter);
    }

    /**
     * 设置搜索城市数据
     *
     */
    @Override
    public void setSearchCityData(String inputWord,List<WeatherCity> cityResultList) {
        // Null and empty lists are treated alike: the result list is hidden and the no-result text
        // is shown. A non-empty list replaces the adapter's data together with the typed word.
        if(cityResultList!=null&&cityResultList.size()!=0){
            searchResultRecycle.setVisibility(View.VISIBLE);
            tvNoSearchCityResult.setVisibility(View.GONE);
            searchCityResultAdapter.setData(inputWord,cityResultList);
            cityRecycleView.smoothScrollToPosition(0);
        }else{
            searchResultRecycle.setVisibility(View.GONE);
            tvNoSearchCityResult.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 成功点击添加城市回调
     */
    @Override
    public void clickCityComplete() {
        // getActivity() returns null once the fragment is detached, so a late callback does
        // nothing.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void setHotCityData(List<CityModel> hotCityResultList) {
        // Each call builds a new adapter and a new layout manager over the given list. The grid
        // has 4 columns, and CityGridSpanSizeLookup decides how many of them each item spans.
        addAttentionCityAdapter = new AddAttentionCityAdapter(getActivity(), hotCityResultList);
        cityRecycleView.setAdapter(addAttentionCityAdapter);
        initCityListerner(hotCityResultList);
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration();
        // Converts 8 dp to pixels for the screen's density.
        gridSpacingItemDecoration.setBottomSpacing(DisplayUtil.dp2px(getActivity(), 8));
        layoutManager = new GridLayoutManager(getActivity(), 4);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        ((GridLayoutManager) layoutManager).setSpanSizeLookup(new CityGridSpanSizeLookup(this, hotCityResultList));
        cityRecycleView.addItemDecoration(gridSpacingItemDecoration);
        cityRecycleView.setLayoutManager(layoutManager);
    }

    @Override
    public void selectCityByProvinceComplete(List<WeatherCity> provinceCityEntityList) {
        Log.d(TAG, "selectCityByProvinceComplete: ");
        Log.e("DataCollectEvent", "6666");
        // Only a non-empty province list posts the event, and AddCityActivity then adds
        // ChooseCityFragment over this one. A null or empty list leaves the screen unchanged.
        if (provinceCityEntityList != null && !provinceCityEntityList.isEmpty()) {
            Log.e("DataCollectEvent", "5555 selectCityByProvinceComplete");
            ShowChooseCityEvent event = new ShowChooseCityEvent(provinceCityEntityList);
            EventBus.getDefault().post(event);
        }
    }


    /**
     * 返回键退出
     */
    @Override
    public boolean onBackPressed() {
        Log.d(TAG, TAG + "->onBackPressed: ");
        if (BackHandlerHelper.handleBackPress(this)) {
            return true;
        }
        // Returning false tells the caller this fragment did not consume the press, so the caller
        // goes on with its own back handling.
        return false;
    }

    @Override
    public void killMyself() {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Consuming every touch that reaches the root keeps it from passing to views beneath this
        // fragment in the shared container.
        return true;
    }



    @OnClick(R.id.iv_search_city_cancel)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_city_cancel://搜索框清空按钮
                // Clears the text in place, so the attached TextWatcher sees the change like any
                // other edit.
                etSearchCityContent.getText().clear();
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here because the root view exists only after initView has inflated it.
        view.setOnTouchListener(this);
    }
}
