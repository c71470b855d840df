package o

/**
 * Built once, on first access of this object; the declarations run against the new module before
 * any caller can see it.
 */
object AccessControllerModule {
    // Fresh module (not created at start), filled in by the controller factory declarations
    @JvmField
    val module: setLoadWithOverviewMode = setLoadWithOverviewMode(false).also { AccessControllerDeclarations.instance.invoke(it) }
}
