package o

/**
 * The step-by-step information screen that the biometric settings screen (o.JsTimers) opens (its binding is
 * o.LayoutBinding, made by `JsTimers$2$BindingFactory`), as its activity-result handler
 * (o/JsTimers$2$ActivityResultHandler.kt) calls it: a cancelled or plain result (codes 0 and 1) takes the default
 * path, code 2 hands the result back to the settings screen that opened it, code 5 takes the other path. Written
 * from that caller (DEVELOPERS.md step 3, the owner rule: the static accessors run the screen's body); nothing in
 * the tree implements it yet.
 */
interface `JsTimers$2` {
    fun handleDefaultResult()

    fun handleAlternateResult()

    /** The settings screen that opened this one and takes its result. */
    fun resultTarget(): JsTimers

    companion object {
        @JvmStatic
        fun handleDefaultResult(screen: `JsTimers$2`) = screen.handleDefaultResult()

        @JvmStatic
        fun handleAlternateResult(screen: `JsTimers$2`) = screen.handleAlternateResult()

        @JvmStatic
        fun getResultTarget(screen: `JsTimers$2`): JsTimers = screen.resultTarget()
    }
}
