package o

/** The result of an extension's start as o/DefaultExtensionServiceImpl.kt's event carries it. */
class ExtensionResult {
    /** The result's kind; the tree names no constant of it (the start events post none). */
    enum class Kind
}
