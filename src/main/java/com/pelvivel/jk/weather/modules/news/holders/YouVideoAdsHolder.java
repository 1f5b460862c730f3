/*
 * Native ad holder for video ads that also follows list-wide lifecycle events. The constructor
 * registers with EventBus; ResumeAdsEvent resumes the last bound ad, and DestroyAdsEvent destroys
 * it and unregisters. setData remembers the ad, lets the base class bind the shared parts, and for
 * the native video pattern attaches the media view and the pause button listener.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.home.fragment.event.DestroyAdsEvent;
import com.pelvivel.jk.weather.modules.home.fragment.event.ResumeAdsEvent;
import com.pelvivel.jk.weather.modules.news.entitys.InfoNativeUnifiedAd;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class YouVideoAdsHolder extends CommonYouAdsHolder implements NativeADUnifiedListener {
    @BindView(R.id.btn_pauseResume)
    Button btnPauseResume;
    @BindView(R.id.gdt_media_view)
    MediaView gdtMediaView;
    static final String TAG = "YouVideoAdsHolder";
    private NativeUnifiedADData mAdData;
    private int mPlayNetwork=0;
    private int mPlayMute=0;

    public YouVideoAdsHolder(@NonNull View view, Context context) {
        super(view, context);
        EventBus.getDefault().register(this);
    }

    @Subscriber(mode=ThreadMode.MAIN)
    public void destroyAds(@NonNull DestroyAdsEvent destroyAdsEvent){
        if (mAdData!=null){
            mAdData.destroy();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns null when noneOption is true. Otherwise playNet 0 or 1 becomes the auto-play policy,
     * and playMute 0 means muted while 1 means unmuted; other values leave the builder's default.
     * With this class's fields (false, 0, 0) the result is policy 0, muted.
     */
    protected VideoOption getVideoOption(boolean noneOption,int playNet,int playMute) {
        VideoOption videoOption = null;
        if (!noneOption) {
            // 配置视频播放策略
            VideoOption.Builder builder=new VideoOption.Builder();
            if(playNet==0) {
                builder.setAutoPlayPolicy(0);
            }else if(playNet==1){
                builder.setAutoPlayPolicy(1);
            }
            if(playMute==0){
                builder.setAutoPlayMuted(true);
            }else if(playMute==1){
                builder.setAutoPlayMuted(false);
            }
            videoOption = builder.build();
        }
        return videoOption;
    }
    @Subscriber(mode=ThreadMode.MAIN)
    public void resumeAds(@NonNull ResumeAdsEvent destroyAdsEvent){
        if (mAdData!=null){
            mAdData.resume();
        }
    }

    @Override
    public void setData(InfoNativeUnifiedAd infoNativeUnifiedAd) {
        if (infoNativeUnifiedAd==null){
            return;
        }
        NativeUnifiedADData ttFeedAd = infoNativeUnifiedAd.getNativeUnifiedADData();
        if (ttFeedAd==null){
            return;
        }
        // Stored before any other step so the event handlers act on the ad this row now shows.
        mAdData=ttFeedAd;
        super.setData(infoNativeUnifiedAd);
        // 2: native video pattern
        if (ttFeedAd.getAdPatternType() == 2) {
            // mNoneOption, mPlayNetwork and mPlayMute are never reassigned in this class, so the
            // option is always built the same way.
            VideoOption videoOption=getVideoOption(mNoneOption,mPlayNetwork,mPlayMute);
            ttFeedAd.bindMediaView(gdtMediaView, videoOption, new YouVideoAdMediaListener(this,ttFeedAd));
            btnPauseResume.setOnClickListener(new YouVideoPlayPauseClickListener(this,ttFeedAd));
        }
    }

    @Override
    protected void appendClickableViews() {

    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {

    }

    @Override
    public void onNoAD(AdError adError) {

    }

    private boolean mNoneOption=false;
}
