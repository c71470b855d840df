// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// A way of drawing a map marker's bitmap from the page's data: bind, measure, then draw.
package com.alipay.mobile.embedview.mapbiz.marker;

import android.content.Context;
import android.graphics.Bitmap;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.embedview.mapbiz.ui.H5MapContainer;

import java.lang.ref.WeakReference;

abstract class MarkerStyle {

    interface Callback {
        void call(Bitmap bitmap, int code);
    }

    protected final WeakReference<H5MapContainer> mMapContainerRef;
    protected int mMeasuredWidth;
    protected int mMeasuredHeight;

    MarkerStyle(H5MapContainer mapContainer) {
        mMapContainerRef = new WeakReference<H5MapContainer>(mapContainer);
    }

    Context getContext() {
        H5MapContainer container = mMapContainerRef.get();
        return container == null ? null : container.getContext();
    }

    abstract MarkerStyle bindData(JSONObject data);

    boolean measure() {
        return true;
    }

    abstract void getBitmapImpl(Callback callback);

    void getBitmap(Callback callback) {
        if (measure()) {
            getBitmapImpl(callback);
        }
    }
}
