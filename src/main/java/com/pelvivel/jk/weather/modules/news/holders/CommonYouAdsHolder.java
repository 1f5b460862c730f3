/*
 * Base holder for native unified ads. setData fills the title and source texts, builds the list of
 * clickable views, binds the ad to the native container, attaches an event listener and sets the
 * action button label. Subclasses extend the clickable list through appendClickableViews, which
 * setData calls before binding, so anything they add takes part in click handling.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvono.frame.utils.ThirdViewUtils;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.news.entitys.InfoNativeUnifiedAd;
import com.pelvivel.jk.weather.utils.DisplayUtil;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonYouAdsHolder extends RecyclerView.ViewHolder {
    static final String TAG = CommonYouAdsHolder.class.getSimpleName();
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_source)
    TextView tvSource;
    /**
     * Rebuilt on each setData call, so views from an earlier ad do not carry over.
     */
    protected List<View> clickableViews;
    @BindView(R.id.rl_creative_layout)
    RelativeLayout rlCreativeLayout;
    @BindView(R.id.tv_creative_content)
    TextView tvCreativeContent;
    @BindView(R.id.fl_native_ad_container)
    NativeAdContainer nativeAdContainer;
    protected Context mContext;
    RequestOptions requestOptions;

    public CommonYouAdsHolder(@NonNull View itemView, Context context) {
        super(itemView);
        this.mContext = context;
        ThirdViewUtils.bindTarget(this, itemView);
        requestOptions = new RequestOptions()
                .transforms(new CenterCrop(),
                        new RoundedCorners(DisplayUtil.dp2px(itemView.getContext(), 5.0F)));
    }

    /**
     * 设置广告事件监听
     */
    protected void setAdListener(NativeUnifiedADData nativeUnifiedADData, int itemId, String adRequestSourceId) {
        // The listener gets this holder, the ad, its item id and its request source.
        nativeUnifiedADData.setNativeAdEventListener(new CommonYouAdEventListener(this, nativeUnifiedADData, itemId, adRequestSourceId));
    }

    public void setData(InfoNativeUnifiedAd adsModel) {
        if (adsModel == null) {
            return;
        }
        NativeUnifiedADData nativeUnifiedADData = adsModel.getNativeUnifiedADData();
        if (nativeUnifiedADData == null) {
            return;
        }
        tvTitle.setText(nativeUnifiedADData.getDesc());
        if (!TextUtils.isEmpty(nativeUnifiedADData.getTitle())) {
            tvSource.setText(nativeUnifiedADData.getTitle());
        }

        // The action area, its label and the container itself are clickable before subclasses
        // append their own views.
        clickableViews = new ArrayList<>();
        clickableViews.add(rlCreativeLayout);
        clickableViews.add(tvCreativeContent);
        clickableViews.add(nativeAdContainer);
        appendClickableViews();

        // The ad is bound to the container with the full list, so appendClickableViews must finish
        // before this line. The listener and label follow.
        nativeUnifiedADData.bindAdToView(mContext, nativeAdContainer, null, clickableViews);
        setAdListener(nativeUnifiedADData, adsModel.getItemId(), adsModel.getRequestSource());
        updateAdAction(tvCreativeContent, nativeUnifiedADData);
    }

    /**
     * 更新按钮信息
     */
    protected void updateAdAction(TextView btnAction, NativeUnifiedADData nativeUnifiedADData) {
        // Non-app ads show the details label whatever their status.
        if (!nativeUnifiedADData.isAppAd()) {
            btnAction.setText("查看详情");
            return;
        }
        // Status 0, 4 and 16 share the download label, 8 shows install, 2 update and 1 launch. Any
        // other value falls back to the details label; for example, an app ad with status 8 shows
        // install.
        switch (nativeUnifiedADData.getAppStatus()) {
            case 0:
                btnAction.setText("立即下载");
                break;
            case 4:
                btnAction.setText("立即下载");
                break;
            case 8:
                btnAction.setText("立即安装");
                break;
            case 16:
                btnAction.setText("立即下载");
                break;
            case 2:
                btnAction.setText("立即更新");
                break;
            case 1:
                btnAction.setText("立即启动");
                break;
            default:
                btnAction.setText("查看详情");
                break;
        }
    }

    /**
     * Hook for subclasses to add their views to clickableViews. It runs with the list already
     * holding the three base views and before the ad is bound.
     */
    protected abstract void appendClickableViews();

    public static final String NONE_OPTION = "none_option";
    public static final String PLAY_MUTE = "mute";
    public static final String PLAY_NETWORK = "network";

    public static final int PLAY_SOUND_MUTE = 0;
    public static final int PLAY_SOUND_NOT_MUTE = 1;
    public static final int PLAY_NETWORK_WIFI = 0;
    public static final int PLAY_NETWORK_ALWAYS = 1;
}
