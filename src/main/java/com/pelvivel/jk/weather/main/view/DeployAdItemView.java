/*
 * Fills a home-screen list item either from a config entry or from a feed ad, using the same
 * image, title and root views. updateDeployData and parseAd both load their picture through the
 * shared requestOptions and write the title text. A feed ad also gets a close button, click
 * registration with the ad SDK and a button label chosen by interaction type. The close button
 * hides the item and records the close time in preferences. updateDeployData shows the root again
 * after it has been hidden.
 */
package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import butterknife.BindView;

import com.jalvono.frame.utils.LogUtils;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.city.utils.SPUtils;
import com.pelvivel.jk.weather.modules.home.entitys.DeployData;
import com.pelvivel.jk.weather.utils.DisplayUtil;
import com.pelvivel.jk.weather.utils.HelpUtil;
import com.pelvivel.jk.weather.utils.WeatherUtils;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Shows one feed ad item; only TTFeedAd objects are rendered, any other ad type is ignored. Or
 * shows the config's mid operate slot (updateDeployData), whose tap opens its URL.
 */
public class DeployAdItemView extends BaseItemView {

    /**
     * Built once in the constructor and reused by both image loads: center-crop first, then round
     * the corners by 3dp converted to pixels; a failed load shows the returncolor color resource
     * instead.
     */
    private com.bumptech.glide.request.RequestOptions requestOptions;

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

    @BindView(R.id.rl_ad_item_root)
    RelativeLayout rlAdItemRoot;

    @BindView(R.id.fl_native_ad_container)
    NativeAdContainer nativeAdContainer;

    public DeployAdItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        requestOptions = new com.bumptech.glide.request.RequestOptions()
                .transforms(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(DisplayUtil.dp2px(context, 3.0F)))
                .error(R.color.returncolor);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_item_layout;
    }

    /**
     * The root is set VISIBLE here because the close button in parseAd sets it GONE and no other
     * code in this class shows it again. A tap passes the target URL, an analytics label, the
     * title and a download task name to WeatherUtils, which decides between downloading and
     * opening a web view.
     */
    public void updateDeployData(@NonNull DeployData deployData) {
        Glide.with(ivImg.getContext()).load(deployData.getIconUrl()).transition(new DrawableTransitionOptions().crossFade()).apply(requestOptions).into(ivImg);
        tvTitle.setText(deployData.getTitle());
        rlAdItemRoot.setVisibility(View.VISIBLE);
        rlAdItemRoot.setOnClickListener(v -> WeatherUtils.urlToDownLoadOrWebview(deployData.getTargetUrl(), "首页横幅运营位点击", deployData.getTitle(), getContext(), "Main_Operate_Bar_DownloadTask"));
    }

    /**
     * A null ad returns at once and leaves whatever the views already show.
     */
    private void parseAd(TTFeedAd tt) {
        if(tt == null){
            return;
        }

        LogUtils.w("DataCollectEvent","deployAditem parseAd");
        // 处理加载图片
        TTImage image = tt.getImageList() != null && !tt.getImageList().isEmpty() ? tt.getImageList().get(0) : null;
        if (image != null && image.isValid()) {
            Glide.with(ivImg.getContext()).load(image.getImageUrl()).transition(new DrawableTransitionOptions().crossFade()).apply(requestOptions).into(ivImg);
        }
        // 设置标题
        tvTitle.setText(tt.getTitle());

        tvSubTitle.setText(tt.getDescription());

        //关闭按钮
        ivAdClose.setOnClickListener(v -> {
            // A second tap that HelpUtil treats as too fast is ignored, so the close time is not
            // written twice.
            if (HelpUtil.isFastDoubleClick())
                return;

            // The Date only wraps the current millisecond time, and getTime returns the same
            // value, which is stored under "adCloseTimeBetween".
            Date date = new Date(System.currentTimeMillis());
            SPUtils.putLong("adCloseTimeBetween", date.getTime());
            rlAdItemRoot.setVisibility(View.GONE);
        });

        // nativeAdContainer is registered both as a normal click view and as the only creative
        // view. The image and download button are normal click views only.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(ivImg);
        clickViews.add(tvDownload);
        clickViews.add(nativeAdContainer);
        //触发创意广告的view（点击下载或拨打电话）
        List<View> creativeViews = new ArrayList<>();
        //如果需要点击图文区域也能进行下载或者拨打电话动作，请将图文区域的view传入
        creativeViews.add(nativeAdContainer);
        //调用TTFeedAd的registerViewForInteraction方法进行绑定
        tt.registerViewForInteraction(nativeAdContainer, clickViews, creativeViews, new DeployAdInteractionListener(this));
        // Browser and landing-page ads get the "立即查看" label; any other type keeps the label from
        // the layout or from a previous ad.
        int interactionType = tt.getInteractionType();
        switch (interactionType) {
            case TTAdConstant.INTERACTION_TYPE_BROWSER:
                tvDownload.setText("立即查看");
                break;
            case TTAdConstant.INTERACTION_TYPE_LANDING_PAGE:
                tvDownload.setText("立即查看");
                break;
            default:
                break;
        }
    }

    /**
     * Exceptions thrown while parsing are printed and swallowed. A failure part-way can therefore
     * leave the views half updated, for example with the new image but the old title.
     */
    public <T> void updateDeployAd(T ad) {
        try {
            if(ad instanceof TTFeedAd){
                parseAd((TTFeedAd) ad);
            }
        }catch (Exception ee){
            ee.printStackTrace();
        }
    }

    /**
     * Intentionally empty; this item is filled through updateDeployData or updateDeployAd instead.
     */
    @Override
    public <T> void initView(T object) {

    }
}
