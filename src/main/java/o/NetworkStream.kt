/*
 * Hands each string sent through the callback to StringDispatcher, and holds a Gson-mapped payload
 * read from the JSON key "value".
 */
package o

import com.google.gson.annotations.SerializedName

internal class NetworkStream : ReleaseWebViewPoint.StringCallback {
    override fun send(s: String?) {
        StringDispatcher.dispatch(s)
    }

    class Listener {
        @SerializedName("value")
        private var value: String? = null

        fun getValue(): String? {
            return this.value
        }
    }
}
