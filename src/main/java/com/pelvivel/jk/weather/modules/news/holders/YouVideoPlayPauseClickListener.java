/*
 * Pauses or resumes a native ad video in a YouVideoAdsHolder according to the button's current
 * label.
 */
package com.pelvivel.jk.weather.modules.news.holders;

import android.view.View;

import com.pelvivel.jk.weather.R;
import com.qq.e.ads.nativ.NativeUnifiedADData;

class YouVideoPlayPauseClickListener implements View.OnClickListener {
    final YouVideoAdsHolder holder;
    final NativeUnifiedADData adData;

    YouVideoPlayPauseClickListener(YouVideoAdsHolder youVideoAdsHolder, NativeUnifiedADData nativeUnifiedADData) {
        this.holder = youVideoAdsHolder;
        this.adData = nativeUnifiedADData;
    }

    @Override
    public void onClick(View view) {
        // The pause label calls pauseVideo, resume or start calls resumeVideo, and any other text
        // does nothing. mContext is used here without a null check. For example, after
        // onVideoStart sets the pause label, a tap pauses the video.
        String charSequence = this.holder.btnPauseResume.getText().toString();
        if (charSequence.equals(this.holder.mContext.getResources().getString(R.string.title_pause_video))) {
            this.adData.pauseVideo();
        } else if (charSequence.equals(this.holder.mContext.getResources().getString(R.string.title_resume_video)) || charSequence.equals(this.holder.mContext.getResources().getString(R.string.title_start_video))) {
            this.adData.resumeVideo();
        }
    }
}
