/*
 * Dagger MembersInjector for WeatherModel's Gson and Application fields. The static inject methods
 * write straight into the package-private fields, so this class must stay in WeatherModel's
 * package. injectMembers pulls a value from each provider on every call and overwrites whatever
 * the fields held.
 */
package com.pelvivel.jk.weather.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeatherModel_MembersInjector implements MembersInjector<WeatherModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public WeatherModel_MembersInjector(Provider<Gson> mGsonProvider,
                                        Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<WeatherModel> create(Provider<Gson> mGsonProvider,
                                                       Provider<Application> mApplicationProvider) {
        return new WeatherModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(WeatherModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Used both by injectMembers and by WeatherModel_Factory.provideInstance, so the two paths set
     * the field the same way.
     */
    public static void injectMGson(WeatherModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(WeatherModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
