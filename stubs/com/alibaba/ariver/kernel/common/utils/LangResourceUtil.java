// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// The container's texts in the app's language.
package com.alibaba.ariver.kernel.common.utils;

import android.content.Context;

import com.alibaba.griver.base.common.env.GriverEnv;

public class LangResourceUtil {

    public static String getString(int resId) {
        Context context = GriverEnv.getApplicationContext();
        return context == null ? "" : context.getString(resId);
    }
}
