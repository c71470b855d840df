// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// An image to load into a view: its address, size (0 for the image's own), placeholder, and
// whom to tell how it went.
package com.alibaba.griver.image.framework.mode;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class GriverImageLoadRequest {

    /** Told whether the image was shown. */
    public interface Callback {
        void onSuccess();

        void onError();
    }

    public ImageView target;
    public String path;
    public int width;
    public int height;
    public Drawable defaultDrawable;
    public Callback callback;
}
