/*
 * OkHttp callback that streams a response body into the file at filePath and reports to an
 * OnDownloadListener. Network failures, non-success status codes and any exception while reading
 * or writing all end in onDownloadFailed. A finished copy ends in onDownloadSuccess with the same
 * path. Progress is pushed after every chunk read. The listener may be null, in which case the
 * download still runs without reporting.
 */
package com.pelvivel.jk.weather.updateVersion;

import com.jalvono.frame.utils.LogUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

final class FileDownloadCallback implements Callback {

    final DownloadUtils.OnDownloadListener listener;
    final String filePath;

    FileDownloadCallback(DownloadUtils.OnDownloadListener listener, String filePath) {
        this.listener = listener;
        this.filePath = filePath;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (listener != null) {
            listener.onDownloadFailed(e);
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len;
        FileOutputStream fos = null;
        // 储存下载文件的目录
        String savePath = filePath;
        DownloadUtils.isExistDir(savePath);
        try {
            // A non-success status closes the response and throws, and the catch below turns that
            // into onDownloadFailed before any file stream has been opened.
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("HTTP " + response.code());
            }
            is = response.body().byteStream();
            long total = response.body().contentLength();
            LogUtils.d(DownloadUtils.TAG, "total--->" + total);

            File file = new File(savePath);
            fos = new FileOutputStream(file);
            long sum = 0;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                // Float math keeps the ratio from truncating to 0: for example, 4096 of 8192 bytes
                // gives 0.5 * 100 = 50.
                int progress = (int) (sum * 1.0f / total * 100);
                // 下载中
                if (listener != null) {
                    listener.onDownloading(progress);
                }
            }
            // Flushed before success is reported, so the listener is not handed the path while
            // buffered bytes are still unwritten.
            fos.flush();
            // 下载完成
            if (listener != null) {
                listener.onDownloadSuccess(filePath);
            }
        } catch (Exception e) {
            // Also receives the HTTP status exception thrown above, so every failure reaches the
            // listener through the same call.
            if (listener != null) {
                listener.onDownloadFailed(e);
            }
        } finally {
            // Close errors are swallowed, so cleanup cannot raise a second callback after success
            // or failure was already reported.
            try {
                if (is != null)
                    is.close();
            } catch (IOException e) {
            }
            try {
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
            }
        }
    }
}
