/*
 * Binds one video-style feed ad into a list row and wires up its clicks. setData is the entry
 * point: it checks the wrapper and the ad, attaches the ad's video view in video mode, loads
 * title, cover and avatar with Glide, and then calls bindData. bindData registers the row's views
 * with the ad SDK and picks how the creative strip looks from the interaction type, adding a
 * download listener and click handler only for download ads. Rows are rebound by the RecyclerView,
 * so a view not written in one bind keeps its earlier content.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvono.frame.utils.ThirdViewUtils;
import com.androidquery.callback.ImageOptions;
import com.bytedance.sdk.openadsdk.DownloadStatusController;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.news.entitys.InfoTTFeedAd;
import com.pelvivel.jk.weather.modules.widget.CircleImageView;
import com.pelvivel.jk.weather.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class VideoAdsHolder extends RecyclerView.ViewHolder{
    /**
     * A WeakHashMap keyed by the holder, so the download listener is held only while that holder
     * is reachable; each download-type bind puts a new listener under the same key, replacing the
     * previous one.
     */
    Map<VideoAdsHolder,TTAppDownloadListener> mTTAppDownloadListenerMap=new WeakHashMap<>();
    @BindView(R.id.rl_creative_layout)
    RelativeLayout rlCreativeLayout;
    @BindView(R.id.tv_creative_content)
    TextView tvCreativeContent;
    @BindView(R.id.fl_video_layout)
    FrameLayout flVideoLayout;
    @BindView(R.id.iv_infostream_video_ads)
    ImageView ivInfostreamVideoAds;
    @BindView(R.id.iv_infostream_video_play_icon)
    ImageView ivInfostreamVideoPlayIcon;
    @BindView(R.id.iv_author_avatar)
    CircleImageView ivAuthorAvatar;
    @BindView(R.id.tv_author_name)
    TextView tvAuthorName;

    private static final String TAG="VideoAdsHolder";
    private Context mContext;
    /**
     * The ad-logo drawable is shown while the avatar loads, when its URL is null and when loading
     * fails.
     */
    com.bumptech.glide.request.RequestOptions avatorRequestOptions= new com.bumptech.glide.request.RequestOptions()
            .placeholder(R.mipmap.ad_logo_csj)
            .fallback(R.mipmap.ad_logo_csj)
            .error(R.mipmap.ad_logo_csj);
    /**
     * The context is kept for bindData, which hands it to the ad only when it is an Activity.
     */
    public VideoAdsHolder(@NonNull View view,Context context) {
        super(view);
        mContext=context;
        ThirdViewUtils.bindTarget(this, view);
    }

    /**
     * Called last from setData with this holder. Taps on the cover image or anywhere in the row
     * count as ad clicks, and taps on the creative strip as creative clicks.
     */
    private void bindData(VideoAdsHolder videoAdsHolder,InfoTTFeedAd infoTTFeedAd,TTFeedAd ttFeedAd) {
        List<View> clickViewList= new ArrayList<>();
        clickViewList.add(videoAdsHolder.ivInfostreamVideoAds);
        clickViewList.add(videoAdsHolder.itemView);
        ArrayList<View> creativeViewList = new ArrayList<>();
        creativeViewList.add(videoAdsHolder.rlCreativeLayout);

        ttFeedAd.registerViewForInteraction(
                (ViewGroup) videoAdsHolder.itemView, clickViewList, creativeViewList, new VideoAdsInteractionListener(this,infoTTFeedAd));
        TTImage icon = ttFeedAd.getIcon();
        if (icon!=null&&icon.isValid()) {
            ImageOptions options=new ImageOptions();

        }
        //根据交互类型设置创意区域
        switch (ttFeedAd.getInteractionType()) {
            // Download ads show the strip, get a fresh download listener, and route the strip
            // click through the ad's download status controller; a non-Activity context just skips
            // setActivityForDownloadApp.
            case TTAdConstant.INTERACTION_TYPE_DOWNLOAD:
                if (mContext instanceof Activity) {
                    ttFeedAd.setActivityForDownloadApp((Activity) mContext);
                }
                videoAdsHolder.rlCreativeLayout.setVisibility(View.VISIBLE);
                bindDownloadListener(videoAdsHolder,ttFeedAd);
                bindDownLoadStatusController(videoAdsHolder,ttFeedAd);
                break;
            // Browser and landing-page types show the fixed "view details" label.
            case TTAdConstant.INTERACTION_TYPE_BROWSER:
            case TTAdConstant.INTERACTION_TYPE_LANDING_PAGE:
                videoAdsHolder.rlCreativeLayout.setVisibility(View.VISIBLE);
                videoAdsHolder.tvCreativeContent.setText("查看详情");
                break;
            // The strip is shown but its text is not set here, so it keeps whatever label the view
            // already holds.
            case TTAdConstant.INTERACTION_TYPE_DIAL:
                videoAdsHolder.rlCreativeLayout.setVisibility(View.VISIBLE);
                break;
            // Any other interaction type hides the creative strip.
            default:
                videoAdsHolder.rlCreativeLayout.setVisibility(View.GONE);
        }
    }

    private void bindDownLoadStatusController(VideoAdsHolder videoAdsHolder,TTFeedAd ttFeedAd) {
        DownloadStatusController statusController = ttFeedAd.getDownloadStatusController();

        videoAdsHolder.rlCreativeLayout.setOnClickListener(new VideoAdsDownloadClickListener(this,statusController));
    }

    private void bindDownloadListener(VideoAdsHolder videoAdsHolder,TTFeedAd ttFeedAd) {
        VideoAdsDownloadListener videoAdsDownloadListener = new VideoAdsDownloadListener(this,videoAdsHolder);
        ttFeedAd.setDownloadListener(videoAdsDownloadListener);
        mTTAppDownloadListenerMap.put(videoAdsHolder,videoAdsDownloadListener);
    }

    /**
     * Returns quietly on a null wrapper or ad. A non-video ad with no images returns before title,
     * avatar and clicks are bound, while a video-mode ad continues even without images.
     */
    public void setData(InfoTTFeedAd infoTTFeedAd) {
        if (infoTTFeedAd==null){
            return;
        }
        TTFeedAd ttFeedAd = infoTTFeedAd.getTtFeedAd();
        if (ttFeedAd==null){
            return;
        }
        // 5: video image mode
        if (ttFeedAd.getImageMode()== 5) {
            //步骤3:渲染视频广告
            //注意:如果需要视频的交互事件,这里需要设置listener
            ttFeedAd.setVideoAdListener(new VideoAdsFeedListener(this));
            if (flVideoLayout!=null) {
                // Added only when parentless, since ViewGroup.addView throws for a child that
                // already has a parent; removeAllViews clears a video left by an earlier bind of
                // this recycled row.
                View videoView = ttFeedAd.getAdView();
                if (videoView != null && videoView.getParent()==null) {
                    //步骤4:将广告添加到布局中
                    flVideoLayout.removeAllViews();
                    flVideoLayout.addView(videoView);
                }
            }
        }else if(ttFeedAd.getImageList()==null|| ttFeedAd.getImageList().size()==0){
            return;
        }
        // An empty title leaves the previous name text in place.
        if (!TextUtils.isEmpty(ttFeedAd.getTitle())) {
            tvAuthorName.setText(ttFeedAd.getTitle());
        }
        // Only the first image in the list is used as the cover.
        if (!CommonUtils.isListNullOrEmpty(ttFeedAd.getImageList())) {
            TTImage ttImage = ttFeedAd.getImageList().get(0);
            if (ttImage!=null&&ttImage.isValid()) {
                com.bumptech.glide.Glide.with(itemView.getContext()).load((ttImage.getImageUrl())).transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade()).into(ivInfostreamVideoAds);
            }
        }
        // An icon with an empty URL loads nothing and the ad logo is not tried either; the logo is
        // used only when there is no icon at all.
        TTImage icon = ttFeedAd.getIcon();
        if (icon!=null) {
            if (!TextUtils.isEmpty(icon.getImageUrl())) {

                com.bumptech.glide.Glide.with(itemView.getContext()).load((icon.getImageUrl())).transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade()).apply(avatorRequestOptions).into(ivAuthorAvatar);
            }
        }else {
            if (ttFeedAd.getAdLogo()!=null) {
                com.bumptech.glide.Glide.with(itemView.getContext()).load((ttFeedAd.getAdLogo())).transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade()).apply(avatorRequestOptions).into(ivAuthorAvatar);
            }
        }
        bindData(this,infoTTFeedAd,ttFeedAd);
    }
}
