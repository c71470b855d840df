/*
 * Holds the outcome of a request for subclasses, which implement the stream callback: a status set
 * through setResponseStatus or an exception set through callback(Exception), read back through the
 * two getters. Every method also steps the shared companion counters modulo 128, so their values
 * depend on the order of calls across all instances.
 */
package o

import android.text.TextUtils
import java.io.InputStream

abstract class ResponseCallback(tag: String?) {
    private val TAG: String?
    @JvmField
    protected var mResponseStatus: DefaultBridgeCallback? = null
    private var mException: Exception? = null

    init {
        TAG = tag
    }

    abstract fun callback(`is`: InputStream?)

    /**
     * Each call replaces the stored status; contentLength goes into the business code and mimetype
     * into the message.
     */
    fun setResponseStatus(statusCode: Int?, contentLength: Int?, mimetype: String?) {
        val result = BridgeParam()
        mResponseStatus = result
        result.setHttpCode(statusCode)
        result.setBusinessCode(contentLength)
        result.setMessage(mimetype)
        val step = counter + 39
        savedCounter = step % 128
    }

    fun callback(exception: Exception?) {
        val step = counter + 35
        savedCounter = step % 128
        TextUtils.lastIndexOf("", '0', 0)
        this.mException = exception
        val step2 = savedCounter + 107
        counter = step2 % 128
    }

    val responseStatus: DefaultBridgeCallback?
        get() {
            // Example: from the initial counters, setResponseStatus sets savedCounter to 40, so
            // here step is 117, odd, and the status is returned.
            val step = savedCounter + 77
            counter = step % 128
            val mResponseStatus: DefaultBridgeCallback? = this.mResponseStatus
            // An even step fails with a NullPointerException
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            val step2 = counter + 75
            savedCounter = step2 % 128
            return mResponseStatus
        }

    val exception: Exception?
        get() {
            val i = counter
            val step = i + 107
            savedCounter = step % 128
            val result = mException
            val step2 = savedCounter + 39
            counter = step2 % 128
            return result
        }

    companion object {
        // Rolling counters stepped on every call
        private var savedCounter: Int = 0
        private var counter: Int = 1
        private var checksEnabled = true
        private var seed = 1750093856
        private var decodeEnabled = true
        private var charTable = charArrayOf(
            '\u518d', '\u518f', '\u5194', '\u518e', '\u5195', '\u51c0',
            '\u5192', '\u518b', '\u519e', '\u5191', '\u5188', '\u519d', '\u519b', '\u518c'
        )
    }
}
