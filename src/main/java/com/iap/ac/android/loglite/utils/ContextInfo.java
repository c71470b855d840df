/*
 * Keeps a context and a user id, and reads the app's versionName from PackageManager when
 * constructed.
 */
package com.iap.ac.android.loglite.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

public class ContextInfo {
    public String versionName;
    public String userId;
    public Context context;

    public ContextInfo(Context context) {
        this.context = context;
        loadVersionName();
    }

    /**
     * Queries only while versionName is null; a null context or a failed lookup leaves it null, so
     * a later call tries again.
     */
    public final void loadVersionName() {
        if (versionName == null) {
            PackageInfo packageInfo = null;
            try {
                if (this.context != null) {
                    packageInfo = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
                }
            } catch (Throwable th) {
            }
            if (packageInfo != null) {
                versionName = packageInfo.versionName;
            }
        }
    }
}
