/*
 * Declares the feedback screen's activity-scoped component. It depends on AppComponent, uses
 * FeedBackModule and can inject a FeedBackActivity.
 */
package com.pelvivel.jk.weather.modules.feedback.di.component;

import com.jalvono.frame.di.component.AppComponent;
import com.jalvono.frame.di.scope.ActivityScope;
import com.pelvivel.jk.weather.modules.feedback.di.module.FeedBackModule;
import com.pelvivel.jk.weather.modules.feedback.mvp.contract.FeedBackContract;
import com.pelvivel.jk.weather.modules.feedback.mvp.ui.activity.FeedBackActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FeedBackModule.class)
public interface FeedBackComponent {
    void inject(FeedBackActivity feedbackActivity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(FeedBackContract.View view);

        Builder appComponent(AppComponent appComponent);

        FeedBackComponent build();
    }
}
