// Stand-in for JsBridge (com.apkfuns.jsbridge), not served by any registry: marks a JsModule
// method callable from JavaScript under methodName.
package com.apkfuns.jsbridge.module;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface JSBridgeMethod {
    String methodName() default "";
}
