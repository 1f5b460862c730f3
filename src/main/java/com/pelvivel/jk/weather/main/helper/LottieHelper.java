package com.pelvivel.jk.weather.main.helper;

import android.animation.Animator;
import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;

/**
 * Plays Lottie animations from the assets folder in one LottieAnimationView: start loads the
 * named file, and LottieCompositionListener puts it into the view and plays it from the start.
 */
public class LottieHelper {
    public LottieAnimationView mLottieView;

    public LottieHelper(LottieAnimationView lottieView) {
        mLottieView = lottieView;
    }

    /**
     * @param listener told about the animation's start, end and repeats; may be null
     * @param assetName json file in the assets folder, e.g. "network_error_data.json"
     */
    public void start(Context context, Animator.AnimatorListener listener, String assetName) {
        if (listener != null) {
            // Added before loading starts, so it sees playback begin; each call adds another
            // listener without removing earlier ones.
            mLottieView.addAnimatorListener(listener);
        }
        LottieCompositionListener compositionListener = new LottieCompositionListener(this, assetName);
        // Loading is asynchronous, so the view changes only once the composition arrives.
        LottieCompositionFactory.fromAsset(context, assetName).addListener(compositionListener::onCompositionLoaded);
    }

    public void pauseAnimation() {
        mLottieView.pauseAnimation();
    }
}
