/*
 * Shows the third-level districts of one city as a three-column grid, taken from a list passed in
 * the fragment arguments. initData takes the city name from the first district, moves a district
 * with that same name to the front, sets the title and builds the adapter. Back presses log a
 * click and remove the fragment, touches on the root view are consumed, and analytics page events
 * wrap resume and pause.
 */
package com.pelvivel.jk.weather.modules.city.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvono.frame.di.component.AppComponent;
import com.jalvono.frame.frgt.BaseFrgt;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.city.adapters.ShowChooseDistrictAdapter;
import com.pelvivel.jk.weather.modules.city.events.ShowChooseDistrictEvent;
import com.pelvivel.jk.weather.modules.city.mvp.contract.ChooseCityContract;
import com.pelvivel.jk.weather.modules.city.mvp.model.ChooseCityModel;
import com.pelvivel.jk.weather.modules.city.mvp.presenter.ChooseCityPresenter;
import com.pelvivel.jk.weather.modules.city.mvp.ui.view.GridSpacingItemDecoration;
import com.pelvivel.jk.weather.utils.DataCollectUtils;
import com.pelvivel.jk.weather.utils.DisplayUtil;
import com.pelvivel.jk.weather.utils.FragmentBackHandler;

import java.util.List;

/**
 * 三级城市选择
 */
public class ChooseDistrictFragment extends BaseFrgt<ChooseCityPresenter> implements ChooseCityContract.View,
        FragmentBackHandler, View.OnTouchListener {

    @BindView(R.id.tv_city_name)
    TextView tv_city_name;

    @BindView(R.id.show_district_recycle_view)
    RecyclerView showDistrictRecycleView;

    //  三级城市适配器
    private ShowChooseDistrictAdapter showChooseDistrictAdapter;

    //  布局管理器
    private LinearLayoutManager layoutManager;

    /**
     * Reordered in place when the list is received and then shared with the adapter.
     */
    private List<WeatherCity> weatherCityList;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_choose_district, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ChooseCityModel chooseCityModel = new ChooseCityModel(null);
        mPresenter = new ChooseCityPresenter(chooseCityModel,this);
        // A different argument key from the city screen; a null getArguments would throw here.
        ShowChooseDistrictEvent showChooseDistrictEvent = getArguments().getParcelable("showChooseDistrictEvent");
        if(showChooseDistrictEvent!=null){
            weatherCityList = showChooseDistrictEvent.getWeatherCityList();
            // An empty list leaves the title blank and sets no adapter.
            if(weatherCityList!=null && !weatherCityList.isEmpty()){
                int size = weatherCityList.size();
                // The title comes from the first district's city, read before any reordering.
                String cityName = weatherCityList.get(0).getCity();
                int index = -1;
                // The loop keeps the last match, so if several districts carry the city's name,
                // the last one is moved.
                for(int i=0;i<size;i++){
                    WeatherCity weatherCity = weatherCityList.get(i);
                    if(!TextUtils.isEmpty(cityName)){
                        // A null or empty city name, or a null district, never matches, so index
                        // stays -1.
                        if(weatherCity!=null && cityName.equals(weatherCity.getDistrict())){
                            index = i;
                        }
                    }

                }
                //  与城市同名的区域移到第一个位置
                if(index>0){
                    WeatherCity weatherCity = weatherCityList.remove(index);
                    weatherCityList.add(0,weatherCity);
                }
                tv_city_name.setText(cityName);
                initRecyclerAdapter(weatherCityList);
            }
        }
    }

    private void initRecyclerAdapter(List<WeatherCity> weatherCityList){
        showChooseDistrictAdapter = new ShowChooseDistrictAdapter(weatherCityList,getActivity());
        showDistrictRecycleView.setAdapter(showChooseDistrictAdapter);
        // Same three-column vertical grid with 8 dp bottom spacing as the second-level screen.
        layoutManager = new GridLayoutManager(getActivity(),3);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        GridSpacingItemDecoration spacingItemDecoration = new GridSpacingItemDecoration();
        spacingItemDecoration.setBottomSpacing(DisplayUtil.dp2px(getActivity(),8.0F));
        showDistrictRecycleView.addItemDecoration(spacingItemDecoration);
        showDistrictRecycleView.setLayoutManager(layoutManager);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setCityData(List<WeatherCity> weatherCityList) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public boolean onBackPressed() {
        Log.d(TAG,TAG+"->onBackPressed: ");
        DataCollectUtils.collectClick("select3_citys_back_click","三级城市界面返回");
        // Removes only this fragment, leaving any screen beneath it in place.
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the page start that onResume records.
        DataCollectUtils.collectPageEnd("page_select3_citys", "城市选择三级界面展示");
    }

    @Override
    public void onResume() {
        super.onResume();
        DataCollectUtils.collectPageStart("page_select3_citys", "城市选择三级界面展示");
    }

    @Override
    public void queryDistrictByProvinceCityComplete(List<WeatherCity> weatherCityList) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Makes the root view consume touches, as onTouch always returns true.
        view.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
