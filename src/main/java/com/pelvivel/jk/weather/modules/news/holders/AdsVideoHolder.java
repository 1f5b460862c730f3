/*
 * Shows a video feed ad in a RecyclerView row. setData checks the ad, fills the title and source
 * texts, and calls bindData to register clickable views and set up the creative button by
 * interaction type. It then attaches a video listener and places the SDK's own ad view into the
 * video frame. Download ads also get a download listener, kept in a per-holder map, and a click
 * listener on the creative area.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvono.frame.utils.ThirdViewUtils;
import com.androidquery.callback.ImageOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.DownloadStatusController;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.news.entitys.InfoTTFeedAd;
import com.pelvivel.jk.weather.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class AdsVideoHolder extends RecyclerView.ViewHolder {
    private static final String TAG = "AdsVideoHolder";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_source)
    TextView tvSource;
    @BindView(R.id.iv_big_img)
    ImageView ivBigImg;
    @BindView(R.id.fl_video_layout)
    FrameLayout flVideoLayout;
    @BindView(R.id.rl_creative_layout)
    RelativeLayout rlCreativeLayout;
    @BindView(R.id.tv_creative_content)
    TextView tvCreativeContent;
    @BindView(R.id.ll_info_stream_root)
    LinearLayout llItem;
    /**
     * Same role as in the three-image holder: one listener per holder under a weak key, replaced
     * on each download bind.
     */
    Map<AdsVideoHolder, TTAppDownloadListener> mTTAppDownloadListenerMap = new WeakHashMap<AdsVideoHolder, TTAppDownloadListener>();
    RequestOptions requestOptions;
    private Context mContext;

    public AdsVideoHolder(@NonNull View itemView, Context context) {
        super(itemView);
        this.mContext = context;
        ThirdViewUtils.bindTarget(this, itemView);
        requestOptions = new RequestOptions()
                .transforms(new CenterCrop(),
                        new RoundedCorners(DisplayUtil.dp2px(itemView.getContext(), 5.0F)));
    }

    /**
     * 处理广告触发事件
     * 1，广告监听
     * 2，下载状态监听
     */
    private void bindData(AdsVideoHolder viewHolder, InfoTTFeedAd adsModel, TTFeedAd ttFeedAd) {
        /**
         * 可点击View的集合
         */
        List<View> clickViews = new ArrayList<View>();
        // The big image and the whole row both count as ad clicks.
        clickViews.add(viewHolder.ivBigImg);
        clickViews.add(viewHolder.itemView);

        /**
         * 触发创意广告的view（点击下载或拨打电话）
         */
        List<View> creativeViews = new ArrayList<View>();
        creativeViews.add(viewHolder.rlCreativeLayout);
        ttFeedAd.registerViewForInteraction((ViewGroup) viewHolder.itemView, clickViews, creativeViews, new VideoAdInteractionListener(this, adsModel));

        TTImage icon = ttFeedAd.getIcon();
        if (icon != null && icon.isValid()) {
            new ImageOptions();
        }

        // Each branch sets the creative area's visibility so a reused row starts from the right
        // state. Only the dial and browser or landing-page types set the label here.
        int interactionType = ttFeedAd.getInteractionType();
        switch (interactionType) {
            case TTAdConstant.INTERACTION_TYPE_DOWNLOAD:
                // Download ads pass the context to the SDK only when it is an Activity.
                if (mContext instanceof Activity) {
                    ttFeedAd.setActivityForDownloadApp((Activity) mContext);
                }
                rlCreativeLayout.setVisibility(View.VISIBLE);
                bindDownloadListener(viewHolder, ttFeedAd);
                //下载状态监听
                bindDownLoadStatusController(viewHolder, ttFeedAd);
                break;
            case TTAdConstant.INTERACTION_TYPE_DIAL:
                rlCreativeLayout.setVisibility(View.VISIBLE);
                tvCreativeContent.setText("立即拨打");
                break;
            case TTAdConstant.INTERACTION_TYPE_BROWSER:
            case TTAdConstant.INTERACTION_TYPE_LANDING_PAGE:
                rlCreativeLayout.setVisibility(View.VISIBLE);
                tvCreativeContent.setText("查看详情");
                break;
            default:
                rlCreativeLayout.setVisibility(View.GONE);
                break;
        }
    }

    private void bindDownLoadStatusController(AdsVideoHolder viewHolder, TTFeedAd ttFeedAd) {
        DownloadStatusController statusController = ttFeedAd.getDownloadStatusController();
        // Clicks on the creative area go to a listener holding the ad's download status
        // controller, attached after the SDK registration.
        rlCreativeLayout.setOnClickListener(new VideoDownloadClickListener(this, statusController));
    }

    /**
     * 绑定APP的下载监听
     */
    private void bindDownloadListener(AdsVideoHolder viewHolder, TTFeedAd ttNativeAd) {
        // The new listener goes both to the SDK and into the map under this holder, replacing any
        // earlier one.
        TTAppDownloadListener downloadListener = new VideoDownloadListener(this, viewHolder);
        ttNativeAd.setDownloadListener(downloadListener);
        mTTAppDownloadListenerMap.put(viewHolder, downloadListener);
    }


    public void setData(InfoTTFeedAd ttFeedAd) {
        if (ttFeedAd == null) {
            return;
        }
        TTFeedAd feedAd = ttFeedAd.getTtFeedAd();
        // The image list must be non-empty even though no image is loaded here. A null ad or an
        // empty list leaves the row as it was.
        if (feedAd == null || feedAd.getImageList().size() == 0) {
            return;
        }
        // The description goes to the title view and the title to the source view. An empty title
        // keeps the old source text.
        tvTitle.setText(feedAd.getDescription());
        if (!TextUtils.isEmpty(feedAd.getTitle())) {
            tvSource.setText(feedAd.getTitle());
        }
        bindData(this, ttFeedAd, feedAd);
        // The video listener is set after bindData, once per setData call, and receives this
        // holder.
        feedAd.setVideoAdListener(new VideoAdListener(this));
        if (flVideoLayout != null) {
            View adView = feedAd.getAdView();
            // A view may have only one parent, and addView throws for a view already attached, so
            // the SDK view is inserted only when detached. The frame is emptied first so a reused
            // row drops the previous ad's view. An already attached view leaves the frame as is.
            if (adView != null && adView.getParent() == null) {
                flVideoLayout.removeAllViews();
                flVideoLayout.addView(adView);
            }
        }
    }

}
