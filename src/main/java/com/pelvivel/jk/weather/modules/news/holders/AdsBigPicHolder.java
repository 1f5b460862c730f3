/*
 * RecyclerView holder that shows one big-image feed ad from the ad SDK. setData checks the wrapper
 * and its TTFeedAd, writes the description and title into the text views and loads the first image
 * with Glide. It then calls bindData, which registers the views with the SDK. bindData also
 * chooses the creative bar's text, visibility and click handling from the ad's interaction type;
 * download ads also get a download listener and a status-controller click handler.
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

public class AdsBigPicHolder extends RecyclerView.ViewHolder {

    private static final String TAG = "AdsBigPicHolder";

    @BindView(R.id.rl_creative_layout)
    RelativeLayout rlCreativeLayout;
    @BindView(R.id.tv_creative_content)
    TextView tvCreativeContent;
    @BindView(R.id.fl_video_layout)
    FrameLayout flVideoLayout;
    @BindView(R.id.iv_big_img)
    ImageView ivBigImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_source)
    TextView tvSource;
    @BindView(R.id.ll_info_stream_root)
    LinearLayout llItem;

    /**
     * Weak keys, keyed by holder. bindDownloadListener is only ever given this holder, so the map
     * holds at most one entry, which is replaced on each download bind.
     */
    Map<AdsBigPicHolder, TTAppDownloadListener> mTTAppDownloadListenerMap =  new WeakHashMap<>();

    private Context mContext;

    /**
     * Built in a field initializer, which runs after super(itemView), so itemView is already set.
     * It center-crops the image and rounds its corners by 5 dp converted to pixels.
     */
    com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions()
            .transforms(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(DisplayUtil.dp2px(itemView.getContext(), 5)));

    public AdsBigPicHolder(@NonNull View itemView, Context context) {
        super(itemView);
        mContext = context;
        // Fills the @BindView fields from itemView. Those views are null until this runs, so it
        // must stay in the constructor, ahead of any setData call.
        ThirdViewUtils.bindTarget(this, itemView);
    }

    private void bindData(AdsBigPicHolder viewHolder, InfoTTFeedAd infoTTFeedAd, final TTFeedAd ad) {
        List<View> clickViews = new ArrayList<>();
        clickViews.add(viewHolder.ivBigImg);
        clickViews.add(viewHolder.itemView);
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(viewHolder.rlCreativeLayout);
        // The big image and the whole item are registered as click views and the creative bar as
        // the creative view, with a new BigPicAdInteractionListener for this holder and wrapper as
        // the callback.
        ad.registerViewForInteraction((ViewGroup) viewHolder.itemView, clickViews, creativeViews, new BigPicAdInteractionListener(this,infoTTFeedAd));
        final TTImage icon = ad.getIcon();
        if (icon != null && icon.isValid()) {
            new ImageOptions();
        }

        // Browser and landing-page ads share one branch. Any interaction type other than the four
        // listed hides the creative bar.
        switch (ad.getInteractionType()) {
            case TTAdConstant.INTERACTION_TYPE_BROWSER:
            case TTAdConstant.INTERACTION_TYPE_LANDING_PAGE:
                viewHolder.rlCreativeLayout.setVisibility(View.VISIBLE);
                viewHolder.tvCreativeContent.setText("查看详情");
                break;
            case TTAdConstant.INTERACTION_TYPE_DOWNLOAD:
                // The Activity is handed to the SDK only when the context is an Activity.
                if(mContext instanceof Activity){
                    ad.setActivityForDownloadApp((Activity) mContext);
                }
                viewHolder.rlCreativeLayout.setVisibility(View.VISIBLE);
                // The download listener is set first; then the bar's click handler is replaced
                // with one that drives the ad's download status controller.
                bindDownloadListener(viewHolder, ad);
                bindDownLoadStatusController(viewHolder, ad);
                break;
            case TTAdConstant.INTERACTION_TYPE_DIAL:
                viewHolder.rlCreativeLayout.setVisibility(View.VISIBLE);
                viewHolder.tvCreativeContent.setText("立即拨打"); //拨打电话
                break;
            default:
                viewHolder.rlCreativeLayout.setVisibility(View.GONE);
        }
    }


    /**
     * 绑定DownLoadStatusController
     */
    private void bindDownLoadStatusController(AdsBigPicHolder viewHolder, TTFeedAd ad) {
        DownloadStatusController downloadStatusController = ad.getDownloadStatusController();
        viewHolder.rlCreativeLayout.setOnClickListener(new BigPicDownloadClickListener(this,downloadStatusController));
    }

    /**
     * 绑定Listener
     */
    private void bindDownloadListener(AdsBigPicHolder viewHolder, TTFeedAd ad) {
        BigPicDownloadListener downloadListener = new BigPicDownloadListener(this,viewHolder);
        ad.setDownloadListener(downloadListener);
        mTTAppDownloadListenerMap.put(viewHolder, downloadListener);
    }

    public void setData(InfoTTFeedAd infoTTFeed) {
        if (infoTTFeed == null) {
            return;
        }
        TTFeedAd ad = infoTTFeed.getTtFeedAd();
        // On an early return nothing is reset, so a recycled holder keeps the text and image it
        // showed before.
        if (ad == null || ad.getImageList().size() == 0) return;
        tvTitle.setText(ad.getDescription());
        // When the title is empty, tvSource keeps its previous text.
        if (!TextUtils.isEmpty(ad.getTitle())) {
            tvSource.setText(ad.getTitle());
        }
        if (!CommonUtils.isListNullOrEmpty(ad.getImageList())) {
            // Only the first image is shown. An invalid image skips loading and leaves the old
            // picture in place.
            TTImage ttImage = ad.getImageList().get(0);
            if (ttImage != null) {
                if (ttImage.isValid()) {
                    com.bumptech.glide.Glide.with(itemView.getContext())
                            .load(ttImage.getImageUrl())
                            .transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade())
                            .apply(requestOptions)
                            .into(ivBigImg);
                }
            }
        }
        // Runs after the text and image are set, and only for ads that passed the checks above.
        bindData(this, infoTTFeed, ad);

    }
}
