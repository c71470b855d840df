/*
 * Identifies a request by five values, and two keys are equal only when all five are equal. The
 * hash is built from the same five values, so keys can be used in hash-based collections.
 * withSource gives a copy that differs only in its source.
 */
package app

class RequestKey internal constructor(
    val source: KeySource?,
    val toSend: KeyTarget,
    val mode: KeyMode,
    val remote: KeyOption,
    val payload: Any?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestKey) return false
        if (this.source != other.source) return false
        if (this.toSend != other.toSend) return false
        if (this.mode != other.mode) return false
        if (this.remote != other.remote) return false
        if (this.payload != other.payload) return false
        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode() on a null value returns 0, so a null source or payload adds 0 at its
        // step. Each later field multiplies the running result by 31 before adding its own hash.
        var result = this.source.hashCode()
        result = 31 * result + this.toSend.hashCode()
        result = 31 * result + this.mode.hashCode()
        result = 31 * result + this.remote.hashCode()
        result = 31 * result + this.payload.hashCode()
        return result
    }

    /**
     * The text lists the five values in constructor order.
     */
    override fun toString(): String =
        "addSessionCallbackParameterI(read=${this.source}, IconCompatParcelizer=${this.toSend}, write=${this.mode}, MediaBrowserCompat\$CustomActionResultReceiver=${this.remote}, RemoteActionCompatParcelizer=${this.payload})"

    companion object {
        /**
         * Returns a new key and leaves the given one unchanged; the other four values are passed
         * on as the same references.
         */
        fun withSource(
            otherDataItemData: RequestKey,
            dataItem2: KeySource?
        ): RequestKey =
            RequestKey(
                dataItem2,
                otherDataItemData.toSend,
                otherDataItemData.mode,
                otherDataItemData.remote,
                otherDataItemData.payload
            )
    }
}
