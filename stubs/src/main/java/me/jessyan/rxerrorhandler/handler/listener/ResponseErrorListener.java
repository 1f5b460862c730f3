// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler), not served by any registry: the
// app-wide listener that an RxErrorHandler hands every stream error to.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
