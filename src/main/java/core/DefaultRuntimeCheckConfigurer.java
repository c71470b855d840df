/*
 * Turns a configuration resource into runtime checks and registers them with the registry it is
 * given. A version check is registered when the configuration enables it, and a timed check when
 * that is enabled, so one call registers both, one or neither. Every check from a call gets the
 * same manifest info and prepare listener.
 */
package core;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class DefaultRuntimeCheckConfigurer implements RuntimeCheckConfigurer {
    /**
     * Static counters kept in 0..127 once written, shared by every instance and advanced by each
     * call.
     */
    private static int stateIndex;
    private static int nextIndex = 1;

    @Override
    public final void write(Context context, AbstractResource configuration,
                      OnlineResource manifestInfo, PrepareListener navigationSensitiveAnchor, RuntimeCheckRegistry accountSyncDriver) {
        // Runs on every call, before either check is considered: with stateIndex at its initial 0,
        // step is 87 and nextIndex becomes 87.
        int step = stateIndex + 87;
        nextIndex = step % 128;
        int parity = step % 2;

        // The two blocks are independent. When both are enabled, the version check is registered
        // before the timed check.
        if (configuration.isVersionCheckEnabled()) {
            String versionKey = configuration.getVersionKey();
            String versionValue = configuration.getVersionValue();
            RequiredVersion requiredVersion = configuration.getRequiredVersion();
            String versionTitle = configuration.getVersionTitle();
            String versionMessage = configuration.getVersionMessage();
            VersionCheck versionCheck = new VersionCheck(versionKey, versionValue, requiredVersion, versionTitle, versionMessage, manifestInfo, navigationSensitiveAnchor);
            accountSyncDriver.register(versionCheck);
            step = nextIndex + 81;
            stateIndex = step % 128;
            int nextParity = step % 2;
        }

        if (configuration.isTimedCheckEnabled()) {
            String checkKey = configuration.getTimedCheckKey();
            AppPreRenderModel preRenderModel = configuration.getPreRenderModel();
            RequestParams requestParams = configuration.getRequestParams();
            String checkValue = configuration.getTimedCheckValue();
            ArrayList primaryList = configuration.getPrimaryList();
            ArrayList secondaryList = configuration.getSecondaryList();
            // The configuration gives seconds but TimedCheck takes milliseconds, so 30 seconds
            // becomes 30000.
            long intervalMillis = TimeUnit.SECONDS.toMillis(configuration.getIntervalSeconds());
            String checkName = configuration.getTimedCheckName();
            String checkLabel = configuration.getTimedCheckLabel();
            TimedCheck timedCheck = new TimedCheck(context, checkKey, checkValue, primaryList, secondaryList, intervalMillis, manifestInfo, navigationSensitiveAnchor, preRenderModel, requestParams, checkName, checkLabel);
            accountSyncDriver.register(timedCheck);
        }
    }
}
