// Stand-in for the mini-app container SDK (not served by the registry), written from its callers.
// Where the container keeps files outside the app's private storage.
package com.alibaba.griver.base.common.utils;

import android.content.Context;

import java.io.File;

public class OuterFileUtils {

    public static String getOuterRootFileDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
    }
}
