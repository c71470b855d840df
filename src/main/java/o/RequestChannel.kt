package o

import android.content.Context
import kotlin.coroutines.Continuation

/*
 * The argument channel's parts that o/ChannelRequestBlock.kt uses (written from its calls, DEVELOPERS.md step 3): a
 * request of a command with its arguments, the channel that sends an argument list and answers a text list, the reply
 * paired with its request, the resolution of the list's first argument, and the list's builder.
 */

/** A request on the channel: its command and its arguments. */
class ChannelRequest(private val command: String?, private val arguments: List<String?> = emptyList()) {
    fun command(): String? = command

    fun arguments(): List<String?> = arguments
}

/**
 * Sends an argument list and answers the reply's texts: a suspending call in its compiled form (the reply's
 * continuation last; the reply, or COROUTINE_SUSPENDED until it comes), as the compiled block calls it.
 */
interface RequestChannel {
    fun send(arguments: Array<String?>, continuation: Continuation<in List<String?>>): Any?
}

/** A channel's reply texts together with the request they answer. */
class ChannelResponse<out T>(val texts: List<String?>, val request: T?)

/** The first argument of a request's list: its command, or the asking app's package when it names none. */
object ArgumentResolver {
    @JvmStatic
    fun resolve(request: ChannelRequest?, context: Context?): String? = request?.command() ?: context?.packageName
}

/**
 * Builds a request's argument list: the resolved first argument, then the request's own. o.BridgeInterceptor is a
 * bridge's interceptor, another thing, so the block names this one by an import alias.
 */
class ArgumentListBuilder(capacity: Int) {
    @JvmField
    val IconCompatParcelizer: ArrayList<String?> = ArrayList(capacity)

    /** Adds [values] after the arguments already in the list. */
    fun write(values: Array<String?>) {
        IconCompatParcelizer.addAll(values)
    }
}
