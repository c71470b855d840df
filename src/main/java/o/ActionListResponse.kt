/*
 * Holds a response's version number and its list of ActionListItem entries under the JSON keys
 * version and data. Every accessor first updates counters shared by all instances and may throw
 * depending on their parity.
 */
package o

import com.google.gson.annotations.SerializedName
import com.ixvoza.mpesa.network.logic.entities.ActionListItem

class ActionListResponse
{
    companion object
    {
        // Guard counters; their parity decides which branch runs below.
        private var flowSeed: Int = 0
        private var flowStep: Int = 1
    }

    @SerializedName("version")
    var version: Int? = null
        get() {
            flowSeed = (flowStep + 99) % 128
            // From the initial flowStep of 1 this gives 6, which is even, so the version is
            // returned.
            flowSeed = (flowStep + 5) % 128
            if (flowSeed % 2 != 0) {
                throw ArithmeticException("/ by zero")
            } else {
                return field
            }
        }
        set(value) {
            flowStep = (flowSeed + 85) % 128
            if (flowStep % 2 == 0) {
                // The value is stored before the throw, so it persists even when the caller gets
                // the exception.
                field = value
                throw NullPointerException()
            } else {
                field = value
            }
        }

    @SerializedName("data")
    var data: List<ActionListItem> = emptyList()
        get() {
            flowSeed = (flowStep + 31) % 128
            flowSeed = (flowStep + 115) % 128
            if (flowSeed % 2 != 0) {
                throw NullPointerException()
            } else {
                return field
            }
        }
        set(value) {
            flowSeed = (flowStep + 121) % 128
            field = value
            // Starting from flowStep 1, flowSeed is 122 and this gives 125, which is odd, so there
            // is no exception; the list is stored either way.
            flowStep = (flowSeed + 3) % 128
            if (flowStep % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
}
