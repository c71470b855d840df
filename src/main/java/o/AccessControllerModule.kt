package o

import org.koin.core.module.Module

/**
 * Built once, on first access of this object; the declarations run against the new module before
 * any caller can see it.
 */
object AccessControllerModule {
    // Fresh module (not created at start), filled in by the controller factory declarations
    @JvmField
    val module: Module = Module(false).also { SecureStringDecoder.instance.invoke(it) }
}
