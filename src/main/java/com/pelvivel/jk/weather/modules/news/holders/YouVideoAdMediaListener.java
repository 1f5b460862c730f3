/*
 * Follows the video playback of a native ad in a YouVideoAdsHolder and keeps the holder's
 * pause/resume button label in step with it. Start and resume set the pause label, pause sets the
 * resume label, and completion sets the start label; the other callbacks only log.
 * YouVideoPlayPauseClickListener reads that label to decide whether a tap pauses or resumes, so
 * the label is the playback state the two classes share.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.util.Log;

import com.pelvivel.jk.weather.R;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

class YouVideoAdMediaListener implements NativeADMediaListener {
    final YouVideoAdsHolder holder;
    final NativeUnifiedADData adData;

    YouVideoAdMediaListener(YouVideoAdsHolder youVideoAdsHolder, NativeUnifiedADData nativeUnifiedADData) {
        this.holder = youVideoAdsHolder;
        this.adData = nativeUnifiedADData;
    }

    @Override
    public void onVideoClicked() {
        Log.d(YouVideoAdsHolder.TAG, "onVideoClicked");
    }

    @Override
    public void onVideoCompleted() {
        Log.d(YouVideoAdsHolder.TAG, "onVideoCompleted: ");
        // Each label update is skipped while the holder has no context, because the string
        // resource is looked up through it.
        if (this.holder.mContext != null) {
            // After completion, the start label sends the next tap down the resume branch of the
            // click listener.
            this.holder.btnPauseResume.setText(this.holder.mContext.getResources().getString(R.string.title_start_video));
        }
    }

    @Override
    public void onVideoError(AdError adError) {
        Log.d(YouVideoAdsHolder.TAG, "onVideoError: ");
    }

    @Override
    public void onVideoInit() {
        Log.d(YouVideoAdsHolder.TAG, "onVideoInit: ");
    }

    @Override
    public void onVideoLoaded(int videoDuration) {
        Log.d(YouVideoAdsHolder.TAG, "onVideoLoaded: ");
    }

    @Override
    public void onVideoLoading() {
        Log.d(YouVideoAdsHolder.TAG, "onVideoLoading: ");
    }

    @Override
    public void onVideoPause() {
        Log.d(YouVideoAdsHolder.TAG, "onVideoPause: ");
        if (this.holder.mContext != null) {
            this.holder.btnPauseResume.setText(this.holder.mContext.getResources().getString(R.string.title_resume_video));
        }
    }

    @Override
    public void onVideoReady() {
        // The duration comes from the ad data, not from a callback argument.
        Log.d(YouVideoAdsHolder.TAG, "onVideoReady: duration:" + this.adData.getVideoDuration());
    }

    @Override
    public void onVideoResume() {
        Log.d(YouVideoAdsHolder.TAG, "onVideoResume: ");
        if (this.holder.mContext != null) {
            this.holder.btnPauseResume.setText(this.holder.mContext.getResources().getString(R.string.title_pause_video));
        }
    }

    @Override
    public void onVideoStart() {
        Log.d(YouVideoAdsHolder.TAG, "onVideoStart: duration:" + this.adData.getVideoDuration());
        if (this.holder.mContext != null) {
            this.holder.btnPauseResume.setText(this.holder.mContext.getResources().getString(R.string.title_pause_video));
        }
    }

    @Override
    public void onVideoStop() {
        Log.d(YouVideoAdsHolder.TAG, "onVideoStop");
    }
}
