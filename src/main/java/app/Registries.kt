package app

import java.io.IOException

/*
 * The registry that app/AncestorRegistry.kt extends (it registers a descriptor's unregistered ancestors first),
 * written from its calls: descriptors with a parent, the registrations kept for them and the parent told of each.
 */

/** A registered kind: its parent kind, if any. */
interface Descriptor {
    fun parent(): Descriptor?
}

/** A descriptor's registration; [withParent]: its parent was registered with it. */
class Registration(val descriptor: Descriptor, val withParent: Boolean)

/** Told of each registration a registry makes (its owner). */
fun interface RegistryParent {
    @Throws(IOException::class)
    fun onRegistered(registration: Registration)
}

/** The descriptors a registration still has to attach, in the order they were found. */
typealias PendingList<T> = ArrayList<T>

/** Keeps one registration a descriptor; the parent is told of each new one. */
open class Registry(private val parent: RegistryParent) {
    private val registrations = LinkedHashMap<Descriptor, Registration>()

    /** The descriptor's registration; null while it is not registered. */
    fun find(descriptor: Descriptor): Registration? = registrations[descriptor]

    /** Registers the descriptor unless it is registered already. */
    @Throws(IOException::class)
    fun attach(descriptor: Descriptor, withParent: Boolean): Registration = find(descriptor) ?: register(descriptor, withParent)

    @Throws(IOException::class)
    open fun register(descriptor: Descriptor, withParent: Boolean): Registration {
        find(descriptor)?.let { return it }
        val registration = Registration(descriptor, withParent)
        registrations[descriptor] = registration
        parent.onRegistered(registration)
        return registration
    }

    fun registrations(): List<Registration> = registrations.values.toList()
}
