/*
 * Wraps a BaseResponse whose body is a Payload of three optional strings. getResultClass returns
 * Payload::class.java, payload(result) stores a Payload of that class, and payload() and
 * readPayload() return it, so reads give null until the store has run. Every accessor also steps
 * two counters that all instances share; Payload keeps its own pair, apart from the outer one.
 */
package o

import app.BaseResponse

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class IgnoreLogUtils : BaseResponse() {
    @SerializedName("payload")
    private var payload: Payload? = null

    /** The reply's details as o/RVMainServerSide.java reads them (`getDetails()`: name, value, extra). */
    var details: Details? = null
        private set

    class Details(val name: String? = null, val value: String? = null, val extra: String? = null)

    companion object {
        // Rolling counters that drive the parity branches below.
        private var flowParity = 0
        private var flowIndex = 1
    }

    class Payload : BaseResponse.Payload() {
        /**
         * The SerializedName values are the JSON keys Gson uses for these fields, so renaming a
         * Kotlin field leaves the JSON format unchanged.
         */
        @SerializedName("activationKey")
        private var activationKey: String? = null
        @SerializedName("msisdn")
        private var msisdn: String? = null
        @SerializedName("msisdn1")
        private var msisdn1: String? = null

        companion object {
            // Rolling counters that drive the parity branches below.
            private var flowParity = 0
            private var flowIndex = 1
        }

        fun getMsisdn1(): String? {
            val i = flowParity + 47
            // With flowParity at 0 this stores 47; the % 128 keeps each counter within 0..127.
            flowIndex = i % 128
            val str = this.msisdn1
            if (i % 2 == 0) {
                val i1 = 19 / 0
            }
            return str
        }

        fun getActivationKey(): String? {
            val i = flowIndex + 81
            flowParity = i % 128
            val i1 = i % 2
            val str = this.activationKey
            val i2 = flowParity + 67
            flowIndex = i2 % 128
            val i3 = i2 % 2
            return str
        }

        fun getMsisdn(): String? {
            val i = flowIndex + 101
            flowParity = i % 128
            val i1 = i % 2
            val str = this.msisdn
            val i2 = flowParity + 125
            flowIndex = i2 % 128
            val i3 = i2 % 2
            return str
        }

        override fun toString(): String {
            // Gson serializes this Payload by reflection under the SerializedName keys and by
            // default leaves out null fields.
            val json = Gson().toJson(this)
            val i = flowParity + 61
            flowIndex = i % 128
            val i1 = i % 2
            return json
        }
    }

    fun readPayload(): Payload? {
        val i = flowIndex + 109
        flowParity = i % 128
        val i1 = i % 2
        // Null until payload(result) has stored a value.
        val payload = this.payload
        val i2 = flowParity + 47
        flowIndex = i2 % 128
        if (i2 % 2 == 0) {
            val length = (null as Array<Any?>?)!!.size
        }
        return payload
    }

    override fun payload(result: BaseResponse.Payload?) {
        val i = flowIndex + 61
        flowParity = i % 128
        val i1 = i % 2
        // A null result throws NullPointerException and a payload of another class throws
        // ClassCastException, so callers must pass the type getResultClass returns.
        this.payload = result!! as Payload
        val i2 = flowParity + 113
        flowIndex = i2 % 128
        val i3 = i2 % 2
    }

    override fun getResultClass(): Class<Payload> {
        val i = flowParity + 83
        flowIndex = i % 128
        if (i % 2 == 0) {
            val length = (null as Array<Any?>?)!!.size
        }
        val i1 = flowIndex + 69
        flowParity = i1 % 128
        val i2 = i1 % 2
        // This nested Payload type is the only one payload(result) accepts without a cast failure.
        return Payload::class.java
    }

    override fun payload(): BaseResponse.Payload? {
        val i = flowIndex + 77
        flowParity = i % 128
        val receiver: BaseResponse.Payload?
        if (i % 2 != 0) {
            // Both branches read through readPayload, so this returns the same field and advances
            // the counters a second time.
            receiver = readPayload()
            val length = (null as Array<Any?>?)!!.size
        } else {
            receiver = readPayload()
        }
        val i3 = flowParity + 67
        flowIndex = i3 % 128
        if (i3 % 2 == 0) {
            val length = (null as Array<Any?>?)!!.size
        }
        return receiver
    }
}
