/*
 * Handles the result of the storage permission request from FeedBackPresenter: a grant opens the
 * photo picker through the view and records a success analytics event, a refusal shows a refusal
 * dialog, and a permanent refusal shows a dialog leading to settings.
 */
package com.pelvivel.jk.weather.modules.feedback.mvp.presenter;

import com.jalvono.frame.utils.PermissionUtil;
import com.pelvivel.jk.weather.utils.DataCollectUtils;
import com.pelvivel.jk.weather.utils.GotoSettingsDialog;
import com.pelvivel.jk.weather.utils.PermissionRefuseDialog;

import java.util.List;

/**
 * ================================================
 * 相册权限获取回调
 * ================================================
 */
class StoragePermissionCallback implements PermissionUtil.RequestPermission {

    final FeedBackPresenter presenter;

    StoragePermissionCallback(FeedBackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRequestPermissionSuccess() {
        // The picker is opened before the event is logged, so the event is recorded only after
        // lookPhoto returns.
        presenter.mRootView.lookPhoto();
        DataCollectUtils.collectEvent("permission_storage_success", "存储权限获取成功");
    }

    @Override
    public void onRequestPermissionFailure(List<String> permissions) {
        // As in the camera callback, the denied list is ignored and the dialog gets the fixed
        // label STORAGE.
        String permission = "STORAGE";
        new PermissionRefuseDialog(presenter.mRootView.getActivity(), permission).show();
    }

    @Override
    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
        String permission = "STORAGE";
        new GotoSettingsDialog(presenter.mRootView.getActivity(), permission).show();
    }
}
