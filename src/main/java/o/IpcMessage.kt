/*
 * Holds two message types, one typed for InsetsRequest and one for StateRequest, each built once
 * when the object initialises from a MessageTypeBuilder with a fixed numeric id, a false flag and
 * a singleton handler. read hands back the stored state type and write hands back the stored
 * insets type, without building anything new. Each call also rewrites flowCounter and flowState,
 * kept within 0..127 by the modulo, and those values decide whether the null-dereference branches
 * run.
 */
package o

object IpcMessage {
    private var flowCounter: Int = 1
    private var flowState: Int = 0
    private val insetsMessage: MessageType<InsetsRequest, MessageListener, Int, Unit>
    private val stateMessage: MessageType<StateRequest, MessageListener, Int, Unit>

    init {
        val insetsHandler = `IpcMessage$4`.INSTANCE
        // The stored field is this same builder object, cast through RawMessageType to its typed
        // form, so the handler set on the next line stays attached to what read and write return.
        val insetsBuilder = MessageTypeBuilder(1405916677, false)
        insetsBuilder.setHandler(insetsHandler)
        insetsMessage = (insetsBuilder as RawMessageType) as MessageType<InsetsRequest, MessageListener, Int, Unit>
        val stateHandler = `IpcMessage$3`.INSTANCE
        val stateBuilder = MessageTypeBuilder(1084040723, false)
        stateBuilder.setHandler(stateHandler)
        stateMessage = (stateBuilder as RawMessageType) as MessageType<StateRequest, MessageListener, Int, Unit>
        // With the initial flowCounter of 1, i is 36, so flowState becomes 36 and the even value
        // skips the branch below.
        val i = flowCounter + 35
        flowState = i % 128
        // Deliberately fails with a NullPointerException on odd counter values
        if (i % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
    }

    @JvmStatic
    fun read(): MessageType<StateRequest, MessageListener, Int, Unit> {
        val i = flowCounter + 65
        flowState = i % 128
        val result = stateMessage
        // next is derived from the flowState just written, so flowCounter chains off this call's
        // own step: with flowCounter 1, flowState becomes 66, next is 73 and flowCounter becomes
        // 73.
        val next = flowState + 7
        flowCounter = next % 128
        if (next % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        return result
    }

    @JvmStatic
    fun write(): MessageType<InsetsRequest, MessageListener, Int, Unit> {
        val i = flowCounter + 73
        flowState = i % 128
        // Unlike read, write updates only flowState and leaves flowCounter as the last read or
        // initialisation set it.
        val result = insetsMessage
        if (i % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        return result
    }
}
