/*
 * Stand-in for Play Core's AppUpdateManager (see AppUpdateManagerFactory): with no app store, the
 * update info it gives says no update is available, and an update flow never starts.
 */
package com.google.android.play.core.appupdate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.IntentSenderForResultStarter;
import com.google.android.play.core.install.model.UpdateAvailability;

public final class AppUpdateManager {
    private final String packageName;

    AppUpdateManager(String packageName) {
        this.packageName = packageName;
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return Tasks.forResult(new AppUpdateInfo(packageName, UpdateAvailability.UPDATE_NOT_AVAILABLE));
    }

    /** Starts the store's update screen for an available update; returns whether it started. */
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, IntentSenderForResultStarter starter,
            int requestCode) {
        return false;
    }
}
