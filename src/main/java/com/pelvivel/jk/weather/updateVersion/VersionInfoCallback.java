/*
 * Handles the version-check response for the direct-dialog path. The response data is re-encoded
 * and decoded into an AppVersionEntity. When its serial number exceeds the installed version code,
 * the static VersionUpdateUtil.checkVersionDialog is asked to show it. A forced update or a
 * user-requested check (showToast) always shows the dialog; otherwise it is skipped if the stored
 * last-close date falls within the last week. showToast also surfaces "no new version", a server
 * message or an exception message, while null responses and network failures are only logged.
 */
package com.pelvivel.jk.weather.updateVersion;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.jalvono.frame.utils.LogUtils;
import com.jalvono.frame.utils.ToastUtils;
import com.pelvivel.jk.weather.base.http.callback.LuckCallback;
import com.pelvivel.jk.weather.base.response.BaseResponse;
import com.pelvivel.jk.weather.modules.city.utils.SPUtils;
import com.pelvivel.jk.weather.utils.AppTimeUtils;
import com.pelvivel.jk.weather.utils.JsonUtils;

final class VersionInfoCallback extends LuckCallback<BaseResponse> {

    final FragmentActivity activity;
    final boolean showToast;

    VersionInfoCallback(FragmentActivity activity, boolean showToast) {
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
                    // A decode exception here goes to the catch below instead of reaching the
                    // dialog.
                    final AppVersionEntity updateBean = JsonUtils.decode(JsonUtils.encode(jsonData), AppVersionEntity.class);
                    // Example: a server serial of 12 against an installed code of 11 takes the
                    // update branch; equal or lower takes the "no new version" branch.
                    if (updateBean != null && updateBean.getVersionSerialNo() > VersionUtils.getVersionCode(activity)) {
                        LogUtils.e("VersionUpdateUtil", "发现高版本apk");

                        //强制更新、手动更新弹窗
                        if (1 == updateBean.getForcedUpdate() || showToast) {
                            // Uses the dialog assigned most recently by checkVersionInfo, which
                            // sets it before the request is enqueued, or by
                            // VersionUpdateUtil.shouwDialog.
                            VersionUpdateUtil.checkVersionDialog.showUpdateVersionInfo(updateBean);
                        } else {
                            //获取当前时间
                            final String currentDate = AppTimeUtils.getCurrentDate();
                            //获取上次手动关闭日期
                            final String lastCloseDate = SPUtils.getString("update_app_last_close_date", "");
                            // The empty default means no close has been recorded, and the check
                            // below treats it as a reason to show.
                            LogUtils.d("currentDate:" + currentDate + ",lastCloseDate:" + lastCloseDate);

                            // The dialog is suppressed only when a date exists and isLatestWeek
                            // accepts it; this path uses a fixed week, while shouwDialog uses the
                            // server's notifyDay.
                            if (!TextUtils.isEmpty(lastCloseDate) && AppTimeUtils.isLatestWeek(lastCloseDate)) {
                                LogUtils.d("7天内手动关闭过版本更新弹框，不显示");
                            } else {
                                //7天内没有手动关闭过，显示
                                LogUtils.d("7天内没有手动关闭过版本更新，显示新版本弹框");
                                VersionUpdateUtil.checkVersionDialog.showUpdateVersionInfo(updateBean);
                            }
                        }
                    } else {
                        LogUtils.e("VersionUpdateUtil", "暂无高版本apk更新");
                        if (showToast) {
                            ToastUtils.setToastStrLong("暂无新版本");
                        }
                    }
                } else {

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
