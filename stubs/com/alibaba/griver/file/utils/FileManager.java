// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// A mini-app's files: local paths of the files it names, and downloads over HTTP.
package com.alibaba.griver.file.utils;

import com.alibaba.griver.api.common.network.DownloadCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileManager {

    /** The local path of a file the mini-app names (a path or a file:// address), or null. */
    public static String getFilePath(String filePath) {
        if (filePath == null) {
            return null;
        }
        if (filePath.startsWith("file://") || filePath.startsWith("/")) {
            return filePath;
        }
        return null;
    }

    /** Downloads {@code url} into {@code dir}/{@code fileName} on a background thread. */
    public static void downloadFileByHttp(final String url, final String dir, final String fileName,
                                          final DownloadCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File target = new File(dir, new File(fileName).getName());
                HttpURLConnection connection = null;
                try {
                    target.getParentFile().mkdirs();
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    InputStream in = connection.getInputStream();
                    OutputStream out = new FileOutputStream(target);
                    try {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    } finally {
                        out.close();
                        in.close();
                    }
                    if (callback != null) {
                        callback.onFinish(target.getAbsolutePath());
                    }
                } catch (Exception e) {
                    if (callback != null) {
                        callback.onFailed(-1, String.valueOf(e.getMessage()));
                    }
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }
}
