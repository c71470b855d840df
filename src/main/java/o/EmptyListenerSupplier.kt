package o

internal object EmptyListenerSupplier : () -> Set<AttachListener>? {
    override fun invoke(): Set<AttachListener>? {
        return null
    }
}
