/*
 * Asks for runtime permissions through RxPermissions and reports the outcome to a
 * RequestPermission callback. Each public entry point passes one fixed permission to
 * requestPermission. That method drops permissions already granted, then either calls success at
 * once or asks for the rest. The answers are gathered into one list that PermissionAnswers sorts,
 * so the callback sees the result of the whole request rather than one permission at a time.
 */
package com.jalvono.frame.utils;

import android.Manifest;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Runtime permission requests: permissions already granted are not asked again; the answer goes
 * to a RequestPermission callback (errors of the request stream to the RxErrorHandler).
 */
public final class PermissionUtil {

    private PermissionUtil() {
    }

    public interface RequestPermission {
        /**
         * All asked permissions are granted.
         */
        void onRequestPermissionSuccess();

        /**
         * These permissions were denied; asking again may show the system dialog.
         */
        void onRequestPermissionFailure(List<String> permissions);

        /**
         * These permissions were denied with "don't ask again".
         */
        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    private static void requestPermission(final RequestPermission requestPermission, RxPermissions rxPermissions,
                                          RxErrorHandler errorHandler, String... permissions) {
        // Keeps only the permissions not yet granted, in the order they were passed.
        final List<String> needRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) {
                needRequest.add(permission);
            }
        }
        // Nothing is left to ask, for example when the camera is already granted. Success is
        // called synchronously on the caller's thread and no request stream starts.
        if (needRequest.isEmpty()) {
            requestPermission.onRequestPermissionSuccess();
            return;
        }
        // requestEach emits one Permission per asked name, and buffer(size) groups them into a
        // single list. onNext therefore runs once with every answer; two asked permissions arrive
        // as one list of two.
        rxPermissions.requestEach(needRequest.toArray(new String[0]))
                .buffer(needRequest.size())
                .subscribe(new PermissionAnswers(errorHandler, requestPermission));
    }

    public static void launchCamera(RequestPermission requestPermission, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermission(requestPermission, rxPermissions, errorHandler, Manifest.permission.CAMERA);
    }

    public static void externalStorage(RequestPermission requestPermission, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermission(requestPermission, rxPermissions, errorHandler, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void accessCorseLocation(RequestPermission requestPermission, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        requestPermission(requestPermission, rxPermissions, errorHandler, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Sorts the answers into granted, denied and denied for good, and calls back once.
     */
    private static final class PermissionAnswers extends ErrorHandleSubscriber<List<Permission>> {
        private final RequestPermission mRequestPermission;

        PermissionAnswers(RxErrorHandler errorHandler, RequestPermission requestPermission) {
            // Errors of the request stream go to the RxErrorHandler through the superclass; only
            // onNext is handled here.
            super(errorHandler);
            this.mRequestPermission = requestPermission;
        }

        @Override
        public void onNext(List<Permission> answers) {
            List<String> failure = new ArrayList<>();
            List<String> askNeverAgain = new ArrayList<>();
            for (Permission answer : answers) {
                if (answer.granted) {
                    continue;
                }
                if (answer.shouldShowRequestPermissionRationale) {
                    failure.add(answer.name);
                } else {
                    askNeverAgain.add(answer.name);
                }
            }
            // Both failure callbacks can fire for one request, for example when one permission is
            // denied and another is denied for good. Success is called only when both lists are
            // empty.
            if (!failure.isEmpty()) {
                mRequestPermission.onRequestPermissionFailure(failure);
            }
            if (!askNeverAgain.isEmpty()) {
                mRequestPermission.onRequestPermissionFailureWithAskNeverAgain(askNeverAgain);
            }
            if (failure.isEmpty() && askNeverAgain.isEmpty()) {
                mRequestPermission.onRequestPermissionSuccess();
            }
        }
    }
}
