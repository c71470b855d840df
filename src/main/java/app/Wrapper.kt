package app

/*
 * The forwarding base of app/ForwardingRegistry.java, written from that one user: a wrapper holds the object it
 * forwards to. Its [Registry] (a listener registry: subscribers, listeners and watchers are added and removed
 * as plain items) is another thing than app.Registry, the descriptor registry; the file imports it.
 */

/** What a [Wrapper] can wrap. */
interface Wrappable

interface Subscriber

interface Watcher

abstract class Wrapper(private val wrapped: Wrappable) : Wrappable {
    fun getWrapped(): Wrappable = wrapped

    interface Registry : Wrappable {
        fun add(item: Any?)
        /** False when the item was not registered. */
        fun remove(item: Any?): Boolean
    }
}
