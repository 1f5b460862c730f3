/*
 * RecyclerView holder that shows one single-image feed ad from the ad SDK. setData validates the
 * wrapper and its TTFeedAd, fills the title and source text and loads the first image into imgOne
 * with Glide. It finishes with bindData, which registers the views with the SDK and sets up the
 * creative bar according to the ad's interaction type. Download ads also get a download listener,
 * kept in the map, and a click handler backed by the ad's download status controller.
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

/**
 * 描述：广告展示的布局
 */
public class AdsOnePicHolder extends RecyclerView.ViewHolder {

    private static final String TAG = "AdsOnePicHolder";

    @BindView(R.id.rl_creative_layout)
    RelativeLayout rlCreativeLayout;
    @BindView(R.id.tv_creative_content)
    TextView tvCreativeContent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_source)
    TextView tvSource;
    @BindView(R.id.img_one)
    ImageView imgOne;
    @BindView(R.id.ll_info_stream_root)
    LinearLayout llItem;

    /**
     * Weak keys, keyed by holder. Only this holder is ever put in, so there is at most one entry,
     * and each download bind overwrites it.
     */
    Map<AdsOnePicHolder, TTAppDownloadListener> mTTAppDownloadListenerMap =  new WeakHashMap<>();

    private Context mContext;

    /**
     * A field initializer runs after super(itemView), so itemView is usable here. The options
     * apply a center crop and a 5 dp corner radius, converted to pixels for this device.
     */
    com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions()
            .transforms(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(DisplayUtil.dp2px(itemView.getContext(), 5)));


    public AdsOnePicHolder(@NonNull View itemView, Context context) {
        super(itemView);
        mContext = context;
        // Assigns the @BindView fields; until it runs those fields are null, so setData must not
        // be called before construction finishes.
        ThirdViewUtils.bindTarget(this, itemView);
    }

    private void bindData(AdsOnePicHolder viewHolder, InfoTTFeedAd infoTTFeedAd, final TTFeedAd ad) {
        List<View> clickViews = new ArrayList<>();
        clickViews.add(viewHolder.imgOne);
        clickViews.add(viewHolder.itemView);
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(viewHolder.rlCreativeLayout);
        // The image and the whole item act as click views and the creative bar as the creative
        // view, with a new OnePicAdInteractionListener built from this holder and the wrapper as
        // the callback.
        ad.registerViewForInteraction((ViewGroup) viewHolder.itemView, clickViews, creativeViews, new OnePicAdInteractionListener(this,infoTTFeedAd));
        final TTImage icon = ad.getIcon();
        if (icon != null && icon.isValid()) {
            new ImageOptions();
        }

        // Browser and landing-page types fall through to one branch; every other type not listed
        // hides the creative bar.
        switch (ad.getInteractionType()) {
            case TTAdConstant.INTERACTION_TYPE_BROWSER:
            case TTAdConstant.INTERACTION_TYPE_LANDING_PAGE:
                viewHolder.rlCreativeLayout.setVisibility(View.VISIBLE);
                viewHolder.tvCreativeContent.setText("查看详情");
                break;
            case TTAdConstant.INTERACTION_TYPE_DOWNLOAD:
                // An Activity is given to the SDK only when the holder's context is an Activity.
                if(mContext instanceof Activity){
                    ad.setActivityForDownloadApp((Activity) mContext);
                }
                viewHolder.rlCreativeLayout.setVisibility(View.VISIBLE);
                // The download listener is registered first; then the creative bar's click handler
                // is replaced with one that drives the download status controller.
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
    private void bindDownLoadStatusController(AdsOnePicHolder viewHolder, TTFeedAd ad) {
        DownloadStatusController downloadStatusController = ad.getDownloadStatusController();
        viewHolder.rlCreativeLayout.setOnClickListener(new OnePicDownloadClickListener(this,downloadStatusController));
    }

    /**
     * 绑定Listener
     */
    private void bindDownloadListener(AdsOnePicHolder viewHolder, TTFeedAd ad) {
        OnePicDownloadListener downloadListener = new OnePicDownloadListener(this,viewHolder);
        ad.setDownloadListener(downloadListener);
        mTTAppDownloadListenerMap.put(viewHolder, downloadListener);
    }

    public void setData(InfoTTFeedAd infoTTFeed) {
        if (infoTTFeed == null) {
            return;
        }
        TTFeedAd ad = infoTTFeed.getTtFeedAd();
        // Returning here leaves every view as it was, so a recycled holder shows its previous ad's
        // content.
        if (ad == null || ad.getImageList().size() == 0) return;
        tvTitle.setText(ad.getDescription());
        // An empty title leaves tvSource with its previous text.
        if (!TextUtils.isEmpty(ad.getTitle())) {
            tvSource.setText(ad.getTitle());
        }
        if (!CommonUtils.isListNullOrEmpty(ad.getImageList())) {
            // Only the first image is used. If it is invalid, Glide is not called and imgOne keeps
            // its old picture.
            TTImage ttImage = ad.getImageList().get(0);
            if (ttImage != null) {
                if (ttImage.isValid()) {
                    com.bumptech.glide.Glide.with(itemView.getContext())
                            .load(ttImage.getImageUrl())
                            .transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade())
                            .apply(requestOptions)
                            .into(imgOne);
                }
            }
        }
        // Called last, after the text and image are set, and only for ads that passed the checks
        // above.
        bindData(this, infoTTFeed, ad);

    }
}
