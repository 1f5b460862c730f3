/*
 * Shows one native unified ad as a video-style row. setData fills the title, avatar and cover,
 * hands the container and clickable views to the ad, attaches an event listener, and sets the
 * action label last. No video view is embedded here; only the cover image is loaded.
 * updateAdAction reads the ad's state at call time, so calling it again picks up a changed app
 * status.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvono.frame.utils.ThirdViewUtils;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.news.entitys.InfoNativeUnifiedAd;
import com.pelvivel.jk.weather.modules.widget.CircleImageView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.List;

public class VideoYouAdsHolder  extends RecyclerView.ViewHolder {
    @BindView(R.id.rl_creative_layout)
    RelativeLayout rlCreativeLayout;
    @BindView(R.id.tv_creative_content)
    TextView tvCreativeContent;
    @BindView(R.id.fl_video_layout)
    NativeAdContainer nativeAdContainer;
    @BindView(R.id.iv_infostream_video_ads)
    ImageView ivInfostreamVideoAds;
    @BindView(R.id.iv_infostream_video_play_icon)
    ImageView ivInfostreamVideoPlayIcon;
    @BindView(R.id.iv_author_avatar)
    CircleImageView ivAuthorAvatar;
    @BindView(R.id.tv_author_name)
    TextView tvAuthorName;
    /**
     * Placeholder, fallback and error images for the avatar all use the same bundled icon.
     */
    com.bumptech.glide.request.RequestOptions avatorRequestOptions= new com.bumptech.glide.request.RequestOptions()
            .placeholder(R.mipmap.gdticon)
            .fallback(R.mipmap.gdticon)
            .error(R.mipmap.gdticon);
    static final String TAG = "VideoYouAdsHolder";
    private Context mContext;

    public VideoYouAdsHolder(@NonNull View view,Context context) {
        super(view);
        mContext=context;
        ThirdViewUtils.bindTarget(this, view);
    }

    /**
     * The listener gets this holder, the ad and the wrapper's item id, so its events can be tied
     * to the list item.
     */
    protected void setAdListener(NativeUnifiedADData adData, int itemId) {
        adData.setNativeAdEventListener(new VideoYouAdEventListener(this, adData, itemId));
    }

    /**
     * Returns without touching any view when the wrapper or ad is null; an empty title, icon URL
     * or image URL leaves that view as it was.
     */
    public void setData(InfoNativeUnifiedAd infoNativeUnifiedAd) {
        if (infoNativeUnifiedAd==null){
            return;
        }
        NativeUnifiedADData nativeUnifiedADData = infoNativeUnifiedAd.getNativeUnifiedADData();
        if (nativeUnifiedADData==null){
            return;
        }
        if (!TextUtils.isEmpty(nativeUnifiedADData.getTitle())) {
            tvAuthorName.setText(nativeUnifiedADData.getTitle());
        }
        if (!TextUtils.isEmpty(nativeUnifiedADData.getIconUrl())) {
            com.bumptech.glide.Glide.with(itemView.getContext()).load(nativeUnifiedADData.getIconUrl()).transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade()).apply(avatorRequestOptions).into(ivAuthorAvatar);
        }
        if (!TextUtils.isEmpty(nativeUnifiedADData.getImgUrl())) {
            com.bumptech.glide.Glide.with(itemView.getContext()).load(nativeUnifiedADData.getImgUrl()).transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade()).into(ivInfostreamVideoAds);
        }
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(rlCreativeLayout);
        clickableViews.add(rlCreativeLayout);
        clickableViews.add(ivInfostreamVideoAds);
        nativeUnifiedADData.bindAdToView(mContext, nativeAdContainer, null, clickableViews);
        // The listener is attached after bindAdToView, and the label is computed last from the
        // ad's current state.
        setAdListener(nativeUnifiedADData, infoNativeUnifiedAd.getItemId());
        updateAdAction(tvCreativeContent, nativeUnifiedADData);
    }

    /**
     * Non-app ads always get the view-details label. For app ads, status 0, 4 and 16 give the
     * download label, 1 the launch label, 2 the update label and 8 the install label; any other
     * status falls back to view details.
     */
    protected void updateAdAction(TextView textView, NativeUnifiedADData adData) {
        if (!adData.isAppAd()) {
            textView.setText("查看详情");
            return;
        }
        // app status codes of the ad SDK
        switch (adData.getAppStatus()) {
            case 0:
                textView.setText("立即下载");
                break;
            case 1:
                textView.setText("立即启动");
                break;
            case 2:
                textView.setText("立即更新");
                break;
            case 4:
                textView.setText("立即下载");
                break;
            case 8:
                textView.setText("立即安装");
                break;
            case 16:
                textView.setText("立即下载");
                break;
            default:
                textView.setText("查看详情");
        }
    }
}
