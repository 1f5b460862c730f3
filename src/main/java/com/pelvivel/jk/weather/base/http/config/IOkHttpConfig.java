/*
 * Declares what an HTTP client setup must supply: a base URL, a response cache, Retrofit converter
 * factories, interceptors, and the hostname verifier and SSL socket factory for TLS.
 */
package com.pelvivel.jk.weather.base.http.config;

import okhttp3.Interceptor;
import okhttp3.Cache;

import retrofit2.Converter;

import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

public interface IOkHttpConfig {
    String getBaseUrl();
    Cache getCache();
    List<Converter.Factory> getConverter();
    List<Interceptor> getInterceptors();
    HostnameVerifier getHostnameVerifier();
    SSLSocketFactory getSSlSocketFactory();
}
