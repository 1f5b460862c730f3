/*
 * Observes the countdown for FlashHotActivity. It keeps the subscription in the activity's
 * disposable field, writes each remaining value into the skip text, and calls goToMainActivity
 * when the count completes.
 */
package com.pelvivel.jk.weather.modules.flash;

import android.view.View;
import android.widget.TextView;

import com.jalvono.frame.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class HotSkipCountdownObserver implements Observer<Long> {
    final FlashHotActivity activity;

    HotSkipCountdownObserver(FlashHotActivity flashHotActivity) {
        this.activity = flashHotActivity;
    }

    @Override // io.reactivex.Observer
    public void onError(Throwable th) {
    }

    @Override // io.reactivex.Observer
    public void onSubscribe(Disposable disposable) {
        this.activity.disposable = disposable;
    }

    @Override // io.reactivex.Observer
    public void onComplete() {
        LogUtils.w("dkk", "onComplete->");
        this.activity.goToMainActivity();
    }

    @Override // io.reactivex.Observer
    public void onNext(Long secondsLeft) {
        LogUtils.w("dkk", "onNext->" + secondsLeft.longValue());
        TextView tvSkipView = this.activity.tvSkipView;
        // A null skip view means the value is only logged. Otherwise the view is forced visible
        // and shows, for example, '跳过 2' for a value of 2.
        if (tvSkipView != null) {
            tvSkipView.setVisibility(View.VISIBLE);
            this.activity.tvSkipView.setText(String.format("跳过 %d", Long.valueOf(secondsLeft.longValue())));
        }
    }
}
