package o

import java.util.concurrent.atomic.AtomicInteger

/*
 * What o/sendInstallReferrer.kt (a provider of items by key: slots with reference counts, the current key set
 * by a registration) names and the tree holds nowhere, with only the members it calls (DEVELOPERS.md step 3).
 * It imports them under its own names (`Combiner`, `Key`, `Registration`, `Provider`, `Registry`): o.Provider
 * and o.Registry are other classes, and `Key` / `Combiner` are names other files use otherwise.
 */

/** What combines a key, its registration and an item into the provider's result (kept, not called). */
interface ReferrerCombiner<K, R, I>

/** A slot's key. */
class ReferrerKey<T>

/** A key's registration: registering makes its slot the current one, unregistering clears it. */
interface ReferrerRegistration {
    fun register()

    fun unregister()
}

/** The provider's base (no member is overridden). */
interface ReferrerProvider

/** The slots by key; no key reads as no slot. */
class SlotRegistry<K, V> {
    private val slots = HashMap<K, V>()

    operator fun get(key: K?): V? = if (key == null) null else slots[key]
}

/** A slot's reference count, starting at the given count (the owner is kept by no caller). */
object RefCounts {
    @JvmStatic
    fun create(initial: Int, owner: Any?): AtomicInteger = AtomicInteger(initial)
}
