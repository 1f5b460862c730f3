/*
 * Handles the version-check response for the background-download path. The response data is
 * re-serialised and decoded as an AppVersionEntity, and if its serial number exceeds the installed
 * version code, control passes to VersionUpdateUtil.checkDowloadApk, which shows the dialog or
 * starts a download. showToast controls whether the outcome is shown to the user: no new version,
 * the server's message when data is missing, or an exception message. A null response and a
 * network failure are only logged.
 */
package com.pelvivel.jk.weather.updateVersion;

import android.support.v4.app.FragmentActivity;

import com.jalvono.frame.utils.LogUtils;
import com.jalvono.frame.utils.ToastUtils;
import com.pelvivel.jk.weather.base.http.callback.LuckCallback;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.utils.JsonUtils;

final class MajaVersionInfoCallback extends LuckCallback<BaseResponse> {

    final FragmentActivity activity;
    final boolean showToast;

    MajaVersionInfoCallback(FragmentActivity activity, boolean showToast) {
        this.activity = activity;
        this.showToast = showToast;
    }

    @Override
    public void onSuccess(BaseResponse data) {
        LogUtils.d("VersionUpdateUtil", "checkVersionInfo:" + JsonUtils.encode(data));
        if (data != null) {
            try {
                final Object jsonData = data.getData();
                if (jsonData != null) {
                    LogUtils.d("VersionUpdateUtil", "version:" + JsonUtils.encode(jsonData));
                    // Encoding then decoding turns the untyped data object into the entity; a
                    // decode exception lands in the catch below.
                    final AppVersionEntity updateBean = JsonUtils.decode(JsonUtils.encode(jsonData), AppVersionEntity.class);
                    // Example: a server serial of 12 against an installed code of 11 takes the
                    // update branch; 11 or lower, or a null bean, takes the "no new version"
                    // branch.
                    if (updateBean != null && updateBean.getVersionSerialNo() > VersionUtils.getVersionCode(activity)) {
                        LogUtils.e("VersionUpdateUtil", "发现高版本apk");
                        //检查是否下载过apk
                        VersionUpdateUtil.checkDowloadApk(activity, updateBean, showToast);
                    } else {
                        LogUtils.e("VersionUpdateUtil", "暂无高版本apk更新");
                        if (showToast) {
                            ToastUtils.setToastStrLong("暂无新版本");
                        }
                    }
                } else {

                    // With no data, the server's msg is the only explanation available, so it is
                    // logged and optionally toasted.
                    LogUtils.e("VersionUpdateUtil", data.getMsg());
                    if (showToast) {
                        ToastUtils.setToastStrLong(data.getMsg());
                    }
                }
            } catch (Exception e) {
                LogUtils.e("VersionUpdateUtil", "updateApk error:" + e.getMessage());
                if (showToast) {
                    ToastUtils.setToastStrLong(e.getMessage());
                }
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(String msg) {
        LogUtils.e("VersionUpdateUtil", "checkVersionInfo error:" + msg);
    }
}
