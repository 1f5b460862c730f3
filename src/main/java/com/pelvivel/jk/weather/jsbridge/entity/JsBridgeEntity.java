/*
 * Gson target for a JavaScript bridge call: action name plus untyped data.
 */
package com.pelvivel.jk.weather.jsbridge.entity;

public class JsBridgeEntity {
  public String action;
  public Object data;
}
