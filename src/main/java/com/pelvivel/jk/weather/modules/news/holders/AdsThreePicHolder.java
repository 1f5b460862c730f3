/*
 * Shows a three-image feed ad in a RecyclerView row and wires it to the ad SDK. setData fills the
 * title and source texts, loads up to three images with Glide, then calls bindData. bindData
 * registers the clickable views with the ad and sets the creative button's visibility and label
 * from the ad's interaction type. For download ads it also attaches a download listener and a
 * click listener on the button.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvono.frame.utils.ThirdViewUtils;
import com.androidquery.callback.ImageOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.DownloadStatusController;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.news.entitys.InfoTTFeedAd;
import com.pelvivel.jk.weather.utils.CommonUtils;
import com.pelvivel.jk.weather.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class AdsThreePicHolder extends RecyclerView.ViewHolder {
    private static final String TAG = "AdsThreePicHolder";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_source)
    TextView tvSource;
    @BindView(R.id.img_one)
    ImageView imgOne;
    @BindView(R.id.img_two)
    ImageView imgTwo;
    @BindView(R.id.img_three)
    ImageView imgThree;
    @BindView(R.id.rl_creative_layout)
    RelativeLayout rlCreativeLayout;
    @BindView(R.id.tv_creative_content)
    TextView tvCreativeContent;
    @BindView(R.id.ll_info_stream_root)
    LinearLayout llItem;
    /**
     * Keeps the download listener per holder. Keys are held weakly, so an entry goes away once its
     * holder is unreachable, and binding again for the same holder replaces its listener.
     */
    Map<AdsThreePicHolder, TTAppDownloadListener> mTTAppDownloadListenerMap = new WeakHashMap<>();
    private Context mContext;
    /**
     * Shared by all three image loads: center crop, then corners rounded by 5 dp converted to
     * pixels for this screen.
     */
    RequestOptions requestOptions;

    public AdsThreePicHolder(@NonNull View itemView, Context context) {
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
    private void bindData(AdsThreePicHolder viewHolder, InfoTTFeedAd adsModel, TTFeedAd ttFeedAd) {
        /**
         * 可点击View的集合
         */
        List<View> clickViews = new ArrayList<>();
        // Taps on any of the three images or anywhere on the row count as ad clicks.
        clickViews.add(viewHolder.imgOne);
        clickViews.add(viewHolder.imgTwo);
        clickViews.add(viewHolder.imgThree);
        clickViews.add(viewHolder.itemView);

        /**
         * 触发创意广告的view（点击下载或拨打电话）
         */
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(viewHolder.rlCreativeLayout);
        // Registration uses the row as the container. The listener receives this holder and the
        // wrapper model, not just the raw ad.
        ttFeedAd.registerViewForInteraction((ViewGroup) viewHolder.itemView, clickViews, creativeViews, new ThreePicAdInteractionListener(this, adsModel));

        TTImage icon = ttFeedAd.getIcon();
        if (icon != null && icon.isValid()) {
            new ImageOptions();
        }

        // Every branch sets the creative area's visibility, so a reused row does not keep the
        // previous ad's visibility. An unknown type hides the area, and only the dial and browser
        // or landing-page branches set a label.
        int interactionType = ttFeedAd.getInteractionType();
        switch (interactionType) {
            case TTAdConstant.INTERACTION_TYPE_DOWNLOAD:
                // The SDK receives an Activity only when the holder's context is one; with any
                // other context the call is skipped.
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

    /**
     * Taps on the creative area go to a click listener holding the ad's download status
     * controller. It is set after registerViewForInteraction, so it is the last click listener put
     * on that view.
     */
    private void bindDownLoadStatusController(AdsThreePicHolder viewHolder, TTFeedAd ttFeedAd) {
        DownloadStatusController statusController = ttFeedAd.getDownloadStatusController();
        rlCreativeLayout.setOnClickListener(new ThreePicDownloadClickListener(this, statusController));
    }

    /**
     * 绑定APP的下载监听
     */
    private void bindDownloadListener(AdsThreePicHolder viewHolder, TTFeedAd ttNativeAd) {
        TTAppDownloadListener downloadListener = new ThreePicDownloadListener(this, viewHolder);
        ttNativeAd.setDownloadListener(downloadListener);
        mTTAppDownloadListenerMap.put(viewHolder, downloadListener);
    }


    public void setData(InfoTTFeedAd ttFeedAd) {
        if (ttFeedAd == null) {
            return;
        }
        TTFeedAd feedAd = ttFeedAd.getTtFeedAd();
        // A missing ad or an empty image list leaves the row untouched, keeping whatever it showed
        // before.
        if (feedAd == null || feedAd.getImageList().size() == 0) {
            return;
        }
        // The ad description fills the title view and the ad title fills the source view. An empty
        // title leaves the source text unchanged.
        tvTitle.setText(feedAd.getDescription());
        if (!TextUtils.isEmpty(feedAd.getTitle())) {
            tvSource.setText(feedAd.getTitle());
        }

        if (!CommonUtils.isListNullOrEmpty(feedAd.getImageList())) {
            // Images 0, 1 and 2 go to the first, second and third slot, so the list must hold at
            // least three entries for these lookups.
            TTImage one = feedAd.getImageList().get(0);
            TTImage two = feedAd.getImageList().get(1);
            TTImage three = feedAd.getImageList().get(2);
            // A slot loads only a non-null, valid image, cross-faded in with the shared
            // crop-and-round options. A skipped slot keeps its earlier drawable.
            if (one != null && one.isValid()) {
                Glide.with(itemView.getContext())
                        .load(one.getImageUrl())
                        .transition(new DrawableTransitionOptions().crossFade())
                        .apply(requestOptions)
                        .into(imgOne);
            }
            if (two != null && two.isValid()) {
                Glide.with(itemView.getContext())
                        .load(two.getImageUrl())
                        .transition(new DrawableTransitionOptions().crossFade())
                        .apply(requestOptions)
                        .into(imgTwo);
            }
            if (three != null && three.isValid()) {
                Glide.with(itemView.getContext())
                        .load(three.getImageUrl())
                        .transition(new DrawableTransitionOptions().crossFade())
                        .apply(requestOptions)
                        .into(imgThree);
            }
        }

        // Interaction is bound only after the texts and images are in place, and only when the
        // early checks passed.
        bindData(this, ttFeedAd, feedAd);
    }
}
