/*
 * A single shared cache of bitmaps keyed by URL, holding at most 50 entries and evicting the least
 * recently used one.
 */
package com.alipay.mobile.embedview.mapbiz.core;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.LruCache;

import java.lang.ref.SoftReference;

public class BitmapCache {

    public final static BitmapCache INSTANCE = new BitmapCache();

    /**
     * The values are soft references, so the garbage collector may clear a bitmap while its URL is
     * still a key, and the lookup then returns null.
     */
    private LruCache<String, SoftReference<Bitmap>> mWebCache;

    private BitmapCache() {
        // 最大50个，缓存足够了。
        mWebCache = new LruCache<>(50);
    }

    public Bitmap getCacheOfWeb(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Bitmap bitmap = null;
        SoftReference<Bitmap> ref = mWebCache.get(url);
        if (ref != null) {
            bitmap = ref.get();
        }
        // A recycled bitmap can no longer be drawn, so it is treated as a miss.
        return bitmap == null ? null : (bitmap.isRecycled() ? null : bitmap);
    }

    public void putCacheOfWeb(String url, Bitmap bm) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        mWebCache.put(url, new SoftReference<>(bm));
    }
}
