package o

import android.util.Log
import app.EventCatalog

/**
 * Starts a request that carries nothing but its kind (o/LoanRequestRepository.kt's refresh of the
 * loan list). The app's request sender (o/uri.java, o/ServerApiBizHandler.java) is not in the
 * build, so the request is logged and goes no further: no result event follows.
 */
object ApiRequestDispatcher {

    @JvmStatic
    fun request(type: EventCatalog.Type) {
        Log.w("ApiRequestDispatcher", "no request sender for $type")
    }
}
