/*
 * Builds connectivity trackers and takes a snapshot of the device's current network state. create
 * picks a tracker by SDK level: NetworkTrackerApi24 on API 24 and up, NetworkTrackerLegacy below
 * that. getState reads the active NetworkInfo. It asks hasNetCapability whether the active network
 * has capability 16 (API 23 and up), runs NetworkChecks.check, and reads the roaming flag. It then
 * packs the four results into a NetworkState. TAG is built once in the static initializer with
 * WorkManager's Logger prefix helper.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

public final class NetworkStateHelper {
    private static final String TAG;

    static {
        String tag = androidx.work.Logger.tagWithPrefix("NetworkStateTracker");
        // checkNotNullExpressionValue throws if the helper returns null, so TAG and getTag never
        // hold null.
        Intrinsics.checkNotNullExpressionValue(tag, "");
        TAG = tag;
    }

    public static final String getTag() {
        return TAG;
    }

    public static final StateTracker<NetworkState> create(Context context, TaskRunner taskRunner) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(taskRunner, "");
        // Only API 24 and newer get NetworkTrackerApi24; API 23, for example, falls through to the
        // legacy tracker.
        if (Build.VERSION.SDK_INT >= 24) {
            return new NetworkTrackerApi24(context, taskRunner);
        }
        return new NetworkTrackerLegacy(context, taskRunner);
    }

    private static boolean hasNetCapability(ConnectivityManager connectivitymanager) {
        Intrinsics.checkNotNullParameter(connectivitymanager, "");
        boolean hascapability = false;
        // Below API 23 the manager is not queried at all and the result stays false.
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                NetworkCapabilities capabilities = CapabilityCompat.getCapabilities(connectivitymanager,
                        NetworkCompat.getActiveNetwork(connectivitymanager));
                if (capabilities != null) {
                    // 16: validated network capability
                    hascapability = CapabilityCompat.hasCapability(capabilities, 16);
                }
            } catch (SecurityException e) {
                // A SecurityException is swallowed after fetching the logger, so the method
                // returns false instead of throwing.
                androidx.work.Logger.get();
            }
        }
        return hascapability;
    }

    public static final NetworkState getState(ConnectivityManager connectivitymanager) {
        Intrinsics.checkNotNullParameter(connectivitymanager, "");
        // Null when there is no active network; both checks below then yield false.
        NetworkInfo networkinfo = connectivitymanager.getActiveNetworkInfo();
        boolean isConnected;
        if (networkinfo != null && networkinfo.isConnected()) {
            isConnected = true;
        } else {
            isConnected = false;
        }

        boolean hascapability = hasNetCapability(connectivitymanager);
        boolean connected = NetworkChecks.check(connectivitymanager);
        boolean notRoaming;
        // notRoaming is false both when the network is roaming and when there is no network info
        // at all.
        if (networkinfo != null && !networkinfo.isRoaming()) {
            notRoaming = true;
        } else {
            notRoaming = false;
        }

        // Argument order matters: connected, validated capability, NetworkChecks result,
        // not-roaming.
        return new NetworkState(isConnected, hascapability, connected, notRoaming);
    }
}
