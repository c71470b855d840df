/*
 * Maps a response whose JSON "payload" object deserializes through Gson into the nested Data
 * class, which holds a nullable requestUpdated Boolean. payload() and payload(instant) pass that
 * object through as the base class's generic Payload type, and getResultClass reports Data. The
 * companion counters only select the parity branches.
 */
package o

import app.BaseResponse

import com.google.gson.annotations.SerializedName

open class RequestUpdatedResponse : BaseResponse() {
    @SerializedName("payload")
    private var payload: Data? = null

    final override fun payload(): BaseResponse.Payload? {
        val start = flowCounter + 57
        flowSeed = start % 128
        val receiver: BaseResponse.Payload? = typedPayload()
        val next = flowCounter + 89
        flowSeed = next % 128
        return receiver
    }

    fun typedPayload(): Data? {
        val start = flowCounter + 99
        flowSeed = start % 128
        val current: Data?
        if (start % 2 == 0) {
            current = payload
            // always throws NullPointerException
            val absent: Array<Any>? = null
            absent!!.size
        } else {
            current = payload
        }
        val next = flowSeed + 57
        flowCounter = next % 128
        return current
    }

    /**
     * The cast means any Payload other than Data throws ClassCastException before the field
     * changes.
     */
    final override fun payload(instant: BaseResponse.Payload) {
        val start = flowCounter + 99
        flowSeed = start % 128
        this.payload = instant as Data
        val next = flowCounter + 51
        flowSeed = next % 128
        if (next % 2 == 0) {
            // always throws ArithmeticException
            val unused = 28 / 0
        }
    }

    final override fun getResultClass(): Class<Data> {
        val start = flowCounter + 49
        flowSeed = start % 128
        val next = flowSeed + 41
        flowCounter = next % 128
        return Data::class.java
    }

    class Data : BaseResponse.Payload() {
        @SerializedName("requestUpdated")
        private var requestUpdated: Boolean? = null

        /**
         * Java callers see this accessor as write() because of the JvmName annotation.
         */
        @JvmName(name = "write")
        fun requestUpdated(): Boolean? {
            val start = accessSeed + 21
            accessCounter = start % 128
            val value = requestUpdated
            val next = accessSeed + 105
            accessCounter = next % 128
            if (next % 2 != 0) {
                // always throws NullPointerException
                val absent: Data? = null
                absent!!.superHashCode()
            }
            return value
        }

        private fun superHashCode(): Int {
            return super.hashCode()
        }

        companion object {
            private var accessSeed = 1
            private var accessCounter = 0
        }
    }

    companion object {
        private var flowSeed = 1
        private var flowCounter = 0
    }
}
