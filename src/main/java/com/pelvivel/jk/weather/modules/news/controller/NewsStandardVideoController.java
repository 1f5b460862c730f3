/*
 * Extends the library's standard video controller so it shows one feed ad from the ad SDK inside
 * the inherited flAdContent container whenever the base class asks for a background ad.
 * requestLoadVideoBackgroudAds starts the load, and VideoFeedAdListener filters the result and
 * calls showAdContent. showAdContent builds or takes the ad view, swaps the optional video and
 * ad-holder views, binds the clicks and starts an 8-second type 1 countdown. The shared time and
 * countDownTimer fields tie this class to AdCountDownTimer and the click listeners. Closing the
 * ad, by timer or by tap, goes through clearAdContent, and a 5-second type 2 countdown follows.
 */
package com.pelvivel.jk.weather.modules.news.controller;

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
import com.dueeeke.videocontroller.StandardVideoController;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.ads.AdNativeManage;
import com.pelvivel.jk.weather.modules.news.listener.OnAdAddTimerListener;
import com.pelvivel.jk.weather.modules.news.listener.OnAdPauseCancleListener;
import com.pelvivel.jk.weather.modules.news.listener.VideoBackgroudAdsFailCallBack;
import com.pelvivel.jk.weather.modules.news.listener.VideoBackgroudAdsSuccessCallBack;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class NewsStandardVideoController extends StandardVideoController implements OnAdPauseCancleListener {

    private static final String TAG = "NewsStandardVideoContro";
    /**
     * These optional views are set by setVideoContent and setAdContent. Every swap checks both for
     * null, then shows one and hides the other.
     */
    ViewGroup mVideoContent;
    ViewGroup mHolderAdContent;
    private Context mContext;
    //广告是否显示
    private boolean isShowAd;
    /**
     * The list position is passed back in onAdAddTimerListener callbacks; setOnAdTimerListener
     * sets both together.
     */
    int position;
    OnAdAddTimerListener onAdAddTimerListener;
    /*倒计时*/
    CountDownTimer countDownTimer;
    /**
     * Holds the seconds left on the current countdown and is rewritten by each tick. It is set to
     * 8 before the ad timer, to 5 before the post-ad timer, and to 0 by clearAdContent.
     */
    int time = 8;
    /**
     * Assigned only when an image ad's layout is inflated, so a video ad shows no countdown text
     * and offers no tap to close.
     */
    TextView timeTextView;
    private TextView downLoadAd;
    private TextView adName;
    private TextView mDragTime;
    private VideoBackgroudAdsFailCallBack videoBackgroudAdsFailCallBack;

    private VideoBackgroudAdsSuccessCallBack videoBackgroudAdsSuccessCallBack;

    public NewsStandardVideoController(@NonNull Context context) {
        this(context, null);
    }

    public NewsStandardVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewsStandardVideoController(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    public void setOnAdTimerListener(OnAdAddTimerListener onAdAddTimerListener, int position) {
        this.onAdAddTimerListener = onAdAddTimerListener;
        this.position = position;
    }

    /**
     * 广告是否正在显示
     */
    public boolean IsShowAd() {
        // The ad counts as showing exactly when flAdContent is visible; showAdContent makes it
        // visible and clearAdContent hides it.
        return flAdContent.getVisibility() == View.VISIBLE;
    }

    @Override
    public void cancle() {
        // Starts a new type 1 countdown from the current time value, so a countdown cancelled
        // earlier, for example by AdMoreClickListener, picks up from the seconds it had left.
        setCountDownTimer(1);
    }

    /**
     * 广告被关闭
     */
    public void clearAdContent() {
        // Does nothing when the base class has no ad container. Otherwise it empties the
        // container, cancels and drops the timer and returns the video view to the front. Because
        // time is zeroed, callers must set a new time before starting another countdown.
        if (flAdContent != null) {
            flAdContent.removeAllViews();
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = null;
            timeTextView = null;
            time = 0;

            if (mVideoContent != null && mHolderAdContent != null) {
                mVideoContent.setVisibility(View.VISIBLE);
                mHolderAdContent.setVisibility(View.GONE);
            }
            flAdContent.setVisibility(View.GONE);
        }
    }

    public void setAdContent(ViewGroup mHolderAdContent) {
        this.mHolderAdContent = mHolderAdContent;
    }

    public void setVideoContent(ViewGroup mVideoContent) {
        this.mVideoContent = mVideoContent;
    }

    @Override
    protected void loadVideoBackgroudAdsFail() {
        super.loadVideoBackgroudAdsFail();
        // Requires a callback set through setVideoBackgroudAdsFailCallBack before any load fails.
        videoBackgroudAdsFailCallBack.failCall();
    }

    public void setVideoBackgroudAdsFailCallBack(VideoBackgroudAdsFailCallBack videoBackgroudAdsFailCallBack) {
        this.videoBackgroudAdsFailCallBack = videoBackgroudAdsFailCallBack;
    }

    public void setVideoBackgroudAdsSuccessCallBack(VideoBackgroudAdsSuccessCallBack videoBackgroudAdsSuccessCallBack) {
        this.videoBackgroudAdsSuccessCallBack = videoBackgroudAdsSuccessCallBack;
    }

    @Override
    protected void loadVideoBackgroudAdsSuccess() {
        super.loadVideoBackgroudAdsSuccess();
        // Requires a callback set through setVideoBackgroudAdsSuccessCallBack before any ad is
        // shown.
        videoBackgroudAdsSuccessCallBack.successCall();
    }

    @Override
    protected void requestLoadVideoBackgroudAds() {
        super.requestLoadVideoBackgroudAds();
        // Once the base class has handled the request, this loads one feed ad; the result arrives
        // later on VideoFeedAdListener.
        getVideoBackgroudAd();
    }

    private void getVideoBackgroudAd() {
        LogUtils.d(TAG, "NewsStandardVideoControgetVideoBackgroudAd()");
        // Requests a single ad with deep-link support and a 1080 by 640 image size.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 640)
                .setAdCount(1)
                .build();
        AdNativeManage.getInstance(mContext.getApplicationContext()).loadFeedAd(adSlot, new VideoFeedAdListener(this));
    }

    /**
     * 倒计时
     */
    final void setCountDownTimer(final int type) {
        LogUtils.d(TAG, "type---->" + type + "   time---->" + time);
        // Adds 150 ms to the whole seconds so integer division in onTick still reads the full
        // count. A time of 8 gives an 8150 ms timer that ticks once a second.
        countDownTimer = new AdCountDownTimer(this, time * 1000 + 150, 1000L, type);
        countDownTimer.start();
    }

    /**
     * 显示广告内容
     */
    final void showAdContent(TTFeedAd ttFeedAd) {
        // Image mode 5 is treated as a video ad whose view comes from the SDK. Every other mode is
        // built as an image ad from the first entry of the image list.
        int imageMode = ttFeedAd.getImageMode();

        View adView = null;
        if (imageMode == 5) {
            loadVideoBackgroudAdsSuccess();
            //设置广告状态监听
            ttFeedAd.setVideoAdListener(new VideoAdStateListener(this));
            adView = ttFeedAd.getAdView();
        } else {
            List<TTImage> imageList = ttFeedAd.getImageList();
            TTImage image = imageList.get(0);
            // A null or invalid first image leaves adView null, so the method returns without
            // reporting success or touching the container.
            if (image != null && image.isValid()) {
                loadVideoBackgroudAdsSuccess();
                String imageUrl = image.getImageUrl();

                adView = View.inflate(getContext(), R.layout.video_compelte_ad, null);
                ImageView adImage = adView.findViewById(R.id.ad_img);
                timeTextView = adView.findViewById(R.id.timer);
                downLoadAd = adView.findViewById(R.id.download);
                adName = adView.findViewById(R.id.ad_name);
                Glide.with(getContext()).load(imageUrl).transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade()).into(adImage);
                adName.setText(ttFeedAd.getTitle());
            }
        }
        if (adView == null) {
            return;
        }
        // Removes any previous ad so the container holds only this ad's view.
        flAdContent.removeAllViews();
        flAdContent.setVisibility(View.VISIBLE);
        flAdContent.addView(adView);
        if (mVideoContent != null && mHolderAdContent != null) {
            mVideoContent.setVisibility(View.GONE);
            mHolderAdContent.setVisibility(View.VISIBLE);
        }


        if (onAdAddTimerListener != null) {
            onAdAddTimerListener.showAd(position, ttFeedAd);
        }
        LogUtils.d(TAG, "AD------TIME--->" + time + "--- time---" + time);

        // The ad countdown always restarts from 8 seconds, whatever time held before.
        time = 8;
        setCountDownTimer(1);
        // Only the image layout sets these views. With a holder, they show only while the
        // full-screen button is selected; without one, they are shown again below.
        if (downLoadAd == null || adName == null) {
            // 视频广告没有下载和名称控件
        } else if (mHolderAdContent != null && mFullScreenButton.isSelected()) {
            downLoadAd.setVisibility(VISIBLE);
            adName.setVisibility(VISIBLE);
        } else {
            downLoadAd.setVisibility(View.GONE);
            adName.setVisibility(View.GONE);
        }
        if (mHolderAdContent != null) {
            // Must run after flAdContent.addView, because bindAdData registers the ad on the
            // parent of adView.
            bindAdData(adView, ((TextView) mHolderAdContent.findViewById(R.id.download)), ttFeedAd);
            // With a holder, the title and click targets use the holder's own download, name and
            // "more" views instead of the inflated layout's.
            LinearLayout viewById = mHolderAdContent.findViewById(R.id.ad_more);
            TextView textView = mHolderAdContent.findViewById(R.id.ad_name);
            textView.setText(ttFeedAd.getTitle());
            //点击查看更多
            viewById.setOnClickListener(new AdMoreClickListener(this, ttFeedAd));
        } else {
            if (downLoadAd != null && adName != null) {
                downLoadAd.setVisibility(View.VISIBLE);
                adName.setVisibility(VISIBLE);
            }
            bindAdData(adView, downLoadAd, ttFeedAd);
        }
        //点击倒计时关闭广告
        if (timeTextView != null) {
            // Only image ads have this label, so only they can be closed by tapping the countdown.
            timeTextView.setOnClickListener(new AdTimeClickListener(this, ttFeedAd));
        }

    }

    private void bindAdData(View adContent, TextView adButton, TTFeedAd ttFeedAd) {


        // The whole ad view is a click area. The button, when given, is the creative area and is
        // reported as a creative click.
        List<View> clickViewList = new ArrayList<>();
        clickViewList.add(adContent);

        List<View> creativeViewList = new ArrayList<>();
        if (adButton != null) {
            creativeViewList.add(adButton);
        }

        // adContent must already be attached, since its parent is the container passed to the SDK.
        ttFeedAd.registerViewForInteraction(((ViewGroup) adContent.getParent()), clickViewList, creativeViewList, new AdInteractionTracker(this));
        if (adButton == null) {
            return;
        }
        // Every interaction type ends with the button hidden; the types differ only in label text
        // and, for downloads, in the Activity handed to the SDK.
        int interactionType = ttFeedAd.getInteractionType();
        switch (interactionType) {
            case TTAdConstant.INTERACTION_TYPE_BROWSER:
            case TTAdConstant.INTERACTION_TYPE_LANDING_PAGE:
                adButton.setVisibility(View.GONE);
                adButton.setText("查看详情");
                break;
            case TTAdConstant.INTERACTION_TYPE_DOWNLOAD:
                //如果是下载类型
                if (getContext() instanceof Activity) {
                    // The Activity is passed only when the view's context is one.
                    ttFeedAd.setActivityForDownloadApp((Activity) getContext());
                }
                adButton.setVisibility(View.GONE);
                break;
            case TTAdConstant.INTERACTION_TYPE_DIAL:
                adButton.setVisibility(View.GONE);
                adButton.setText("立即下载");
                break;
            default:
                adButton.setVisibility(View.GONE);
        }

    }

    public void setmTitle(String title) {
        mTitle.setText(title);
    }
}
