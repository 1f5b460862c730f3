/*
 * Dagger Factory for WeatherModel. get builds a new instance on every call: the constructor
 * receives the repository manager, and then Gson and Application are set through
 * WeatherModel_MembersInjector's static methods. newWeatherModel constructs without field
 * injection, so its result has null mGson and mApplication until injected.
 */
package com.pelvivel.jk.weather.main.mvp.model;

import android.app.Application;

import com.jalvono.frame.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherModel_Factory implements Factory<WeatherModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public WeatherModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                Provider<Gson> mGsonProvider,
                                Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public WeatherModel get() {
        // Each call pulls fresh values from all three providers, so whether instances are shared
        // depends on the providers' scoping.
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static WeatherModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                              Provider<Gson> mGsonProvider,
                                              Provider<Application> mApplicationProvider) {
        return new WeatherModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static WeatherModel newWeatherModel(IRepositoryManager repositoryManager) {
        return new WeatherModel(repositoryManager);
    }

    public static WeatherModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
                                               Provider<Gson> mGsonProvider,
                                               Provider<Application> mApplicationProvider) {
        // Construction must come first because the injector writes into an existing instance; the
        // two field writes can happen in either order.
        WeatherModel instance = new WeatherModel(repositoryManagerProvider.get());
        WeatherModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        WeatherModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }
}
