/*
 * Shows the second-level cities of one province as a three-column grid, built from a flat list of
 * third-level cities passed in the fragment arguments. initData groups that list by city name,
 * turns each group into an entry that records the province and whether any district in it is
 * selected, sorts the entries and hands both the entries and the grouped map to the adapter. Back
 * presses remove the fragment from the activity's fragment manager, and every touch on the root
 * view is consumed. Page-start and page-end analytics are recorded around resume and pause.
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
import com.pelvivel.jk.weather.modules.city.adapters.ShowChooseCityAdapter;
import com.pelvivel.jk.weather.modules.city.entitys.ChooseCityEntity;
import com.pelvivel.jk.weather.modules.city.events.ShowChooseCityEvent;
import com.pelvivel.jk.weather.modules.city.mvp.contract.ChooseCityContract;
import com.pelvivel.jk.weather.modules.city.mvp.model.ChooseCityModel;
import com.pelvivel.jk.weather.modules.city.mvp.presenter.ChooseCityPresenter;
import com.pelvivel.jk.weather.modules.city.mvp.ui.view.GridSpacingItemDecoration;
import com.pelvivel.jk.weather.utils.DataCollectUtils;
import com.pelvivel.jk.weather.utils.DisplayUtil;
import com.pelvivel.jk.weather.utils.FragmentBackHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 二级城市选择
 */
public class ChooseCityFragment extends BaseFrgt<ChooseCityPresenter> implements ChooseCityContract.View, FragmentBackHandler,
        View.OnTouchListener {

    @BindView(R.id.show_city_recycle_view)
    RecyclerView showCityRecycleView;

    /**
     * Shows provinceName, which is only filled in while the entries are built.
     */
    @BindView(R.id.tv_province_name)
    TextView tv_province_name;

    //  省份名称
    private String provinceName = "";

    //  二级城市适配器
    private ShowChooseCityAdapter showChooseCityAdapter;

    //  布局管理器
    private LinearLayoutManager layoutManager;

    //  key：二级城市名称   value：三级城市对象
    private Map<String, List<WeatherCity>> cityMap;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Also recorded in onResume, which runs after view creation, so a page start can be logged
        // twice for a single display.
        DataCollectUtils.collectPageStart("page_select2_citys", "城市选择二级页面展示");
        return inflater.inflate(R.layout.fragment_choose_city, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The presenter is built by hand here because setupFragmentComponent injects nothing.
        ChooseCityModel chooseCityModel = new ChooseCityModel(null);
        mPresenter = new ChooseCityPresenter(chooseCityModel,this);
        // Expects the argument under this exact key; a null getArguments would throw before the
        // null check.
        ShowChooseCityEvent showChooseCityEvent = getArguments().getParcelable("showChooseCityMsg");
        if(showChooseCityEvent!=null){
            List<WeatherCity> weatherCityList = showChooseCityEvent.getWeatherCityList();
            cityMap = fenzu(weatherCityList);
            // A null map only comes from a null city list, and in that case no adapter is set.
            if(cityMap!=null){
                List<ChooseCityEntity> chooseCityEntities = getChooseCityEntitys();
                initRecyclerAdapter(chooseCityEntities);
            }
        }
        // Runs even without data, so the label is set to an empty string.
        tv_province_name.setText(provinceName);
    }

    /**
     * 对若干个三级城市按照二级地名分别分组，放入Map中，key为二级地名，value为三级城市数组
     */
    private Map<String,List<WeatherCity>> fenzu(List<WeatherCity> weatherCities){
        // Returns null rather than an empty map so that initData can skip building the adapter.
        if(weatherCities==null){
            return null;
        }
        Map<String,List<WeatherCity>> map = new HashMap<>();
        // Groups by getCity, for example districts A1 and A2 of city A and B1 of city B give {A:
        // [A1, A2], B: [B1]}; a null city name becomes its own key.
        for(WeatherCity weatherCity : weatherCities){
            String cityName = weatherCity.getCity();
            List<WeatherCity> weatherCityList = map.get(cityName);
            if(weatherCityList==null){
                weatherCityList = new ArrayList<>();
                map.put(cityName,weatherCityList);
            }
            weatherCityList.add(weatherCity);
        }
        return map;
    }

    //  从三级城市信息列表中提取二级城市的名称和省份名称，组成ChooseCityEntity对象，装入ArrayList中返回
    private List<ChooseCityEntity> getChooseCityEntitys(){
        List<ChooseCityEntity> list = new ArrayList<>();
        // Walks the groups in HashMap order, which is arbitrary; Collections.sort below sets the
        // final order.
        Set<String> keySet = cityMap.keySet();
        for(String key:keySet){
            List<WeatherCity> weatherCityList = cityMap.get(key);
            boolean isSelect = false;
            if(weatherCityList!=null){
                // The scan stops at the first selected district, so provinceName ends up being
                // that district's province or the last one scanned.
                for(WeatherCity weatherCity : weatherCityList){
                    //  获取省份名称
                    provinceName = weatherCity.getProvince();
                    //  当前二级城市有选中的三级城市，那么返回True说明当前二级城市需要高亮显示
                    if(1 == weatherCity.getIsSelected()){
                        // One selected district (getIsSelected equal to 1) is enough to highlight
                        // the whole city.
                        isSelect = true;
                        break;
                    }
                }
            }
            //  key为二级城市名称，isSelect对应当前是否需要高亮显示
            ChooseCityEntity chooseCityEntity = new ChooseCityEntity(provinceName,key,isSelect);
            // A city with the same name as its province gets show priority 1; where it lands
            // depends on ChooseCityEntity's own compareTo.
            if(!TextUtils.isEmpty(provinceName) && provinceName.equals(key)){
                //  与省份同名的城市显示优先级排第一
                chooseCityEntity.setShowPriority(1);
            }
            list.add(chooseCityEntity);
        }
        // Sorting needs ChooseCityEntity to be Comparable; the adapter receives the list in sorted
        // order.
        Collections.sort(list);
        return list;
    }

    private void initRecyclerAdapter(List<ChooseCityEntity> chooseCityEntities){
        showChooseCityAdapter = new ShowChooseCityAdapter(getActivity(),chooseCityEntities);
        // The adapter needs the map as well as the entries so it can look up the districts of the
        // city that is tapped.
        showChooseCityAdapter.setCityMap(cityMap);
        showCityRecycleView.setAdapter(showChooseCityAdapter);
        // Three columns; a vertical GridLayoutManager replaces any manager set earlier.
        layoutManager = new GridLayoutManager(getActivity(),3);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        GridSpacingItemDecoration spacingItemDecoration = new GridSpacingItemDecoration();
        // Adds 8 dp of bottom spacing, converted to pixels for the activity's display density.
        spacingItemDecoration.setBottomSpacing(DisplayUtil.dp2px(getActivity(),8.0F));
        // Adding a decoration stacks it, so calling this method again would double the spacing.
        showCityRecycleView.addItemDecoration(spacingItemDecoration);
        showCityRecycleView.setLayoutManager(layoutManager);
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
        // Removes only this fragment and returns true to report the back press as handled.
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        return true;
    }

    @Override
    public void queryDistrictByProvinceCityComplete(List<WeatherCity> weatherCityList) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the page start that onResume records.
        DataCollectUtils.collectPageEnd("page_select2_citys", "城市选择二级页面展示");
    }

    @Override
    public void onResume() {
        super.onResume();
        DataCollectUtils.collectPageStart("page_select2_citys", "城市选择二级页面展示");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered after the base setup so the root view swallows touches through onTouch.
        view.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes every touch that reaches the root view instead of letting it
        // pass on.
        return true;
    }
}
