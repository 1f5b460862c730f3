/*
 * Extends the standard video controller with an ad layer: it requests one feed ad, shows it in
 * flAdContent over the video, and counts down before returning to the video. The helper listeners
 * in this package keep a reference to the controller and write its package-private fields
 * directly, mainly time, countDownTimer, timeTextView and the two content containers, so those
 * fields are shared state. A type-1 countdown of 8 s covers the ad. When it ends or the user
 * skips, clearAdContent restores the video and a 5-second type-2 countdown starts. Load success
 * and failure go to callbacks that must be set first.
 */
package com.pelvivel.jk.weather.modules.home.controller;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvono.frame.utils.LogUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.dueeeke.videocontroller.WeatherForecastStandardVideoController;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.ads.AdNativeManage;
import com.pelvivel.jk.weather.modules.news.listener.OnAdAddTimerListener;
import com.pelvivel.jk.weather.modules.news.listener.OnAdPauseCancleListener;
import com.pelvivel.jk.weather.modules.news.listener.VideoBackgroudAdsFailCallBack;
import com.pelvivel.jk.weather.modules.news.listener.VideoBackgroudAdsSuccessCallBack;

import java.util.ArrayList;
import java.util.List;

public class WeatherForecastVideoController extends WeatherForecastStandardVideoController implements OnAdPauseCancleListener {

    private static final String TAG = "WeatherForecastVideoController";
    /**
     * 全局上下文
     */
    private Context mContext;

    private VideoBackgroudAdsSuccessCallBack videoBackgroudAdsSuccessCallBack;
    private VideoBackgroudAdsFailCallBack videoBackgroudAdsFailCallBack;

    /**
     * Toggled together with mHolderAdContent, so that one is visible while the other is gone. Each
     * toggle requires both to be set through setVideoContent and setAdContent.
     */
    ViewGroup mVideoContent; // 视频内容布局
    ViewGroup mHolderAdContent; // 广告内容布局
    private TextView mDragTime;
    /**
     * Set together with position by setOnAdTimerListener, and position is passed back on every
     * listener call.
     */
    OnAdAddTimerListener onAdAddTimerListener;
    int position;

    /**
     * Countdown label from the image ad layout: the type-1 timer writes into it, and tapping it
     * skips the ad. showAdContent never sets it for video-mode ads.
     */
    TextView timeTextView;
    private TextView downLoadAd;
    private TextView adName;
    private boolean isShowAd;

    /**
     * Seconds left in the current countdown, read by setCountDownTimer when a timer starts: 8 for
     * the ad, 5 for the follow-up, and 0 after clearAdContent.
     */
    int time = 8;
    /**
     * The most recently started timer. setCountDownTimer replaces this reference, and
     * clearAdContent cancels it and clears it.
     */
    CountDownTimer countDownTimer;

    public WeatherForecastVideoController(@NonNull Context context) {
        this(context, null);
    }

    public WeatherForecastVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeatherForecastVideoController(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

    }

    @Override
    protected void requestLoadVideoBackgroudAds() {
        super.requestLoadVideoBackgroudAds();
    }

    @Override
    protected void loadVideoBackgroudAdsSuccess() {
        super.loadVideoBackgroudAdsSuccess();
        // The callback is invoked directly, so setVideoBackgroudAdsSuccessCallBack must be called
        // before any ad loads.
        videoBackgroudAdsSuccessCallBack.successCall();
    }

    @Override
    protected void loadVideoBackgroudAdsFail() {
        super.loadVideoBackgroudAdsFail();
        // Likewise, setVideoBackgroudAdsFailCallBack must be called before any load can fail.
        videoBackgroudAdsFailCallBack.failCall();
    }

    /**
     * 绑定广告数据，包括广告区域点击 和 点击创意区域引起的交互处理
     *
     * @param adContainer
     * @param ttFeedAd
     */
    private void bindAdData(View adContainer, TextView btnInteraction, TTFeedAd ttFeedAd) {
        List<View> clickViews = new ArrayList<>();
        clickViews.add(adContainer);
        List<View> creativeViews = new ArrayList<>();
        if (btnInteraction != null) {
            creativeViews.add(btnInteraction);
        }
        // Registration uses the ad view's parent, so adContainer must already be attached to a
        // ViewGroup; showAdContent adds it to flAdContent before calling this.
        ViewGroup containerGroup = (ViewGroup) adContainer.getParent();
        //点击到广告内容区域都算点击到广告
        ttFeedAd.registerViewForInteraction(containerGroup, clickViews, creativeViews, new AdInteractionTracker(this));
        if (btnInteraction == null) {
            return;
        }

        //按交互类型处理交互按钮
        int interactionType = ttFeedAd.getInteractionType();
        // Every branch hides the button. The download branch also passes the hosting Activity to
        // the ad SDK, but only when the context is an Activity.
        switch (interactionType) {
            case TTAdConstant.INTERACTION_TYPE_BROWSER:
            case TTAdConstant.INTERACTION_TYPE_LANDING_PAGE:
                btnInteraction.setVisibility(View.GONE);
                btnInteraction.setText("查看详情");
                break;
            case TTAdConstant.INTERACTION_TYPE_DOWNLOAD:
                if (getContext() instanceof Activity) {
                    ttFeedAd.setActivityForDownloadApp((Activity) getContext());
                }
                btnInteraction.setVisibility(View.GONE);
                break;
            case TTAdConstant.INTERACTION_TYPE_DIAL:
                btnInteraction.setVisibility(View.GONE);
                btnInteraction.setText("立即下载");
                break;
            default:
                btnInteraction.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 获取视频背景广告
     */
    private void getVideoBackgroudAd() {
        LogUtils.d(TAG, "WeatherForecastVideoController" + "getVideoBackgroudAd()");

        // Requests a single ad with 1080x640 images and deep-link support. The result arrives
        // asynchronously in VideoFeedAdListener.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 640)
                .setAdCount(1)
                .build();

        AdNativeManage.getInstance(mContext.getApplicationContext()).loadFeedAd(adSlot, new VideoFeedAdListener(this));
    }

    final void setCountDownTimer(final int type) {

        LogUtils.d(TAG, "type---->" + type + "   time---->" + time);
        // The duration is time seconds plus 150 ms, with 1 s ticks. For example, time 8 gives 8150
        // ms, so the first tick shows 8 rather than truncating straight to 7.
        countDownTimer = new AdCountDownTimer(this, time * 1000 + 150, 1000L, type);

        countDownTimer.start();
    }

    final void showAdContent(TTFeedAd element) {
        View adView;
        // 5 为视频广告
        if (element.getImageMode() == 5) {
            // Video ads report success before adView is checked, while image ads report it only
            // after the first image passes isValid.
            loadVideoBackgroudAdsSuccess();
            element.setVideoAdListener(new VideoAdStateListener(this));
            adView = element.getAdView();
        } else {
            // VideoFeedAdListener calls this for image modes only when the list is non-empty, so
            // get(0) has an element.
            TTImage image = element.getImageList().get(0);
            if (image == null || !image.isValid())
                return;

            loadVideoBackgroudAdsSuccess();
            String imageUrl = image.getImageUrl();
            // Image ads use the inflated video_compelte_ad layout, which supplies the timer label,
            // download button and name fields used below.
            adView = View.inflate(getContext(), R.layout.video_compelte_ad, null);
            ImageView ivAd = (ImageView) adView.findViewById(R.id.ad_img);
            timeTextView = (TextView) adView.findViewById(R.id.timer);
            downLoadAd = (TextView) adView.findViewById(R.id.download);
            adName = (TextView) adView.findViewById(R.id.ad_name);
            com.bumptech.glide.Glide.with(getContext())
                    .load(imageUrl)
                    .transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade())
                    .into(ivAd);
            adName.setText(element.getTitle());

        }

        if (adView != null) {
            // Any previous ad is removed, so only one ad view sits in flAdContent.
            flAdContent.removeAllViews();
            flAdContent.setVisibility(VISIBLE);

            flAdContent.addView(adView);

            // 视频内容 广告内容切换
            if (mVideoContent != null && mHolderAdContent != null) {
                mVideoContent.setVisibility(GONE);
                mHolderAdContent.setVisibility(VISIBLE);
            }
            if (onAdAddTimerListener != null) {
                onAdAddTimerListener.showAd(position, element);
            }

            LogUtils.d(TAG, "AD------TIME--->" + time + "--- time---" + time);
            // Each shown ad gets a fresh 8-second type-1 countdown, whatever time was left over.
            time = 8;
            setCountDownTimer(1);

            if (mHolderAdContent != null) {
                // The download and name labels exist only for image ads. They are shown when the
                // full-screen button is selected and hidden otherwise.
                if (downLoadAd == null || adName == null) {
                    // 视频广告没有下载和名称控件
                } else if (mFullScreenButton.isSelected()) {
                    downLoadAd.setVisibility(VISIBLE);
                    adName.setVisibility(VISIBLE);
                } else {
                    downLoadAd.setVisibility(GONE);
                    adName.setVisibility(GONE);
                }
                // With an external holder, the holder's own download view is bound as the creative
                // button, not the one inside adView.
                bindAdData(adView, (TextView) mHolderAdContent.findViewById(R.id.download), element);

                // The holder layout must contain ad_more and ad_name, because both results are
                // dereferenced without a check.
                LinearLayout linearLayout = (LinearLayout) mHolderAdContent.findViewById(R.id.ad_more);
                TextView adTitle = (TextView) mHolderAdContent.findViewById(R.id.ad_name);
                adTitle.setText(element.getTitle());
                linearLayout.setOnClickListener(new AdMoreClickListener(this, element));
            } else {
                // Without a holder, the labels inside adView are shown and bound directly.
                if (downLoadAd != null && adName != null) {
                    downLoadAd.setVisibility(VISIBLE);
                    adName.setVisibility(VISIBLE);
                }
                bindAdData(adView, downLoadAd, element);
            }
            if (timeTextView != null) {
                // Tapping the countdown label skips the ad and starts the 5-second follow-up.
                timeTextView.setOnClickListener(new AdSkipClickListener(this, element));
            }
        }

    }


    public boolean IsShowAd() {
        // True while the ad layer is visible; clearAdContent hides it.
        return flAdContent.getVisibility() == View.VISIBLE;
    }

    @Override
    public void cancle() {
        // Resumes the ad countdown from the seconds still in time. For example, if 3 s were left
        // when AdMoreClickListener cancelled, this starts a new 3150 ms type-1 timer.
        setCountDownTimer(1);
    }

    public void setOnAdTimerListener(OnAdAddTimerListener listener, int position) {
        this.onAdAddTimerListener = listener;
        this.position = position;
    }

    public void setAdContent(ViewGroup adContent) {
        mHolderAdContent = adContent;
    }

    public void setVideoContent(ViewGroup videoContent) {
        mVideoContent = videoContent;
    }

    public void clearAdContent() {
        // Does nothing when flAdContent is null. Otherwise it stops the countdown, restores the
        // video and hides the ad layer.
        if (flAdContent != null) {
            flAdContent.removeAllViews();
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = null;
            timeTextView = null;
            // Zeroing time means any caller that starts another timer must set time first, as the
            // skip and finish paths do.
            time = 0;
            if (mVideoContent != null && mHolderAdContent != null) {
                mVideoContent.setVisibility(VISIBLE);
                mHolderAdContent.setVisibility(GONE);
            }
            flAdContent.setVisibility(GONE);
        }
    }

    public void setmTitle(String spm_p) {
        mTitle.setText(spm_p);
    }

    public void setVideoBackgroudAdsSuccessCallBack(VideoBackgroudAdsSuccessCallBack callBack) {
        this.videoBackgroudAdsSuccessCallBack = callBack;
    }

    public void setVideoBackgroudAdsFailCallBack(VideoBackgroudAdsFailCallBack callBack) {
        this.videoBackgroudAdsFailCallBack = callBack;
    }

}
