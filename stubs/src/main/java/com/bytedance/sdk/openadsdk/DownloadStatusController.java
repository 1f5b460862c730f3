// Plain stand-in for the Pangle (ByteDance CSJ) ad SDK (outside ad service, not served): every request answers that no ad is available.
package com.bytedance.sdk.openadsdk;

public interface DownloadStatusController {
    void changeDownloadStatus();
}
