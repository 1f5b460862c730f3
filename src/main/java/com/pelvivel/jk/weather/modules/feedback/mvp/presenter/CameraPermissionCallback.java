/*
 * Handles the result of the camera permission request started by FeedBackPresenter: on grant it
 * asks the presenter's view to take a photo, on a plain refusal it shows a refusal dialog, and
 * when the user chose not to be asked again it shows a dialog that leads to settings.
 */
package com.pelvivel.jk.weather.modules.feedback.mvp.presenter;

import com.jalvono.frame.utils.PermissionUtil;
import com.pelvivel.jk.weather.utils.GotoSettingsDialog;
import com.pelvivel.jk.weather.utils.PermissionRefuseDialog;

import java.util.List;

/**
 * ================================================
 * 拍照权限获取回调
 * ================================================
 */
class CameraPermissionCallback implements PermissionUtil.RequestPermission {

    final FeedBackPresenter presenter;

    CameraPermissionCallback(FeedBackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRequestPermissionSuccess() {
        presenter.mRootView.takePhoto();
    }

    @Override
    public void onRequestPermissionFailure(List<String> permissions) {
        // The denied permission list is not consulted; the dialog receives the fixed label CAMERA.
        String permission = "CAMERA";
        new PermissionRefuseDialog(presenter.mRootView.getActivity(), permission).show();
    }

    @Override
    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
        String permission = "CAMERA";
        new GotoSettingsDialog(presenter.mRootView.getActivity(), permission).show();
    }
}
