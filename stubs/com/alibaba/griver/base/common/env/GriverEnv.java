// Stand-in for the mini-app container SDK (not served by the registry): the
// container's environment, written from its callers. The application context is
// the one set by the host, else the running process's application.
package com.alibaba.griver.base.common.env;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class GriverEnv {

    private static Context applicationContext;

    public static void setApplicationContext(Context context) {
        applicationContext = context == null ? null : context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        if (applicationContext == null) {
            try {
                Object application = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (application instanceof Context) {
                    applicationContext = (Context) application;
                }
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return applicationContext;
    }

    public static boolean isDebuggable() {
        Context context = getApplicationContext();
        if (context == null) {
            return false;
        }
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
