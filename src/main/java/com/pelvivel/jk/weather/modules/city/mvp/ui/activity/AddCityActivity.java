/*
 * Hosts the add-city flow. initData reads how many cities the caller reports, sets the title and
 * back icon, and places AddCityFragment in the container. Later steps arrive as EventBus events,
 * and each one adds a fragment on top in that same container. Every back path (hardware key,
 * toolbar home, back icon) first offers the press to BackHandlerHelper. If no attention city is
 * stored, the user must press twice within 2 seconds, and this exits the whole app instead of
 * returning.
 */
package com.pelvivel.jk.weather.modules.city.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvono.frame.di.component.AppComponent;
import com.jalvono.frame.utils.ToastUtils;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.base.activity.BaseSettingActivity;
import com.pelvivel.jk.weather.db.GreenDaoManager;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.city.di.component.DaggerAddCityComponent;
import com.pelvivel.jk.weather.modules.city.entitys.CityModel;
import com.pelvivel.jk.weather.modules.city.events.ShowChooseCityEvent;
import com.pelvivel.jk.weather.modules.city.events.ShowChooseDistrictEvent;
import com.pelvivel.jk.weather.modules.city.mvp.contract.AddCityContract;
import com.pelvivel.jk.weather.modules.city.mvp.presenter.AddCityPresenter;
import com.pelvivel.jk.weather.modules.city.mvp.ui.fragment.AddCityFragment;
import com.pelvivel.jk.weather.modules.city.mvp.ui.fragment.ChooseCityFragment;
import com.pelvivel.jk.weather.modules.city.mvp.ui.fragment.ChooseDistrictFragment;
import com.pelvivel.jk.weather.modules.events.RequestDirectlyExitAppEvent;
import com.pelvivel.jk.weather.modules.home.mvp.ui.activity.HomeMainActivity;
import com.pelvivel.jk.weather.modules.widget.statusbar.StatusBarUtil;
import com.pelvivel.jk.weather.utils.BackHandlerHelper;
import com.pelvivel.jk.weather.utils.CommonUtils;
import com.pelvivel.jk.weather.utils.DataCollectUtils;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 添加城市
 */
public class AddCityActivity extends BaseSettingActivity<AddCityPresenter> implements AddCityContract.View ,View.OnClickListener {


    /**
     * 上次点击返回键时刻
     */
    private long checkExitTime;

    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;

    @BindView(R.id.add_city_title)
    TextView titleTv;

    @BindView(R.id.add_city_back)
    ImageView backIv;

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_select_city;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Stays 0 when the extras bundle or the "fragment_size" key is missing. For example, no
        // extras gives 0 and the icon is GONE, while a value of 3 makes it VISIBLE.
        int fragmentSize = 0;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            fragmentSize = extras.getInt("fragment_size", 0);
        }
        if (titleTv != null) {
            titleTv.setText(R.string.add_city);
        }
        Log.w("dkk","城市列表大小："+fragmentSize);
        // At zero only the hardware key and toolbar home remain as back paths, and both still run
        // the double-press exit check.
        if (fragmentSize <= 0) {
            backIv.setVisibility(View.GONE);
        }else{
            backIv.setVisibility(View.VISIBLE);
        }
        backIv.setOnClickListener(this);
        // Keeps the soft keyboard closed when the screen opens, even though the fragment holds a
        // search field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        replaceFragment();
    }


    //物理返回
    @Override
    public void onBackPressed() {
        Log.d("lpb","onBackPressed: ");
        // A true result means the press was consumed there, so none of the exit logic below runs.
        if (BackHandlerHelper.handleBackPress(this)) {
            return;
        }
        Log.d("lpb","onBackPressed: 退出城市选择页");
            //如果数据库中没有一个城市，双击退出整个应用
        if (CommonUtils.isListNullOrEmpty(GreenDaoManager.getInstance().selectAllAttentionCityWeather())) {
            checkExit();
        } else {
            // With at least one stored city, default handling closes this activity and returns to
            // the previous screen.
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        //返回按钮
        if(view.getId() == backIv.getId()) {
            // Mirrors onBackPressed, except that a non-empty city list closes the activity through
            // finish() instead of the default back handling.
            if (BackHandlerHelper.handleBackPress(this)) {
                return;
            }
            Log.d("lpb", "onOptionsItemSelected->1111: ");
            //如果数据库中没有一个城市，双击退出整个应用
            if (CommonUtils.isListNullOrEmpty(GreenDaoManager.getInstance().selectAllAttentionCityWeather())) {
                checkExit();
            } else {
                finish();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Log.d("lpb", "onOptionsItemSelected: ");
            // Toolbar home follows the same rules and returns true whenever the press was
            // consumed. After finish() the call still falls through to super.
            if (BackHandlerHelper.handleBackPress(this)) {
                return true;
            }
            Log.d("lpb", "onOptionsItemSelected->1111: ");
            //如果数据库中没有一个城市，双击退出整个应用
            if (CommonUtils.isListNullOrEmpty(GreenDaoManager.getInstance().selectAllAttentionCityWeather())) {
                checkExit();
                return true;
            } else {
                finish();
            }

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 双击退出整个应用
     */
    private void checkExit() {
        // checkExitTime starts at 0, so the first call always shows the toast and records the
        // time. A second call 1500 ms later gives 1500, which is not over 2000, so the app exits.
        // A second call 2500 ms later shows the toast again and restarts the window.
        if ((System.currentTimeMillis() - checkExitTime) > 2000) {
            checkExitTime = System.currentTimeMillis();
            Log.d("lpb","onBackPressed: 请至少选择一个城市");
            ToastUtils.setToastStrLong("请至少选择一个城市");
        } else {
            // This activity only starts HomeMainActivity and posts RequestDirectlyExitAppEvent;
            // subscribers of that event carry out the exit.
            startActivity(new Intent(AddCityActivity.this, HomeMainActivity.class));
            EventBus.getDefault().post(new RequestDirectlyExitAppEvent());
            Log.d("lpb","onBackPressed: 马上退出整个应用");
        }
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_076EFA), 0);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the module component from the app component, with this activity as the contract
        // view, then injects it to fill the presenter field.
        DaggerAddCityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }


    private void replaceFragment() {
        AddCityFragment fragment = new AddCityFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes whatever the container holds. commitAllowingStateLoss lets the
        // transaction run even after the activity state was saved, but then it is not restored.
        transaction.replace(R.id.fragment_container, fragment);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Runs on the main thread, as fragment transactions require. The whole event goes in as a
     * Parcelable argument under "showChooseCityMsg". add, unlike replace, keeps the fragments
     * beneath, and plain commit throws if the state was already saved.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void handleShowChooseCityEvent(ShowChooseCityEvent msg) {
        Log.d("lpb","handleShowChooseCityEvent: ");
        Log.e("DataCollectEvent", "9999 handleShowChooseCityEvent");
        titleTv.setText(R.string.choose_city);
        Fragment chooseCityFragment = new ChooseCityFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("showChooseCityMsg", msg);
        chooseCityFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, chooseCityFragment).commit();
    }

    /**
     * 显示选择城市区县 fragment
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void handleShowChooseDistrictEvent(ShowChooseDistrictEvent chooseDistrictEvent) {
        Log.d("lpb","handleShowChooseDistrictEvent: ");
        Fragment chooseDistrictFragment = new ChooseDistrictFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("showChooseDistrictEvent", chooseDistrictEvent);
        chooseDistrictFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, chooseDistrictFragment).commit();

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * The activity's contract callbacks are empty. AddCityFragment builds its own component with
     * itself as the view and fills its widgets from these results.
     */
    @Override
    public void selectCityByProvinceComplete(List<WeatherCity> provinceCityEntityList) {

    }
    // 热门城市
    @Override
    public void setHotCityData(List<CityModel> hotCityResultList) {

    }

    @Override
    public void setSearchCityData(String inputWord,List<WeatherCity> cityResultList) {



    }

    @Override
    public void clickCityComplete() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with collectPageEnd in onPause, which uses the same page key and label.
        DataCollectUtils.collectPageStart("page_select_citys","城市选择页展示");
    }

    @Override
    public void onPause() {
        super.onPause();
        DataCollectUtils.collectPageEnd("page_select_citys","城市选择页展示");
    }
}
