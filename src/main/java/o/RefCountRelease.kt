/*
 * Decrements the slot's reference count on each call, throws IllegalStateException once it drops
 * below zero, and returns true only when it reaches exactly zero.
 */
package o

class RefCountRelease(private val slot: sendInstallReferrer.Slot<*>) : Function0<Boolean> {


    override fun invoke(): Boolean {
        slot.refCount.value = slot.refCount.value - 1
        check(slot.refCount.value >= 0) {
            "AdapterWithRefCount.decrementRefCount called too many times (refCount=${slot.refCount.value})"
        }
        return slot.refCount.value == 0
    }
}
