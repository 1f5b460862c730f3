/*
 * Drives the left drawer: binds its views with ButterKnife, fills a RecyclerView of followed
 * cities through AttentionCityAdapter, and turns taps into calls on a LeftListener or into
 * starting the settings, feedback and debug screens. The constructor binds the views, and initView
 * must run before updateUI, edit or a delete, because myAdapter stays null until then. The city
 * list in attentionCityWeatherModels is shared state: updateUI replaces it and passes it to the
 * adapter, and a delete removes from it by adapter position. Outside the Product server
 * environment, repeated taps on the add-city row toggle a test mode that also shows or hides the
 * debug entry.
 */
package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvono.frame.utils.LogUtils;
import com.jalvono.frame.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.main.listener.LeftListener;
import com.pelvivel.jk.weather.modules.debugtool.activity.DebugManagerActivity;
import com.pelvivel.jk.weather.modules.debugtool.utils.AppEnvironment;
import com.pelvivel.jk.weather.modules.feedback.mvp.ui.activity.FeedBackActivity;
import com.pelvivel.jk.weather.modules.home.adapters.AttentionCityAdapter;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityWeatherEntity;
import com.pelvivel.jk.weather.modules.home.entitys.AttentionCityWeatherModel;
import com.pelvivel.jk.weather.modules.settings.mvp.ui.activity.SettingsActivity;
import com.pelvivel.jk.weather.utils.DataCollectUtils;
import com.pelvivel.jk.weather.utils.HelpUtil;

import java.util.LinkedList;
import java.util.List;

public class LeftDrawerView implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    private Context mContext;
    private View mView;
    @BindView(R.id.left_drawer_title)
    TextView titleTv;
    @BindView(R.id.left_drawer_recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.left_drawer_edit)
    TextView editTv;
    @BindView(R.id.left_drawer_debug)
    TextView debugTv;
    @BindView(R.id.left_drawer_addcity)
    TextView addCityTv;
    @BindView(R.id.iv_feedback_icon)
    ImageView ivFeedbackIcon;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.iv_feedback_right)
    ImageView ivFeedbackRight;
    @BindView(R.id.rl_feedback)
    RelativeLayout rlFeedback;
    @BindView(R.id.iv_setting_icon)
    ImageView ivSettingIcon;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.iv_setting_right)
    ImageView ivSettingRight;
    @BindView(R.id.setting_layout)
    RelativeLayout settingLayout;
    private int editState = 0;//编辑状态,0表示非编辑
    /**
     * Cities shown in the drawer. Positions from adapter callbacks index straight into this list,
     * so it must be in the same order as the adapter's data; updateUI and setAttentionCityList
     * replace it.
     */
    List<AttentionCityWeatherModel> attentionCityWeatherModels = new LinkedList<>();
    private AttentionCityAdapter myAdapter = null;
    private LeftListener mLeftListener = null;
    /**
     * Counts taps on the add-city row outside the Product environment;
     * checkClickTimeSwitchTestMode resets it to 0 once it reaches TIMES_TO_SWITCH.
     */
    private int mClickTimes = 0;
    /**
     * With TIMES_TO_TIPS at 2 and TIMES_TO_SWITCH at 3, the second tap shows a hint and the third
     * toggles test mode.
     */
    private final static int TIMES_TO_TIPS = 2;
    private final static int TIMES_TO_SWITCH = 3;

    public LeftDrawerView(Context context, View view){
        init(context, view);
    }

    private void init(Context context, View view) {
        this.mContext = context;
        this.mView = view;
        ButterKnife.bind(this, mView);
    }

    /**
     * Creates the adapter over the current list and registers this class for both item and child
     * clicks; call once after construction and before any method that uses myAdapter.
     */
    public void initView() {
        myAdapter = new AttentionCityAdapter(mContext, attentionCityWeatherModels);
        myAdapter.setOnItemClickListener(this);
        myAdapter.setOnItemChildClickListener(this);
        recyclerview.setItemViewCacheSize(11);
        recyclerview.setAdapter(myAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerview.setLayoutManager(layoutManager);
    }


    /**
     * Handles taps on a row or on its delete icon; any other child id falls through without
     * action.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.rl_city_item:
                // A null entry at this position ends the tap silently, and so does an entry
                // without a weather entity, since only the entity supplies the area code handed to
                // the listener.
                AttentionCityWeatherModel attentionCityWeatherModel = attentionCityWeatherModels.get(position);
                if(attentionCityWeatherModel == null){
                    return;
                }
                AttentionCityWeatherEntity attentionCityWeatherEntity = attentionCityWeatherModel.getAttentionCityWeatherEntity();
                if (null != mLeftListener && attentionCityWeatherEntity != null) {
                    mLeftListener.clickItem(attentionCityWeatherEntity.getAreaCode());
                }
                break;
            // Deleting needs at least two cities, so the last one left cannot be removed. Example:
            // with 2 cities, delete on position 1 removes it, notifies the adapter of that one
            // position and asks the listener to delete the entity; with 1 city a toast is shown
            // instead.
            case R.id.iv_attention_city_delete_icon:
                DataCollectUtils.collectClick("city_delete_click", "删除城市");
                if (attentionCityWeatherModels != null) {
                    int size = attentionCityWeatherModels.size();
                    if (size <= 1) {
                        Toast.makeText(mContext, "最少留一个定位或者关注城市", Toast.LENGTH_LONG).show();
                        return;
                    }
                    AttentionCityWeatherModel cityModel = attentionCityWeatherModels.get(position);
                    if(cityModel == null){
                        return;
                    }
                    AttentionCityWeatherEntity weatherEntity = cityModel.getAttentionCityWeatherEntity();
                    if(weatherEntity != null){
                        // The entry leaves the list before notifyItemRemoved, and the listener
                        // hears of the deletion only after the row is gone from the drawer.
                        attentionCityWeatherModels.remove(position);
                        myAdapter.notifyItemRemoved(position);
                        if (null != mLeftListener) {
                            mLeftListener.deleteAttentionCity(weatherEntity);
                        }
                    }
                }
                break;
        }
    }

    /**
     * A tap on a whole row only asks the listener to operate the drawer with true and 3; choosing
     * a city goes through the rl_city_item child click instead.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LogUtils.w("dkk", "click left item");
        if (null != mLeftListener) {
            mLeftListener.operateDrawer(true, 3);
        }
    }

    /**
     * Single handler for the seven clickable views bound in LeftDrawerView_ViewBinding; each id
     * maps to one action.
     */
    @OnClick({R.id.left_drawer_title, R.id.left_drawer_edit, R.id.left_drawer_debug, R.id.left_drawer_addcity,
            R.id.setting_layout, R.id.rl_feedback, R.id.rl_left_drawer_add_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left_drawer_add_city:
                // Taps on this row are counted only when the server API environment is not
                // Product, so in Product the row does nothing here.
                if (AppEnvironment.getServerApiEnvironment() != AppEnvironment.ServerEnvironment.Product) {
                    mClickTimes++;
                    checkClickTimeSwitchTestMode();
                }
                break;
            case R.id.left_drawer_title:
                // The title asks the listener to operate the drawer with false and 3, the opposite
                // flag to a row tap.
                if(mLeftListener != null){
                    mLeftListener.operateDrawer(false, 3);
                }
                break;
            case R.id.left_drawer_edit:
                edit();
                break;
            case R.id.left_drawer_debug:
                DebugManagerActivity.show(view.getContext());
                break;
            case R.id.left_drawer_addcity:
                startAddCity();
                break;
            case R.id.rl_feedback:
                startFeedback();
                break;
            case R.id.setting_layout:
                startSetting();
                break;
        }
    }

    /**
     * 打开设置页面
     */
    private void startSetting() {
        // A tap that HelpUtil treats as a fast double click is ignored, so one burst of taps
        // starts only one settings screen.
        if (HelpUtil.isFastDoubleClick()){
            return;
        }
        Intent intent = new Intent(mContext, SettingsActivity.class);
        mContext.startActivity(intent);
    }


    /**
     * 启动反馈页面
     */
    private void startFeedback() {
        if (HelpUtil.isFastDoubleClick()){
            return;
        }
        Intent intent = new Intent(mContext, FeedBackActivity.class);
        mContext.startActivity(intent);
        // The feedback click is recorded only after the activity has been started, and never for a
        // tap dropped as a double click.
        DataCollectUtils.collectClick("feedback_click", "点击用户反馈");
        return;
    }

    /**
     * Records the add-city click even when no listener is set; only the listener decides what
     * adding a city does.
     */
    private void startAddCity() {
        DataCollectUtils.collectClick("city_add_click", "添加城市");
        if (null != mLeftListener) {
            mLeftListener.clickAddCity();
        }
    }

    /**
     * Flips editState between 0 and 1, sets the button text to match and records which way it
     * went, then passes the state to the adapter and redraws every row with it.
     */
    private void edit() {
        if (editState == 0) {
            editState = 1;
            editTv.setText("完成");
            DataCollectUtils.collectClick("city_edit_click", "城市编辑");
        } else {
            editState = 0;
            editTv.setText("编辑");
            DataCollectUtils.collectClick("city_edit_done", "点击完成");
        }
        myAdapter.setEditState(editState);
        myAdapter.notifyDataSetChanged();
    }


    public View getView() {
        return mView;
    }

    /**
     * Replaces the list and hands the same reference to setDatas before a full refresh, so later
     * deletes by position read the list the adapter was given.
     */
    public void updateUI(List<AttentionCityWeatherModel> weatherEntities){
        this.attentionCityWeatherModels = weatherEntities;
        myAdapter.setDatas(attentionCityWeatherModels);
        myAdapter.notifyDataSetChanged();
    }

    public void setLeftListener(LeftListener leftListener) {
        this.mLeftListener = leftListener;
    }

    /**
     * Stores the list without touching the adapter, so nothing on screen changes until updateUI or
     * initView runs.
     */
    public void setAttentionCityList(List<AttentionCityWeatherModel> models){
        this.attentionCityWeatherModels = models;
    }

    /**
     * Shows the debug entry when open is true and removes it from the layout otherwise.
     */
    public void switchDebugMode(boolean open) {
        if(open){
            debugTv.setVisibility(View.VISIBLE);
        }else{
            debugTv.setVisibility(View.GONE);
        }
    }

    /**
     * 根据用户点击的次数检查是否需要切换测试模式
     */
    private void checkClickTimeSwitchTestMode() {
        // Example: tap 1 does nothing; tap 2 meets TIMES_TO_TIPS and shows a hint with 3 - 2 = 1
        // tap left and the switch_close or switch_open text for the current mode; tap 3 meets
        // TIMES_TO_SWITCH, resets the count and toggles.
        if(mClickTimes >= TIMES_TO_SWITCH){
            mClickTimes = 0;
            switchTestMode();
        } else if (mClickTimes >= TIMES_TO_TIPS) {
            String status = "";
            if(AppEnvironment.isInTestMode()){
                status = mContext.getResources().getString(R.string.switch_close);
            }else{
                status = mContext.getResources().getString(R.string.switch_open);
            }
            ToastUtils.setToastStrLong(mContext.getResources().getString(R.string.switch_test_mode_tips, (TIMES_TO_SWITCH - mClickTimes), status));
        }
    }

    /**
     * Flips the global test-mode flag in AppEnvironment, keeps the debug entry's visibility in
     * step with it and tells the user which way it switched.
     */
    private void switchTestMode() {
        if (AppEnvironment.isInTestMode()) {
            AppEnvironment.setIsInTestMode(false);
            switchDebugMode(false);
            ToastUtils.setToastStrLong(mContext.getResources().getString(R.string.switch_off_test_mode_tips));
        } else {
            AppEnvironment.setIsInTestMode(true);
            switchDebugMode(true);
            ToastUtils.setToastStrLong(mContext.getResources().getString(R.string.switch_on_test_mode_tips));
        }
    }
}
