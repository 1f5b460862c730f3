/*
 * Native ad card that renders either a TTFeedAd or a CommYouLiangHuiAdEntity into one inflated
 * layout. updateAdView chooses the parseAd overload by runtime type. Each overload fills the
 * title, subtitle, image and a viewer-count label, wires the close button to clickClose, and
 * registers the views with the ad SDK together with a listener object. clickClose stores the close
 * time in SPUtils under the ad position key and hides the card. The same position key also selects
 * which statistics event each tracking method reports.
 */
package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvono.frame.utils.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.bean.DataEventJsonCollectPlus;
import com.pelvivel.jk.weather.modules.news.entitys.CommYouLiangHuiAdEntity;
import com.pelvivel.jk.weather.modules.news.entitys.MultiYouLiangHuiAdEntity;
import com.pelvivel.jk.weather.utils.DataCollectUtils;
import com.pelvivel.jk.weather.utils.DisplayUtil;
import com.pelvivel.jk.weather.utils.HelpUtil;
import com.pelvivel.jk.weather.utils.SPUtils;
import com.google.gson.Gson;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.xiaoniu.statistic.NiuDataAPI;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * -------------------------------------------------------------------------------
 * 广告封装类
 * -------------------------------------------------------------------------------
 */
public class AdItemView extends BaseItemView {

    /**
     * Bound fields carry no initializers. BaseItemView's constructor binds them before this
     * class's initializers run, so an initializer here would overwrite the bound view.
     */
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_subTitle)
    TextView tvSubTitle;
    @BindView(R.id.tv_download)
    TextView tvDownload;
    @BindView(R.id.iv_ad_close)
    ImageView ivAdClose;
    @BindView(R.id.fl_native_ad_container)
    NativeAdContainer nativeAdContainer;
    @BindView(R.id.ll_native_ad_layout)
    LinearLayout llNativeAdLayout;
    @BindView(R.id.tv_ad_browse_count)
    TextView tvAdBrowseCount;
    @BindView(R.id.rl_ad_item_root)
    RelativeLayout rlAdItemRoot;

    /**
     * Holds the last non-null TTFeedAd shown. When a later call passes null, the card is hidden
     * only if no ad was ever shown, so a previous ad stays on screen.
     */
    TTFeedAd lastTTFeedAd = null;

    private RequestOptions requestOptions;
    private FrameLayout.LayoutParams adlogoParams;
    private Gson gson = new Gson();


    public AdItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The ad-logo box is 30×12 dp, sits at the bottom with an 8 dp bottom margin, and has a
        // left margin equal to the common_ad_img_width_98dp dimension minus the logo width. This
        // puts the logo's right edge at that width.
        int width = DisplayUtil.dp2px(context, 30);
        int height = DisplayUtil.dp2px(context, 12);
        adlogoParams = new FrameLayout.LayoutParams(width, height);
        adlogoParams.gravity = Gravity.BOTTOM;
        adlogoParams.bottomMargin = DisplayUtil.dp2px(context, 8);
        adlogoParams.leftMargin = (int) (getContext().getResources().getDimension(R.dimen.common_ad_img_width_98dp) - width);
        // Images are center-cropped, then given 3 dp rounded corners. A failed load shows the
        // returncolor color.
        requestOptions = new RequestOptions()
                .transforms(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(DisplayUtil.dp2px(context, 3)))
                .error(R.color.returncolor);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_item_layout;
    }


    /**
     * Reports a plain custom exposure event for the 15-day and realtime detail positions; any
     * other key reports nothing. A null key throws from the string switch.
     */
    final void AdExposedBuriedPoint(String adPosition) {
        switch (adPosition) {
            case "CLICK_15_D_WEATH_DETAIL_AD":
                DataCollectUtils.collectCustomEvent("15天天气广告展现");
                break;
            case "REALTIME_WEATHER_DETAIL_BOTTOM_ADS":
                DataCollectUtils.collectCustomEvent("实况天气广告展现");
                break;
        }
    }

    /**
     * Forecast-bottom and mid-banner exposures are tracked only for a MultiYouLiangHuiAdEntity.
     * Its multi type goes into a DataEventJsonCollectPlus, which Gson turns into the JSONObject
     * passed to NiuDataAPI.trackEvent. Other entity types report nothing for these two keys.
     */
    final void AdExposedBuriedPoint(String adPosition, CommYouLiangHuiAdEntity commYouLiangHuiAdEntity) {
        try {
            switch (adPosition) {
                case "WEATHER_FORECAST_BOTTOM_ADS_CLOSE":
                    if (commYouLiangHuiAdEntity instanceof MultiYouLiangHuiAdEntity) {
                        MultiYouLiangHuiAdEntity entity = ((MultiYouLiangHuiAdEntity) commYouLiangHuiAdEntity);
                        String advertisementType = entity.getMultiType();
                        //event_type - forecast
                        DataEventJsonCollectPlus dataEventJsonCollectPlus = new DataEventJsonCollectPlus("第二屏", "广告", "main02",
                                "ad", "forecast", advertisementType);
                        NiuDataAPI.trackEvent("main02_ad_forecast_show", "天气预报广告展现", new JSONObject(gson.toJson(dataEventJsonCollectPlus)));
                    }
                    break;
                case "CLICK_15_AND_24_MID_AD":
                    if (commYouLiangHuiAdEntity instanceof MultiYouLiangHuiAdEntity) {
                        MultiYouLiangHuiAdEntity entity = ((MultiYouLiangHuiAdEntity) commYouLiangHuiAdEntity);
                        String advertisementType = entity.getMultiType();
                        //event_type -banner
                        DataEventJsonCollectPlus dataEventJsonCollectPlus = new DataEventJsonCollectPlus("第二屏", "广告", "main02",
                                "ad", "banner", advertisementType);
                        NiuDataAPI.trackEvent("main02_ad_banner_show", "横幅广告位展示", new JSONObject(gson.toJson(dataEventJsonCollectPlus)));
                    }
                    break;
                default:
                    // Remaining keys go to the one-argument overload, which covers two more
                    // positions.
                    AdExposedBuriedPoint(adPosition);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Click events exist for all four positions; an unknown key reports nothing.
     */
    final void clickAdBuriedPoint(String adPosition) {
        switch (adPosition) {
            case "CLICK_15_AND_24_MID_AD":
                DataCollectUtils.collectClickEvent("横幅广告位点击");
                break;
            case "WEATHER_FORECAST_BOTTOM_ADS_CLOSE":
                DataCollectUtils.collectClickEvent("天气预报广告点击");
                break;
            case "REALTIME_WEATHER_DETAIL_BOTTOM_ADS":
                DataCollectUtils.collectClickEvent("实况天气广告点击");
                break;
            case "CLICK_15_D_WEATH_DETAIL_AD":
                DataCollectUtils.collectClickEvent("15天天气广告点击");
                break;
        }
    }


    /**
     * Handles the close button. A fast repeated click returns before anything is stored or hidden.
     */
    private void clickClose(String key) {
        if (HelpUtil.isFastDoubleClick()) {
            return;
        }
        // The timestamp is stored under the same string as the position key, so each position
        // keeps its own last close time. Unknown keys store nothing but still hide the card.
        long currTime = System.currentTimeMillis();
        switch (key) {
            case "CLICK_15_AND_24_MID_AD":
                SPUtils.put(getContext(), "CLICK_15_AND_24_MID_AD", currTime);
                DataCollectUtils.collectClickEvent("横幅广告位关闭");
                break;
            case "REALTIME_WEATHER_DETAIL_BOTTOM_ADS":
                SPUtils.put(getContext(), "REALTIME_WEATHER_DETAIL_BOTTOM_ADS", currTime);
                DataCollectUtils.collectClickEvent("实况天气广告关闭");
                break;
            case "CLICK_15_D_WEATH_DETAIL_AD":
                SPUtils.put(getContext(), "CLICK_15_D_WEATH_DETAIL_AD", currTime);
                DataCollectUtils.collectClickEvent("15天天气广告关闭");
                break;
            case "WEATHER_FORECAST_BOTTOM_ADS_CLOSE":
                SPUtils.put(getContext(), "WEATHER_FORECAST_BOTTOM_ADS_CLOSE", currTime);
                DataCollectUtils.collectClickEvent("天气预报广告关闭");
                break;
        }
        rlAdItemRoot.setVisibility(View.GONE);

    }


    /**
     * Left empty; content arrives through updateAdView instead.
     */
    @Override
    public <T> void initView(T bean) {

    }


    /**
     * 更新广告视图
     *
     * @param t          广告数据
     * @param adPosition 广告位对应key
     */
    public <T> void updateAdView(T t, String adPosition) {
        // Any exception from either parseAd overload is printed and swallowed rather than passed
        // to the caller, so the card can be left partly filled. Types other than the two ad
        // classes are ignored.
        try {
            if (t instanceof TTFeedAd) {
                parseAd(((TTFeedAd) t), adPosition);
            } else if (t instanceof CommYouLiangHuiAdEntity) {
                parseAd(((CommYouLiangHuiAdEntity) t), adPosition);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public void parseAd(CommYouLiangHuiAdEntity commYouLiangHuiAdEntity, String adPosition) {
        // Returns without touching the card when the entity or its NativeUnifiedADData is null, so
        // an earlier ad's content and visibility stay as they were.
        if (commYouLiangHuiAdEntity == null) return;
        NativeUnifiedADData nativeUnifiedADData = commYouLiangHuiAdEntity.getNativeUnifiedADData();
        if (nativeUnifiedADData == null) return;
        rlAdItemRoot.setVisibility(View.VISIBLE);
        // An empty title or description leaves the previous text in place.
        if (!TextUtils.isEmpty(nativeUnifiedADData.getTitle())) {
            tvTitle.setText(nativeUnifiedADData.getTitle());
        }
        if (!TextUtils.isEmpty(nativeUnifiedADData.getDesc())) {
            tvSubTitle.setText(nativeUnifiedADData.getDesc());
        }
        ivAdClose.setOnClickListener(view -> {
            clickClose(adPosition);
        });
        TextUtils.isEmpty(nativeUnifiedADData.getIconUrl());
        String finallyAdBrowseCount;
        // A count of 0 or less shows a random 2000–9999. Counts from 1 to 9999 show as they are.
        // Larger counts use integer ten-thousands, so 23456 becomes 2 followed by the w+ suffix.
        if (nativeUnifiedADData.getDownloadCount() <= 0) {
            finallyAdBrowseCount = getRandowNum() + "人浏览";
        } else if (0 < nativeUnifiedADData.getDownloadCount() && nativeUnifiedADData.getDownloadCount() < 10000) {
            finallyAdBrowseCount = nativeUnifiedADData.getDownloadCount() + "人浏览";
        } else {
            long temp = nativeUnifiedADData.getDownloadCount() / 10000;
            finallyAdBrowseCount = temp + "w+人浏览";
        }
        tvAdBrowseCount.setText(finallyAdBrowseCount);
        if (!TextUtils.isEmpty(nativeUnifiedADData.getImgUrl())) {
            Glide.with(mContext).load(nativeUnifiedADData.getImgUrl()).transition(new DrawableTransitionOptions().crossFade()).apply(requestOptions).into(ivImg);
        }
        // Only the text block is registered as clickable. The SDK binds the data to
        // nativeAdContainer, with adlogoParams passed for its logo.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(llNativeAdLayout);
        nativeUnifiedADData.bindAdToView(mContext, nativeAdContainer, adlogoParams, clickableViews);
        // The event listener is set after binding, and then the button label is refreshed from the
        // ad's current app status.
        setAdListener(nativeUnifiedADData, commYouLiangHuiAdEntity, adPosition);
        updateAdAction(tvDownload, nativeUnifiedADData);
    }

    protected void setAdListener(NativeUnifiedADData nativeUnifiedADData, CommYouLiangHuiAdEntity commYouLiangHuiAdEntity, String adPosition) {
        // The listener receives this view, the ad data, the position key and the entity.
        nativeUnifiedADData.setNativeAdEventListener(new AdItemViewNativeAdListener(this, nativeUnifiedADData, adPosition, commYouLiangHuiAdEntity));
    }

    /**
     * 更新下载状态
     *
     * @param btnAction       按钮
     * @param nativeUnifiedAD 广告数据
     */
    protected void updateAdAction(TextView btnAction, NativeUnifiedADData nativeUnifiedAD) {
        // Non-app ads always show the view-details label. For app ads, status codes 0, 4 and 16
        // map to download, 1 to launch, 2 to update and 8 to install, and any other code falls
        // back to view details.
        if (!nativeUnifiedAD.isAppAd()) {
            btnAction.setText("查看详情");
            return;
        }
        switch (nativeUnifiedAD.getAppStatus()) {
            case 0:
                btnAction.setText("立即下载");
                break;
            case 1:
                btnAction.setText("立即启动");
                break;
            case 2:
                btnAction.setText("立即更新");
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
            default:
                btnAction.setText("查看详情");
                break;
        }
    }

    private int getRandowNum() {
        // Math.random() lies in [0, 1); scaling by 8000 and adding 2000 gives 2000–9999, so 0.5
        // gives 6000.
        return (int) (Math.random() * (10000 - 2000) + 2000);
    }


    private void parseAd(TTFeedAd ttFeedAd, String adPosition) {
        if (ttFeedAd == null) {
            if (this.lastTTFeedAd == null) rlAdItemRoot.setVisibility(GONE);
            return;
        }
        LogUtils.w("DataCollectEvent", "parseAd");
        // The ad is remembered and the card shown before the image list is read. If get(0) throws
        // on an empty list, the exception reaches updateAdView's catch with the card already
        // visible and the earlier text still shown.
        lastTTFeedAd = ttFeedAd;
        rlAdItemRoot.setVisibility(View.VISIBLE);
        TTImage image = ttFeedAd.getImageList().get(0);
        String url = "";
        // The image loads only when the first entry is non-null and valid; otherwise ivImg keeps
        // what it last showed.
        if (image != null && image.isValid()) {
            url = image.getImageUrl();
            //从网络加载图片
            Glide.with(ivImg.getContext())
                    .load(url)
                    .transition(new DrawableTransitionOptions().crossFade())
                    .apply(requestOptions)
                    .into(ivImg);
        }
        tvTitle.setText(ttFeedAd.getTitle());
        tvSubTitle.setText(ttFeedAd.getDescription());
        ivAdClose.setOnClickListener(view -> clickClose(adPosition));
        List<View> clickViewList = new ArrayList<>();
        // The image and the text block are the click views, and the creative view list stays
        // empty. The SDK reports interactions to an AdItemViewInteractionListener that carries
        // this card and the position key.
        clickViewList.add(ivImg);
        clickViewList.add(llNativeAdLayout);
        List<View> creativeViewList = new ArrayList<>();
        ttFeedAd.registerViewForInteraction(rlAdItemRoot, clickViewList, creativeViewList,
                new AdItemViewInteractionListener(this, adPosition));

        int interactionType = ttFeedAd.getInteractionType();
        // For browser and landing-page ads the button shows view now; other types keep the button's
        // current text, which may come from an earlier ad.
        if (interactionType == TTAdConstant.INTERACTION_TYPE_BROWSER || interactionType == TTAdConstant.INTERACTION_TYPE_LANDING_PAGE) {
            tvDownload.setText("立即查看");
        }
        // Unlike the other overload, the viewer count here is always random, in the range
        // 2000–9999.
        int randowNum = getRandowNum();
        tvAdBrowseCount.setText(randowNum + "人浏览");
    }
}
