// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Told how a file download ended: the saved file's path, or the failure.
package com.alibaba.griver.api.common.network;

public interface DownloadCallback {

    void onFinish(String savePath);

    void onFailed(int errorCode, String errorMessage);
}
