// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Loads the images of map markers: a local file path is decoded, anything else answers null.
package com.alipay.mobile.zebra;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ZebraLoader {

    public interface OnLoadImageCallback {
        void onComplete(Bitmap bitmap);
    }

    public void loadImage(String path, OnLoadImageCallback callback) {
        callback.onComplete(path == null ? null : BitmapFactory.decodeFile(path));
    }
}
