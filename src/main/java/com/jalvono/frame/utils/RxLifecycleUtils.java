/*
 * Builds an RxLifecycle transformer from an MVP view that is also an architecture-components
 * LifecycleOwner. bindToLifecycle registers a LifecycleEvents observer that copies each lifecycle
 * event into a BehaviorSubject. The returned transformer ends the upstream when that subject emits
 * ON_DESTROY.
 */
package com.jalvono.frame.utils;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;

import com.jalvono.frame.mvp.IView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Ends a stream when its view (an activity or fragment) is destroyed, so no result reaches a view
 * that is gone.
 */
public final class RxLifecycleUtils {

    private RxLifecycleUtils() {
    }

    @NonNull
    public static <T> LifecycleTransformer<T> bindToLifecycle(@NonNull IView view) {
        PreconditionUtils.checkNotNull(view, "view == null");
        // A view that is not a LifecycleOwner is refused with IllegalArgumentException, since
        // there is no lifecycle to observe.
        if (!(view instanceof LifecycleOwner)) {
            throw new IllegalArgumentException("view isn't LifecycleOwner");
        }
        BehaviorSubject<Lifecycle.Event> events = BehaviorSubject.create();
        ((LifecycleOwner) view).getLifecycle().addObserver(new LifecycleEvents(events));
        return RxLifecycle.bindUntilEvent(events, Lifecycle.Event.ON_DESTROY);
    }

    /**
     * Passes the view's lifecycle events to the subject, until ON_DESTROY.
     */
    private static final class LifecycleEvents implements GenericLifecycleObserver {
        private final BehaviorSubject<Lifecycle.Event> mEvents;

        LifecycleEvents(BehaviorSubject<Lifecycle.Event> events) {
            this.mEvents = events;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            mEvents.onNext(event);
            if (event == Lifecycle.Event.ON_DESTROY) {
                // The event is passed on first, so the transformer still sees ON_DESTROY. Removing
                // the observer afterwards drops the lifecycle's reference to the subject.
                source.getLifecycle().removeObserver(this);
            }
        }
    }
}
