package o

/** The flow name that o/ExtNativeDefaultAccessController.java reports its screens and events under. */
enum class ExtensionKind {
    BuySendMoneyBundle
}
