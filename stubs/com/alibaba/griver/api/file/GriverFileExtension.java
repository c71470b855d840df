// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// The container's file extension: downloads a mini-app's files and opens documents.
package com.alibaba.griver.api.file;

import android.app.Activity;

import com.alibaba.griver.api.common.GriverExtension;
import com.alibaba.griver.api.common.network.DownloadCallback;

public interface GriverFileExtension extends GriverExtension {

    void downloadFile(String filePath, String fileHash, String fileSign, String fileUrl, long fileSize, DownloadCallback downloadCallback);

    String downloadPath();

    void openDocument(Activity activity, String filePath);
}
