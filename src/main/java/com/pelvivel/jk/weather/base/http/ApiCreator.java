/*
 * Returns a Retrofit implementation of the given interface from the shared OkHttpWrapper instance,
 * or null for a null class.
 */
package com.pelvivel.jk.weather.base.http;

public class ApiCreator {

    public static <T> T createApi(Class<T> tClass) {
        if(tClass == null) {
            return null;
        }
        return OkHttpWrapper.getInstance().getRetrofit().create(tClass);
    }
}
