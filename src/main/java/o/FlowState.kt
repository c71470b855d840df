package o

/**
 * Whether the PIN reset flow (o.PinResetActivity, the forgotten-PIN screen) is running: o/SessionResumeWriter.kt
 * offers a transaction's reversal on an AVAILABLE status only then. Written from that caller (DEVELOPERS.md step 3);
 * the activity sets it while it lives.
 */
object FlowState {
    @Volatile
    private var forgotPinFlow = false

    @JvmStatic
    fun isForgotPinFlow(): Boolean = forgotPinFlow

    @JvmStatic
    fun setForgotPinFlow(running: Boolean) {
        forgotPinFlow = running
    }
}
