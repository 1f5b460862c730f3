/*
 * Receives the countdown values for FlashActivity. It stores the subscription in the activity's
 * disposable field, writes each remaining value into the skip text, and calls goToMainActivity
 * when the stream completes.
 */
package com.pelvivel.jk.weather.modules.flash;

import android.view.View;
import android.widget.TextView;

import com.jalvono.frame.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class CountDownSubscriber implements Observer<Long> {
    final FlashActivity activity;

    @Override // io.reactivex.Observer
    public void onError(Throwable th) {
    }

    CountDownSubscriber(FlashActivity flashActivity) {
        this.activity = flashActivity;
    }

    @Override // io.reactivex.Observer
    public void onSubscribe(Disposable disposable) {
        // The subscription is kept on the activity, where it is reachable for disposing of the
        // countdown before it completes.
        this.activity.disposable = disposable;
    }

    @Override // io.reactivex.Observer
    public void onComplete() {
        LogUtils.d("FlashActivity", "onComplete->");
        this.activity.goToMainActivity();
    }

    @Override // io.reactivex.Observer
    public void onNext(Long secondsLeft) {
        LogUtils.d("FlashActivity", "onNext->" + secondsLeft.longValue());
        TextView tvSkipView = this.activity.tvSkipView;
        // A null view means the value is only logged. Otherwise each value makes the skip text
        // visible and is written into it, so 3 shows '跳过 3'.
        if (tvSkipView != null) {
            tvSkipView.setVisibility(View.VISIBLE);
            this.activity.tvSkipView.setText(String.format("跳过 %d", Long.valueOf(secondsLeft.longValue())));
        }
    }
}
