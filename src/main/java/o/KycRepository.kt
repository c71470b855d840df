package o

import android.content.ContentValues
import android.content.Context
import app.EventCatalog
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * Sends the KYC update form (o.KycUpdateViewModel's `submit(context, formFields)`, the request kind
 * KYC_UPDATE_SUBMIT of core.KycUpdateSubmitRequest); its answer comes back as an o.PinResultEvent
 * once the PIN has confirmed it. The fields go with the kind to o.ApiRequestDispatcher, whose reply handler
 * (o.RVMainEmbed) stops at a hidden string; a body of the fields (the request's metadata and files) is made
 * nowhere in the tree. So the form does not go out, and the result says so.
 */
class KycRepository {

    /** True when the form went out to the server. */
    suspend fun submit(context: Context, fields: Map<String, String>): Boolean {
        val type = EventCatalog.Type.KYC_UPDATE_SUBMIT
        val values = ContentValues().apply { fields.forEach { (key, value) -> put(key, value) } }
        return withContext(Dispatchers.IO) {
            ApiRequestDispatcher.request(type, null, values, ApiRequestDispatcher.actionSet(type), context)
        }
    }
}
