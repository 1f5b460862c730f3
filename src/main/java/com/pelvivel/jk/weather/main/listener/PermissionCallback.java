/*
 * Callback for a permission prompt: request the named permission, cancel, or open settings for it.
 */
package com.pelvivel.jk.weather.main.listener;

public interface PermissionCallback {
    void clickOpenPermision(String permission);

    void clickCancel();

    void clickOpenSetting(String permission);
}
