/*
 * Collects a feedback text, an optional contact and photos, then sends them with device, version
 * and location details. initData empties the shared photo list ChooseUtils.chooses and binds the
 * views; onResume and camera results redraw the photo row from that list. A submit without photos
 * goes to the presenter behind a loading overlay, which a Handler removes after SUBMIT_TIME_OUT if
 * no result arrives. A submit with photos hands everything to FeedBackSubmitService and closes at
 * once. The presenter calls back takePhoto or lookPhoto once a permission is granted, and
 * returnOkOrFail with the outcome.
 */
package com.pelvivel.jk.weather.modules.feedback.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.jalvono.frame.activity.BaseActivity;
import com.jalvono.frame.di.component.AppComponent;
import com.jalvono.frame.utils.ToastUtils;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.db.GreenDaoManager;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.feedback.bean.FeedBackBean;
import com.pelvivel.jk.weather.modules.feedback.bean.ImageInfoBean;
import com.pelvivel.jk.weather.modules.feedback.di.component.DaggerFeedBackComponent;
import com.pelvivel.jk.weather.modules.feedback.mvp.contract.FeedBackContract;
import com.pelvivel.jk.weather.modules.feedback.mvp.presenter.FeedBackPresenter;
import com.pelvivel.jk.weather.modules.feedback.service.FeedBackSubmitService;
import com.pelvivel.jk.weather.modules.image.ChooseImageMainActivity;
import com.pelvivel.jk.weather.modules.widget.LoadingView;
import com.pelvivel.jk.weather.utils.AppInfoUtils;
import com.pelvivel.jk.weather.utils.ChooseUtils;
import com.pelvivel.jk.weather.utils.CommonUtils;
import com.pelvivel.jk.weather.utils.DisplayUtil;
import com.pelvivel.jk.weather.utils.TakePhotoUtil;
import com.pelvivel.jk.weather.utils.UuidHelpUtil;
import com.pelvivel.jk.weather.utils.cache.Hour72CacheUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;

/**
 * 意见反馈页面. Started from the drawer (LeftDrawerView) with no extras.
 * Photos come from the camera (after the camera permission) or from the image picker
 * ChooseImageMainActivity (after the storage permission); the picked ones are kept in
 * ChooseUtils.chooses. Without photos the presenter submits the text; with photos
 * FeedBackSubmitService uploads compressed copies and then submits the text with their URLs.
 */
public class FeedBackActivity extends BaseActivity<FeedBackPresenter> implements FeedBackContract.View, View.OnClickListener {

    /**
     * How long the submit loading stays at most, in milliseconds.
     */
    private static final long SUBMIT_TIME_OUT = 15000;

    private EditText etContent;
    private EditText etContact;
    private LinearLayout llPhotos;

    private RxPermissions rxPermissions;
    private final Handler handler = new Handler();
    /**
     * One shared instance: loading, missLoad and onDestroy all remove it before anything else, so
     * at most one timeout is pending.
     */
    private final Runnable loadingTimeOut = new Runnable() {
        @Override
        public void run() {
            missLoad();
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFeedBackComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Kept for the presenter, which gets it through getRxPermissions when a photo button is
        // tapped.
        rxPermissions = new RxPermissions(this);
        // A new feedback starts without photos.
        ChooseUtils.chooses.clear();
        // No ButterKnife binding is generated for this screen: its views are looked up here.
        etContent = findViewById(R.id.et_feedback_content);
        etContact = findViewById(R.id.et_feedback_contact);
        llPhotos = findViewById(R.id.ll_feedback_photos);
        findViewById(R.id.iv_feedback_back).setOnClickListener(this);
        findViewById(R.id.tv_feedback_take_photo).setOnClickListener(this);
        findViewById(R.id.tv_feedback_album).setOnClickListener(this);
        findViewById(R.id.tv_feedback_submit).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The picker screens change ChooseUtils.chooses while this screen is behind them.
        refreshPhotos();
    }

    @Override
    protected void onDestroy() {
        // Cancels the pending timeout and removes the overlay so neither outlives this screen.
        handler.removeCallbacks(loadingTimeOut);
        LoadingView.removeView();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_feedback_back:
                finish();
                break;
            case R.id.tv_feedback_take_photo:
                // Checked before asking for the permission, so a full list never opens the camera;
                // the album button has no such check here.
                if (ChooseUtils.isFull()) {
                    showMessage("最多只可以选择" + ChooseUtils.getMaxCount() + "张图片");
                } else {
                    // On grant the presenter's callback is takePhoto below.
                    mPresenter.requestCamerPermisson();
                }
                break;
            case R.id.tv_feedback_album:
                mPresenter.requestPhotoPermisson();
                break;
            case R.id.tv_feedback_submit:
                submit();
                break;
            default:
                break;
        }
    }

    private void submit() {
        // Whitespace-only content trims to empty and blocks the submit.
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showMessage("请输入反馈内容");
            return;
        }
        FeedBackBean bean = createFeedBackBean(content, etContact.getText().toString().trim());
        if (ChooseUtils.chooses.isEmpty()) {
            // The overlay appears only with a network, but the presenter is called either way, so
            // an offline text submit gets no spinner.
            if (CommonUtils.isNetWorkAvailable(this)) {
                loading("正在提交…", SUBMIT_TIME_OUT);
            }
            mPresenter.submitFeedBack(bean);
            return;
        }
        // Photos need a network: without one nothing starts and the picked list is kept.
        if (!CommonUtils.isNetWorkAvailable(this)) {
            showMessage("您还没有连接网络");
            return;
        }
        // Both upload paths leave out the last entry of the list, the "add photo" cell of the
        // photo row, so the list handed over ends with that cell.
        ArrayList<ImageInfoBean> photoList = new ArrayList<>(ChooseUtils.chooses);
        // For example, with 2 photos picked the extra holds 3 entries and only the first 2 are
        // uploaded.
        photoList.add(new ImageInfoBean());
        // The extra keys "hasImage", "bean" and "photolist" are the contract with
        // FeedBackSubmitService; change them on both sides together.
        Intent intent = new Intent(this, FeedBackSubmitService.class);
        intent.putExtra("hasImage", true);
        intent.putExtra("bean", bean);
        intent.putExtra("photolist", photoList);
        startService(intent);
        // The service goes on in the background after this screen closes.
        returnOkOrFail(1);
    }

    private FeedBackBean createFeedBackBean(String content, String contact) {
        FeedBackBean bean = new FeedBackBean();
        bean.setUserId(UuidHelpUtil.getSpUuid(this));
        bean.setContent(content);
        bean.setContactWay(contact);
        // The version code is sent as a string.
        bean.setAppVersionCode(String.valueOf(AppInfoUtils.getVersionCode()));
        bean.setAppVersionName(AppInfoUtils.getVersionName());
        bean.setSystemVersion(Build.VERSION.RELEASE);
        bean.setDeviceBrand(Build.BRAND);
        bean.setModelType(Build.MODEL);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        bean.setScreenWidth(metrics.widthPixels);
        bean.setScreenHeight(metrics.heightPixels);
        // For example, a 1080 by 1920 screen gives "1080*1920". DisplayMetrics reports the current
        // orientation, so in landscape the width is the larger value.
        bean.setImageResolution(metrics.widthPixels + "*" + metrics.heightPixels);
        // The area code is set only when a position city is stored; otherwise it stays unset.
        WeatherCity positionCity = GreenDaoManager.getInstance().getPositionCity();
        if (positionCity != null) {
            bean.setAreaCode(positionCity.getAreaCode());
        }
        bean.setAreaInfo(Hour72CacheUtils.getAreaInfo());
        return bean;
    }

    /**
     * Shows the picked photos, in the order they were picked.
     */
    private void refreshPhotos() {
        // Rebuilt from scratch each time, so removals made in the picker also show.
        llPhotos.removeAllViews();
        // 72 dp thumbnails with a 6 dp gap, converted to pixels for this screen; at a density of 3
        // that is about 216 and 18 px.
        int size = DisplayUtil.dp2px(this, 72);
        int margin = DisplayUtil.dp2px(this, 6);
        for (ImageInfoBean bean : ChooseUtils.chooses) {
            ImageView imageView = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.rightMargin = margin;
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(this).load(bean.path).into(imageView);
            llPhotos.addView(imageView);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the camera request is handled here; picker changes arrive through onResume. A null
        // path or a full list adds nothing, but the row is still redrawn.
        if (requestCode == TakePhotoUtil.FLAG_TALK_PHOTO) {
            String path = TakePhotoUtil.getFilePathOnActivityResult(this, requestCode, resultCode, data);
            if (path != null && !ChooseUtils.isFull()) {
                ChooseUtils.chooses.add(new ImageInfoBean(path));
            }
            refreshPhotos();
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * The camera permission is granted.
     */
    @Override
    public void takePhoto() {
        TakePhotoUtil.startTaKePhotoIntent(this);
    }

    /**
     * The storage permission is granted.
     */
    @Override
    public void lookPhoto() {
        startActivity(new Intent(this, ChooseImageMainActivity.class));
    }

    @Override
    public void returnOkOrFail(int ok) {
        // The overlay and its timeout go first, before the toast and finish.
        missLoad();
        if (ok == 1) {
            showMessage("提交成功，感谢您的反馈");
            // On success the shared list is emptied so the next feedback starts clean; a failure
            // keeps the text and photos for a retry.
            ChooseUtils.chooses.clear();
            finish();
        } else {
            showMessage("提交失败，请稍后重试");
        }
    }

    /**
     * @param timeOut milliseconds after which the loading goes away by itself
     */
    @Override
    public void loading(String msg, long timeOut) {
        LoadingView.addView(this, msg);
        // Removing before posting restarts the timeout, so an earlier timer can't cut a new
        // overlay short.
        handler.removeCallbacks(loadingTimeOut);
        handler.postDelayed(loadingTimeOut, timeOut);
    }

    @Override
    public void missLoad() {
        handler.removeCallbacks(loadingTimeOut);
        LoadingView.removeView();
    }

    /**
     * No overlay here; loading(msg, timeOut) shows one with its message and timeout.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        missLoad();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Every message on this screen is shown as a short toast.
        ToastUtils.setToastStrShort(message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
