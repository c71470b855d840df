package o

import android.content.Context
import app.EventCatalog

/**
 * Sends the KYC update form (o.KycUpdateViewModel's `submit(context, formFields)`, the request kind
 * KYC_UPDATE_SUBMIT of core.KycUpdateSubmitRequest); its answer comes back as an o.PinResultEvent
 * once the PIN has confirmed it. The app's request sender is not in the build (o.ApiRequestDispatcher
 * only logs the kind), so the form does not go out, and the result says so.
 */
class KycRepository {

    /** True when the form went out to the server. */
    suspend fun submit(context: Context, fields: Map<String, String>): Boolean {
        ApiRequestDispatcher.request(EventCatalog.Type.KYC_UPDATE_SUBMIT)
        return false
    }
}
