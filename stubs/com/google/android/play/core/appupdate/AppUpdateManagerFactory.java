/*
 * Stand-in for Play Core's in-app update library (com.google.android.play:app-update), which Maven
 * Central does not serve: there is no app store behind this build, so the manager it creates
 * reports no update available. app/InAppUpdateBottomSheet.kt calls it.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager(context.getPackageName());
    }
}
