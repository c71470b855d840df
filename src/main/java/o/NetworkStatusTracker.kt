/*
 * Tracks network status by listening for the connectivity broadcast and reading the status from
 * ConnectivityManager. getValue reads the status on demand. When a broadcast with the
 * CONNECTIVITY_ACTION action arrives, handleBroadcast reads the status again and passes it to
 * notifyChanged; getIntentFilter returns that same action.
 */
package o

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

class NetworkStatusTracker(context: Context, callback: TrackerCallback): ReceiverStateTracker<NetworkStatus>(context, callback) {

    private val connectivityManager: ConnectivityManager =
            appContext.getSystemService(Context.CONNECTIVITY_SERVICE)!! as ConnectivityManager

    override fun getValue(): NetworkStatus {
        return connectivityManager.readNetworkStatus()
    }

    override fun handleBroadcast(intent: Intent) {
        // Broadcasts with any other action are ignored.
        if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
            // Looks up the logger and its tag; nothing is logged here.
            androidx.work.Logger.get()
            networkLogTag
            notifyChanged(connectivityManager.readNetworkStatus())
        }
    }

    override fun getIntentFilter(): IntentFilter {
        return IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
    }
}
