package o

import android.util.Log
import org.json.JSONException
import org.json.JSONObject

/*
 * What o/HostResultCallback.kt (an activity-result callback that reads a JSON result from the returned intent) calls.
 * Written from that caller. o.ResultDispatcher is the debounced event writer, so the file reaches [HostResultDelivery]
 * by an import alias.
 */

/** Where a host's activity result goes: the JSON object read from the returned intent, or null when there is none. */
fun interface HostResultTarget {
    fun onResult(result: JSONObject?)
}

/** A screen that opens an activity for a result and hands what comes back to its [target]. */
open class ResultHost(val target: HostResultTarget) {
    companion object {
        @JvmStatic
        fun getTarget(host: ResultHost): HostResultTarget = host.target
    }
}

/** Hands an activity's JSON result to its target ([defaults]: the compiled default mask; [error] is not given then). */
object HostResultDelivery {
    @JvmStatic
    fun deliver(target: HostResultTarget, result: JSONObject?, error: Throwable?, defaults: Int) {
        target.onResult(result)
    }
}

/** Reads a JSON object from a string; a string that is not one answers null (logged under [tag]). */
object JsonParsing {
    @JvmStatic
    fun parseObject(text: String, tag: String): JSONObject? = try {
        JSONObject(text)
    } catch (e: JSONException) {
        Log.w(tag, e)
        null
    }
}
