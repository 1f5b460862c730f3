package com.jalvono.frame.integration;

import android.support.annotation.NonNull;

/**
 * Where the models get their Retrofit services from.
 */
public interface IRepositoryManager {

    /**
     * Returns an implementation of the given Retrofit service interface.
     */
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);
}
