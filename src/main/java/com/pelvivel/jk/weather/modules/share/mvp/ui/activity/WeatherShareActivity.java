/*
 * Shows a pager of shareable weather images for one city and sends the current page's image to the
 * share target picked by one of three buttons. initData reads the city from the launching intent
 * and asks the presenter for share content. The presenter answers through initShareContent, which
 * stores the list and builds one ShareFragment per image URL of entry 0 (today) or entry 1
 * (tomorrow). The day toggle flips todayTag and rebuilds the pages through switchBg and refreshVp,
 * which swap the fragments served by the inner adapter. A QQ share may first request storage
 * permissions and then resume in onRequestPermissionsResult.
 */
package com.pelvivel.jk.weather.modules.share.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvono.frame.activity.BaseActivity;
import com.jalvono.frame.di.component.AppComponent;
import com.jalvono.frame.utils.ToastUtils;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.pelvivel.jk.weather.modules.share.di.component.DaggerWeatherShareComponent;
import com.pelvivel.jk.weather.modules.share.fragment.mvp.ui.fragment.ShareFragment;
import com.pelvivel.jk.weather.modules.share.mvp.contract.WeatherShareContract;
import com.pelvivel.jk.weather.modules.share.mvp.model.ShareBean;
import com.pelvivel.jk.weather.modules.share.mvp.presenter.WeatherSharePresenter;
import com.pelvivel.jk.weather.modules.widget.statusbar.StatusBarUtil;
import com.pelvivel.jk.weather.utils.CommonUtils;
import com.pelvivel.jk.weather.utils.DataCollectUtils;
import com.pelvivel.jk.weather.utils.StatusBarUtils;
import com.pelvivel.jk.weather.utils.data.CollectionUtils;
import com.pelvivel.share.entity.ShareEntity;
import com.pelvivel.share.view.CustomShareView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

/**
 * 天气分享页面
 */
public class WeatherShareActivity extends BaseActivity<WeatherSharePresenter> implements WeatherShareContract.View {

    /**
     * Request code that onRequestPermissionsResult matches in order to resume a QQ share.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;

    /**
     * Order matters: onRequestPermissionsResult reads grantResults[0] as the read result and
     * grantResults[1] as the write result, and it shares only when both are granted.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @BindView(R.id.tool_bar)
    Toolbar toolbar;

    @BindView(R.id.vp)
    ViewPager viewPager;

    @BindView(R.id.iv_qq)
    ImageView qq;

    @BindView(R.id.iv_wei_xin)
    ImageView wx;

    @BindView(R.id.iv_pyy)
    ImageView pyy;

    @BindView(R.id.ll_checkbox)
    LinearLayout llCheckBox;

    @BindView(R.id.tv_today)
    TextView today;

    @BindView(R.id.tv_tomorrow)
    TextView tomorrow;

    /**
     * shareContent reads this as the index into fragmentList of the page to share; it starts at 0.
     */
    int position = 0;
    /**
     * true selects datas entry 0 and false selects entry 1; the ll_checkbox click flips it, and
     * every page build reads it.
     */
    private boolean todayTag = true;
    private WeatherCity city;
    /**
     * Stays null until initShareContent runs; when tomorrow is selected it must hold at least two
     * entries.
     */
    private List<ShareBean> datas;
    /**
     * Pages now shown; updateFragments replaces the whole list, and the adapter's getCount and
     * getItem read this field directly.
     */
    private List<Fragment> fragmentList;

    /**
     * initShareContent sets this together with datas, so it is non-null whenever switchBg reaches
     * refreshVp.
     */
    private ShareFragmentAdapter adapter;
    private View view1;

    /**
     * 动态刷新vp
     *
     * @param datas
     */
    private void refreshVp(List<ShareBean> datas) {
        if (datas != null) {
            List<Fragment> fragmentList1 = new ArrayList<>();
            ShareBean share;
            // Picks the entry the same way initShareContent does, so a rebuild matches what the
            // first build would have produced for that day.
            if (todayTag) {
                share = datas.get(0);
            } else {
                share = datas.get(1);
            }
            for (String imgUrl : share.getImgUrls()) {
                Fragment fragment = ShareFragment.newInstance();
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", share);
                bundle.putParcelable("city", city);
                // Each page gets the whole bean plus the position of its own image; with duplicate
                // URLs, indexOf returns the first match, so those pages get the same tag.
                bundle.putInt("tag", share.getImgUrls().indexOf(imgUrl));
                fragment.setArguments(bundle);
                fragmentList1.add(fragment);
            }
            // updateFragments removes the old pages before the new list takes effect; the pager
            // then moves to the first page of the newly selected day.
            adapter.updateFragments(fragmentList1);
            viewPager.setCurrentItem(0, true);
        }
    }

    /**
     * 分享
     */
    private void shareContent(int data) {
        // Connectivity is checked first; when offline, only a toast is shown and nothing is
        // shared.
        if (CommonUtils.isNetWorkAvailable(this)){
            // A null or empty page list makes the call do nothing, which covers taps made before
            // the content has arrived.
            if (!CollectionUtils.isEmpty(fragmentList)) {
                // The cast holds because every page put into fragmentList is a ShareFragment;
                // position must stay below fragmentList.size().
                ShareFragment fragment = (ShareFragment) fragmentList.get(position);
                Bitmap bitmap = fragment.getData();
                // When the page returns no bitmap, a wait message is shown and nothing is shared;
                // the user can tap again.
                if (bitmap == null) {
                    ToastUtils.setToastStrShort("请稍等...");
                    return;
                }
                Bitmap thumb = bitmap;
                ShareEntity shareEntity = new ShareEntity();
                UMImage image = new UMImage(this, thumb);
                image.compressStyle = UMImage.CompressStyle.QUALITY;
                image.compressFormat = Bitmap.CompressFormat.PNG;

                shareEntity.setShareImage(new UMImage(WeatherShareActivity.this, bitmap));
                // data is the type code passed by click: 5 for iv_qq, 1 for iv_wei_xin, 2 for
                // iv_pyy.
                shareEntity.setShareType(data);
                new CustomShareView(this, "", shareEntity).singleShare(this, shareEntity);
            }
        } else {
            Toast.makeText(this, "当前无网络，请稍后再试", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Gives the selected label the switch background and the darker text colour, clears the other
     * label's background, then rebuilds the pages once content has arrived.
     */
    private void switchBg(boolean today1) {
        if (today1) {
            today.setBackground(getResources().getDrawable(R.drawable.share_switch_item));
            today.setTextColor(Color.parseColor("#626366"));
            tomorrow.setTextColor(Color.parseColor("#ABAEB3"));
            tomorrow.setBackground(null);
        } else {
            tomorrow.setBackground(getResources().getDrawable(R.drawable.share_switch_item));
            tomorrow.setTextColor(Color.parseColor("#626366"));
            today.setTextColor(Color.parseColor("#ABAEB3"));
            today.setBackground(null);
        }

        // datas is still null on the first call from initData, before the presenter answers, so
        // that call only restyles the labels.
        if (datas != null) {
            refreshVp(datas);
        }
    }

    /**
     * The binding's listeners reach this for the four bound views; each share button logs a click
     * event before sharing.
     */
    @OnClick({R.id.iv_qq, R.id.iv_wei_xin, R.id.iv_pyy, R.id.ll_checkbox})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_qq:
                DataCollectUtils.collectClickEvent("点击QQ分享");
                // Below Android M, permissions are granted at install time, so sharing goes ahead
                // at once; on M and above, only the write permission is checked here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int checkPermission = ContextCompat.checkSelfPermission(WeatherShareActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE");
                    // When the permission is missing, sharing
                    // resumes in onRequestPermissionsResult once the user grants both permissions.
                    if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(WeatherShareActivity.this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                    } else {
                        shareContent(5);
                    }
                } else {
                    shareContent(5);
                }
                break;
            case R.id.iv_wei_xin:
                DataCollectUtils.collectClickEvent("点击微信分享");
                shareContent(1);
                break;
            case R.id.iv_pyy:
                DataCollectUtils.collectClickEvent("点击朋友圈分享");
                shareContent(2);
                break;
            case R.id.ll_checkbox:
                // Flipping before content arrives only restyles the labels, because switchBg skips
                // the rebuild while datas is null.
                if (todayTag) {
                    todayTag = false;
                } else {
                    todayTag = true;
                }
                switchBg(todayTag);
                break;
            default:
                break;
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_weather_share;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarTrans(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);

        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.close);
        // Read before the request, which needs its area code; every page later receives it in its
        // arguments.
        city = getIntent().getParcelableExtra("city");


        // Applies the label styling for the default day, today.
        switchBg(todayTag);

        if (city != null) {
            mPresenter.getShareContent(city.getAreaCode());
        }
    }

    @Override
    public void initShareContent(List<ShareBean> datas) {
        if (datas != null) {
            this.datas = datas;
            ShareBean share;
            fragmentList = new ArrayList<>();
            if (todayTag) {
                share = this.datas.get(0);
            } else {
                share = this.datas.get(1);
            }
            for (String imgUrl : share.getImgUrls()) {
                Fragment fragment = ShareFragment.newInstance();
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", share);
                bundle.putParcelable("city", city);
                bundle.putInt("tag", share.getImgUrls().indexOf(imgUrl));
                fragment.setArguments(bundle);
                fragmentList.add(fragment);
            }

            // Side pages shrink to 0.9 of full size; a limit of two keeps two pages alive on each
            // side, so with three images, all of them stay created.
            viewPager.setPageTransformer(true, new LoopTransformer());
            adapter = new ShareFragmentAdapter(getSupportFragmentManager());
            viewPager.setAdapter(adapter);
            viewPager.setOffscreenPageLimit(2);

            viewPager.addOnPageChangeListener(new SharePageChangeListener(this));

        }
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
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects this activity's
        // members, including the mPresenter used by initData.
        DaggerWeatherShareComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page-view tracking starts here and ends in onPause under the same page name, so each
        // start has a matching end.
        MobclickAgent.onResume(this);
        DataCollectUtils.collectViewPageStartEvent("分享页展现");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        DataCollectUtils.collectViewPageEndEvent("分享页展现");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE:
                // Resumes the QQ share only when both the read and the write permission are
                // granted; a denial leaves the screen unchanged.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    shareContent(5);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Serves pages from the activity's fragmentList field rather than from a copy, so replacing
     * that field changes what it returns.
     */
    class ShareFragmentAdapter extends FragmentPagerAdapter {

        private FragmentManager fragmentManager;

        public ShareFragmentAdapter(FragmentManager fm) {
            super(fm);
            this.fragmentManager = fm;

        }

        public void updateFragments(List<Fragment> fragments) {
            if (fragments != null) {
                // Every old page is removed from the fragment manager before the list is swapped.
                // FragmentPagerAdapter looks up existing fragments by tag and would reattach an
                // old one instead of calling getItem.
                FragmentTransaction ft = fragmentManager.beginTransaction();
                for (int i = 0; i < fragmentList.size(); i++) {
                    ft.remove(fragmentList.get(i));
                }
                ft.commitAllowingStateLoss();
                // Runs the removal now rather than later, so the refresh below finds no stale
                // fragments still attached.
                fragmentManager.executePendingTransactions();
                fragmentList = fragments;
            }
            // Runs even for null input; in that case the old pages stay and are only rebuilt.
            notifyDataSetChanged();
        }

        /**
         * 确保在调用FragmentPagerAdapter的notifyDataSetChanged()函数时能够刷新页面
         * 还要重写该方法
         *
         * @param object object
         * @return int
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            // Reporting every page as gone makes a refresh destroy all pages and rebuild them
            // through getItem.
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            // Returns zero before initShareContent builds the list, so the pager shows nothing
            // instead of reading a null list.
            return fragmentList != null ? fragmentList.size() : 0;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share library so it can complete the callbacks of a share that
        // returned from another app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button, shown with the close icon set in initData, finishes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
