package app

/** Where app.ReceiverWrapper hands its payloads: posted to be delivered later, or delivered at once. */
interface DataReceiver {
    fun write(payload: Payload)

    fun writeImmediate(payload: Payload)

    /** A payload as the wrapper passes it on (only passed, never read, in the tree). */
    interface Payload
}
