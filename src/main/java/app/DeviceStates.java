package app;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * The device's network state for the request log: 0 offline, 1 on Wi-Fi, 2 on a mobile network,
 * 3 on another network. Written from its callers (app/TrackedEvent.java).
 */
public final class DeviceStates {
    private DeviceStates() {
    }

    public static int query(Context context, boolean validatedOnly) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (capabilities == null || (validatedOnly && !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))) {
            return 0;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return 1;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return 2;
        }
        return 3;
    }
}
