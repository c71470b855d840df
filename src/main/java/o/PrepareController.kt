package o

import java.util.ArrayList
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import java.util.LinkedHashMap
import o.EntryOrderSelector as AppInfo

class PrepareController {
    companion object {
        /** [limitEntries] under the name o/SpecificPluginInfo.java calls it by (its names, the buffer's limit, the descriptor's keys). */
        @JvmStatic
        fun resolveNames(data: Map<Byte, String?>, bytesLimit: Int, jsApiList: JsApiList?): Map<Byte, String?> =
            limitEntries(data, bytesLimit, jsApiList)

        // Keeps entries in sorted order while their encoded size fits within the byte limit
        @JvmStatic
        fun limitEntries(
            data: Map<Byte, String?>,
            bytesLimit: Int,
            jsApiList: JsApiList?
        ): Map<Byte, String?> {
            // When the estimate fits, the input map itself is returned unchanged.
            return if (EntrySizeEstimator.estimate(data.size) > bytesLimit) {
                // One byte is reserved up front. With a limit of 100, 100 - 1 - 16 leaves 83
                // bytes, and a 10-byte value costs 12.
                var remainingBytes = bytesLimit - 1
                val sortedData =
                    this.copyEntries(
                        data,
                        jsApiList
                    )
                val limitedEntries =
                    LinkedHashMap<Byte, String?>()
                // Fixed overhead reserved before any entry is counted
                remainingBytes -= 16
                for (entry in sortedData.entries) {
                    // Each entry costs its encoded value plus two bytes
                    val byteLength =
                        (entry.value as String).toByteArray(StringEncoding.charset).size + 2
                    if (byteLength <= remainingBytes) {
                        limitedEntries[entry.key] = entry.value
                        remainingBytes -= byteLength
                    } else {
                        // Stop at the first entry that does not fit, even if a later, smaller one
                        // would, so the result is always a prefix of the sorted order.
                        break
                    }
                }

                return limitedEntries

            } else {
                data
            }
        }

        private fun copyEntries(
            data: Map<Byte, String?>,
            jsApiList: JsApiList?
        ): LinkedHashMap<Byte, String?> {
            // Sorting a copied list leaves the caller's map order untouched.
            return ArrayList(data.entries).apply {
                SubPackageBridgeExtension.sort(
                    this,
                    ResourceLoadComparator(1, AppInfo(jsApiList))
                )
            }.let { sortedEntries ->
                val orderedEntries = LinkedHashMap<Byte, String?>()
                for (entry in sortedEntries) {
                    orderedEntries[entry.key] = entry.value
                }
                orderedEntries
            }
        }

        // Order of an entry's key within the given API list
        @JvmStatic
        fun entryPriority(jsApiList: JsApiList?, entry: Map.Entry<*, *>): Int {
            return KeyOrder.forKey(entry.key as Byte).indexIn(jsApiList)
        }
    }

    /**
     * The SMS channel's prepare step (o/PermissionTimeoutCheck.kt, o/PrepareControllerStatusFetch.kt,
     * o/PrepareControllerStatusWriteLambda.kt): the statuses it holds by key, its handle (released when a permission
     * check ends), its in-progress flag, its log and the permission request's timeout (R.integer.sms_permission_timeout_ms).
     * fetch answers the status held under the request's key; retryFetch logs and fetches once more.
     */
    object Status {
        private const val TAG = "PrepareStatus"
        private val statuses = java.util.concurrent.ConcurrentHashMap<String, StatusData>()
        private val handle = java.util.concurrent.Semaphore(1)
        private val inProgress = java.util.concurrent.atomic.AtomicBoolean(false)

        @JvmStatic
        val instance: Status
            get() = this

        @JvmStatic
        fun timeoutMillis(): Long =
            App.getInstance().appContext().resources.getInteger(com.ixvoza.mpesa.R.integer.sms_permission_timeout_ms).toLong()

        @JvmStatic
        fun log(text: String) {
            android.util.Log.d(TAG, text)
        }

        @JvmStatic
        fun handle(): java.util.concurrent.Semaphore = handle

        @JvmStatic
        fun inProgress(): java.util.concurrent.atomic.AtomicBoolean = inProgress

        /** The statuses held, by key. */
        @JvmStatic
        fun read(): Map<String, StatusData> = statuses

        /** Holds a status under its key (the channel's answer). */
        @JvmStatic
        fun write(data: StatusData) {
            statuses[data.key] = data
        }

        /** The status held under the request's key, or null; in compiled suspend form (the caller's continuation). */
        @JvmStatic
        fun fetch(request: StatusData, continuation: kotlin.coroutines.Continuation<in StatusData?>): Any? {
            val block: suspend () -> StatusData? = { statuses[request.key] }
            return block.startCoroutineUninterceptedOrReturn(continuation)
        }

        @JvmStatic
        fun retryFetch(status: Status, request: StatusData, continuation: kotlin.coroutines.Continuation<in StatusData?>): Any? {
            status.log("retry " + request.describe())
            return status.fetch(request, continuation)
        }
    }
}
