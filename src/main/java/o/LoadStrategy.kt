package o

/** How a resource is read (o/ResourceReadSuspend.kt compares a config's strategy with these names). */
enum class LoadStrategy {
    /** The resource is read through its fallback load instead of being answered from the read itself. */
    FALLBACK,
}
