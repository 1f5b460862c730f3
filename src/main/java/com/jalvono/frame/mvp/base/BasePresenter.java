package com.jalvono.frame.mvp.base;

import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;

import com.jalvono.frame.mvp.IModel;
import com.jalvono.frame.mvp.IPresenter;
import com.jalvono.frame.mvp.IView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * The presenter observes its view's lifecycle (activities and fragments are LifecycleOwners), so
 * the subclasses' @OnLifecycleEvent methods run when the view reaches those events. The fields are
 * public because helper classes in other packages read them.
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter, LifecycleObserver {
    public final String TAG = getClass().getSimpleName();
    public M mModel;
    public V mRootView;
    private CompositeDisposable mCompositeDisposable;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
        // Only lifecycle-owning views get this presenter observed; with any other view the
        // subclasses' @OnLifecycleEvent methods never run.
        if (rootView instanceof LifecycleOwner) {
            ((LifecycleOwner) rootView).getLifecycle().addObserver(this);
        }
    }

    /**
     * Keeps the subscription so that onDestroy can dispose it.
     */
    public void addDispose(Disposable disposable) {
        // Created on first use, so a presenter that never subscribes allocates no container.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * Disposes the kept subscriptions, stops observing the view, destroys the model and drops both.
     */
    @Override
    public void onDestroy() {
        if (mCompositeDisposable != null) {
            // clear disposes every kept subscription at once.
            mCompositeDisposable.clear();
        }
        // Stops the lifecycle callbacks before the view reference is dropped below.
        if (mRootView instanceof LifecycleOwner) {
            ((LifecycleOwner) mRootView).getLifecycle().removeObserver(this);
        }
        if (mModel != null) {
            mModel.onDestroy();
        }
        // From here on mModel and mRootView are null, so subclasses must not use them after
        // onDestroy.
        this.mModel = null;
        this.mRootView = null;
        this.mCompositeDisposable = null;
    }
}
