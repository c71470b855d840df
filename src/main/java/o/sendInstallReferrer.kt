/*
 * Keeps a registry of item slots keyed by referrer keys, plus one current key that each
 * KeyRegistration sets when registered. The current item is the item of the slot stored under that
 * key, or null when no key is current or no slot exists for it.
 */
package o

import o.ReferrerCombiner as Combiner
import o.ReferrerKey as Key
import o.ReferrerProvider as Provider
import o.ReferrerRegistration as Registration
import o.SlotRegistry as Registry

class sendInstallReferrer(combiner: Combiner<Key<*>, Registration, Item>) : Provider {


    val slots = Registry<Key<*>, Slot<*>>()
    val current: Item?
        get() = slots[currentKey]?.item

    inner class KeyRegistration(private val key: Key<*>) : Registration {
        override fun register() {
            currentKey = key
        }

        override fun unregister() {
            // Clears only while this registration's key is still current, so a key registered
            // later is not dropped.
            if (currentKey == key) {
                currentKey = null
            }
        }
    }

    inner class Slot<T : Item>(val item: T) {
        val refCount = RefCounts.create(0, null)
    }

    class Entry<T : Item>(val item: T, private val releaseCheck: () -> Boolean)

    val typedCombiner = combiner

    private var currentKey: Key<*>? = null

}
