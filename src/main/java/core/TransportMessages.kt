package core

import com.dortatra.mpesa.sms.communication.objects.exceptions.TransportProtocolException
import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap

/*
 * The replies that core/ResponseRouter.kt routes to the requests waiting for them, written from its calls: a message
 * with an id and a kind, a message with a state, the parser of the transport's bytes and the transport's log.
 */

/** A reply of the transport: the id of the request it answers and its kind. Serializable: the router also reads it as an object. */
open class Message(val id: Int, val type: MessageType) : Serializable {
    override fun toString(): String = "Message(id=$id, type=$type)"

    companion object {
        private const val serialVersionUID = 1L
    }
}

/** The state a reply reports; a [MessageState.BROADCAST] system message goes to every waiting request. */
enum class MessageState { PENDING, COMPLETED, FAILED, BROADCAST }

/** A reply that carries a state. */
open class StateMessage(id: Int, type: MessageType, val state: MessageState) : Message(id, type) {
    override fun toString(): String = "StateMessage(id=$id, type=$type, state=$state)"

    companion object {
        private const val serialVersionUID = 1L
    }
}

/** Turns the transport's bytes into a message. */
fun interface MessageParser {
    @Throws(TransportProtocolException::class)
    fun parse(data: ByteArray): Message
}

/** Told the reply that a request waits for. */
fun interface Listener {
    fun onResponse(message: Message)
}

/** The waiting requests' listeners by request id. */
typealias CallbackMap<K, V> = ConcurrentHashMap<K, V>

/**
 * The transport the replies come over: its parser (none until the transport sets one: the protocol's framing is not
 * in the tree, so bytes are read as serialized messages by the router's fallback) and its log.
 */
object Transport {
    private const val TAG = "Transport"

    @Volatile
    private var parser: MessageParser = MessageParser { throw TransportProtocolException("No protocol parser", null) }

    @JvmStatic
    fun parser(): MessageParser = parser

    @JvmStatic
    fun setParser(parser: MessageParser) {
        this.parser = parser
    }

    @JvmStatic
    fun log(text: String) {
        android.util.Log.d(TAG, text)
    }
}
