/*
 * Large-image variant of the shared native ad holder: the base class binds the common parts, and
 * this class adds its big image to the clickable views and loads the ad's image into it.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.news.entitys.InfoNativeUnifiedAd;
import com.qq.e.ads.nativ.NativeUnifiedADData;

public class YouBigPicAdsHolder extends CommonYouAdsHolder {

    @BindView(R.id.iv_big_img)
    ImageView ivBigImg;
    private static final String TAG="YouBigPicAdsHolder";
    public YouBigPicAdsHolder(@NonNull View view, Context context) {
        super(view, context);
    }

    @Override
    protected void appendClickableViews() {
        clickableViews.add(ivBigImg);
    }

    @Override
    public void setData(InfoNativeUnifiedAd infoNativeUnifiedAd) {
        if (infoNativeUnifiedAd==null){
            return;
        }
        NativeUnifiedADData nativeUnifiedADData = infoNativeUnifiedAd.getNativeUnifiedADData();
        if (nativeUnifiedADData==null){
            return;
        }
        super.setData(infoNativeUnifiedAd);
        if (!TextUtils.isEmpty(nativeUnifiedADData.getImgUrl())) {
            com.bumptech.glide.Glide.with(itemView.getContext()).load(nativeUnifiedADData.getImgUrl()).transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade()).apply(requestOptions).into(ivBigImg);
        }
    }
}
