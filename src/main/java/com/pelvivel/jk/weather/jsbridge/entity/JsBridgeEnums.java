package com.pelvivel.jk.weather.jsbridge.entity;

/**
 * The actions a web page asks for through jsToNative.doAction({"action": ...}); the action string
 * is the constant's name.
 */
public enum JsBridgeEnums {
    NETWORK_TYPE,
    HEADERS,
    WEB_PAGE_FINISH,
    WEB_PAGE_GO_BACK;

    /**
     * @return the action named, or null for an unknown one (JsBridgeModule then answers
     * "参数错误")
     */
    public static JsBridgeEnums val(String action) {
        // Exact, case-sensitive match on the constant name; a null action matches nothing and
        // gives null.
        for (JsBridgeEnums e : values()) {
            if (e.name().equals(action)) {
                return e;
            }
        }
        return null;
    }
}
