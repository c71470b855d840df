package o

/** A customer field of a form; the registry (o/ModeRegistry.kt) keeps them and the mode they are in, undefined at first. */
interface CustomerField {
    enum class Mode {
        UNDEFINED,
    }
}
