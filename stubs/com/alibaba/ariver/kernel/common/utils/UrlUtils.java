// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// URL helpers of the container.
package com.alibaba.ariver.kernel.common.utils;

import android.net.Uri;

public class UrlUtils {

    /** The origin (scheme://authority) of a URL, for a CORS header; null when it has none. */
    public static String getCORSUrl(String url) {
        if (url == null) {
            return null;
        }
        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null || uri.getAuthority() == null) {
            return null;
        }
        return uri.getScheme() + "://" + uri.getAuthority();
    }
}
