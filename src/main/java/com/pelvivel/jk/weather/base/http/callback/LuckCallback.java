package com.pelvivel.jk.weather.base.http.callback;

import com.pelvivel.jk.weather.modules.feedback.callback.UploadImageCallback;

/**
 * Retrofit callback of the Call-based requests (version check, feedback service): a non-null
 * body goes to onSuccess(T), anything else to onFailure(String). That is the checked-in
 * UploadImageCallback (whose messages still name LuckCallback), so this class is that one.
 */
public abstract class LuckCallback<T> extends UploadImageCallback<T> {
}
