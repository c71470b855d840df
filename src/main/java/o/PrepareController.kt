package o

import java.util.ArrayList
import java.util.LinkedHashMap
import o.EntryOrderSelector as AppInfo

class PrepareController {
    companion object {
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
}
