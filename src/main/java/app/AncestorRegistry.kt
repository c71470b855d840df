package app

import java.io.IOException

class AncestorRegistry internal constructor(father: RegistryParent) : Registry(father) {

    /**
     * Attaches the ancestors of [descriptor] that are not registered yet,
     * then registers [descriptor] itself.
     */
    @Throws(IOException::class)
    override fun register(descriptor: Descriptor, withParent: Boolean): Registration {
        descriptor.parent()?.let { parent ->
            val pending = PendingList<Descriptor>()
            // Walks upward only until the first already registered ancestor, so registered parts
            // of the chain are never attached again.
            generateSequence(parent) { it.parent() }
                .takeWhile { find(it) == null }
                .forEach { pending.add(it) }
            // Attaching happens after collecting, before the descriptor itself is registered.
            pending.forEach { d -> attach(d, false) }
        }
        return super.register(descriptor, withParent)
    }
}
