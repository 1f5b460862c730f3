/*
 * Implements AddCityComponent by wiring the graph directly. The Builder collects an AppComponent
 * and an AddCityContract.View, and the constructor copies both into fields. Each inject call then
 * builds a new AddCityModel from the repository manager and wraps it with the view in a new
 * AddCityPresenter. It sets the presenter's app manager and application, and finally stores the
 * presenter in the target's presenter field.
 */
package com.pelvivel.jk.weather.modules.city.di.component;

import android.app.Application;

import com.jalvono.frame.activity.BaseActivity_MembersInjector;
import com.jalvono.frame.di.component.AppComponent;
import com.jalvono.frame.frgt.BaseFrgt_MembersInjector;
import com.jalvono.frame.integration.AppManager;
import com.jalvono.frame.integration.IRepositoryManager;
import com.pelvivel.jk.weather.modules.city.mvp.contract.AddCityContract;
import com.pelvivel.jk.weather.modules.city.mvp.model.AddCityModel;
import com.pelvivel.jk.weather.modules.city.mvp.presenter.AddCityPresenter;
import com.pelvivel.jk.weather.modules.city.mvp.presenter.AddCityPresenter_Factory;
import com.pelvivel.jk.weather.modules.city.mvp.presenter.AddCityPresenter_MembersInjector;
import com.pelvivel.jk.weather.modules.city.mvp.ui.activity.AddCityActivity;
import com.pelvivel.jk.weather.modules.city.mvp.ui.fragment.AddCityFragment;

import dagger.internal.Preconditions;

public final class DaggerAddCityComponent implements AddCityComponent {
  /**
   * Both fields are set once in initialize from the Builder, and build() has already ensured
   * neither is null.
   */
  private AppComponent appComponent;

  private AddCityContract.View view;

  private DaggerAddCityComponent(Builder builder) {
    initialize(builder);
  }

  public static AddCityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * A new model is made on every call. If appComponent returns a null repository manager, this
   * fails with a NullPointerException carrying the message shown.
   */
  private AddCityModel getAddCityModel() {
    return new AddCityModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The presenter is constructed first and its fields are set afterwards, so the app manager and
   * application are not yet available while its constructor runs.
   */
  private AddCityPresenter getAddCityPresenter() {
    return injectAddCityPresenter(AddCityPresenter_Factory.newAddCityPresenter(getAddCityModel(), view));
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.view = builder.view;
  }

  @Override
  public void inject(AddCityActivity activity) {
    injectAddCityActivity(activity);
  }

  @Override
  public void inject(AddCityFragment activity) {
    injectAddCityFragment(activity);
  }

  /**
   * The activity and the fragment each get their own presenter, because getAddCityPresenter
   * creates a fresh one every time.
   */
  private AddCityActivity injectAddCityActivity(AddCityActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getAddCityPresenter());
    return instance;
  }

  private AddCityPresenter injectAddCityPresenter(AddCityPresenter instance) {
    AddCityPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    AddCityPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private AddCityFragment injectAddCityFragment(AddCityFragment instance) {
    BaseFrgt_MembersInjector.injectMPresenter(instance, getAddCityPresenter());
    return instance;
  }

  /**
   * Each setter rejects null with a NullPointerException, and build() rejects an unset
   * AppComponent or view with an IllegalStateException, so a built component always has both.
   */
  private static final class Builder implements AddCityComponent.Builder {
    private AppComponent appComponent;

    private AddCityContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(AddCityContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AddCityComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(AddCityContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddCityComponent(this);
    }
  }
}
