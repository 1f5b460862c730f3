/*
 * Receives the result of loading a Lottie composition and, when one arrives, puts it into the view
 * held by its LottieHelper and plays it from the start. The file name is used only in the log
 * line.
 */
package com.pelvivel.jk.weather.main.helper;

import android.support.annotation.Nullable;

import com.jalvono.frame.utils.LogUtils;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;

/**
 * LottieComposition加载完成监听类，加载完成后播放动画
 */
class LottieCompositionListener implements LottieOnCompositionLoadedListener {
    final LottieHelper lottieHelper;
    final String fileName;

    LottieCompositionListener(LottieHelper helper, String name) {
        lottieHelper = helper;
        fileName = name;
    }

    @Override
    public void onCompositionLoaded(@Nullable LottieComposition composition) {
        // A null composition leaves the view showing whatever it had before.
        if (composition == null) {
            return;
        }

        if (lottieHelper.mLottieView != null) {
            try {
                // Clearing any running view animation and setting progress to 0 makes playback
                // start at the first frame of the new composition. Exceptions from the view are
                // logged, not thrown.
                lottieHelper.mLottieView.clearAnimation();
                lottieHelper.mLottieView.setComposition(composition);
                lottieHelper.mLottieView.setProgress(0f);
                lottieHelper.mLottieView.playAnimation();
                LogUtils.e("dkk", fileName + " 播放动画....");
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e("dkk", "LottieHelper error " + e.getMessage());
            }
        }
    }
}
