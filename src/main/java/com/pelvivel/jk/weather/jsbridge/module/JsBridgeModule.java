/*
 * Exposes one method, doAction, to page JavaScript under the module name jsToNative. It parses a
 * JSON request, maps its action string to JsBridgeEnums, and either answers through the JavaScript
 * callback with the network type or request headers, or posts a BaseEvent on the default EventBus
 * with code 0 for page finish or 1 for go back.
 */
package com.pelvivel.jk.weather.jsbridge.module;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;

import com.jalvono.frame.utils.ToastUtils;
import com.apkfuns.jsbridge.module.JSBridgeMethod;
import com.apkfuns.jsbridge.module.JBCallback;
import com.apkfuns.jsbridge.module.JsModule;
import com.pelvivel.jk.weather.jsbridge.entity.JsBridgeEntity;
import com.pelvivel.jk.weather.jsbridge.entity.JsBridgeEnums;
import com.pelvivel.jk.weather.utils.ParamUtils;
import com.pelvivel.webpage.eventbus.BaseEvent;
import com.pelvivel.webpage.utils.NetkUtils;
import com.google.gson.Gson;

import org.simple.eventbus.EventBus;

public class JsBridgeModule extends JsModule {

  @JSBridgeMethod(methodName = "doAction")
  @RequiresApi(api = Build.VERSION_CODES.KITKAT)
  public void doAction(String json, JBCallback callBack) {
    // Empty input is ignored silently; the callback is not called, so the page gets no reply.
    if (TextUtils.isEmpty(json)) {
      return;
    }
    try {
      JsBridgeEntity entity = new Gson().fromJson(json, JsBridgeEntity.class);
      if (entity == null || TextUtils.isEmpty(entity.action)) {
        return;
      }
      JsBridgeEnums enums = JsBridgeEnums.val(entity.action);
      switch (enums) {
        case NETWORK_TYPE:
          // The callback is optional; a request without one still runs but receives no answer.
          if(callBack!=null){
            callBack.apply(NetkUtils.getNetworkType(getContext()));
          }
          break;
        case HEADERS:
          if(callBack!=null){
            callBack.apply(ParamUtils.getHeaders());
          }
          break;
        case WEB_PAGE_FINISH:
          BaseEvent event = new BaseEvent();
          // The event carries only this code, so 0 versus 1 is what separates finish from go back.
          event.setCode(0);
          EventBus.getDefault().post(event);
          break;
        case WEB_PAGE_GO_BACK:
          event = new BaseEvent();
          event.setCode(1);
          EventBus.getDefault().post(event);
          break;
        default:
          break;
      }
    } catch (Exception e) {
      // Any exception while parsing or handling shows a short toast and sends nothing to the
      // callback.
      ToastUtils.setToastStrShort("参数错误");
    }


  }

  @Override public String getModuleName() {
    return "jsToNative";
  }
}
