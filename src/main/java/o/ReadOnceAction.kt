package o


import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
internal class ReadOnceAction : Lambda<Unit>(0), Function0<Unit> {

    /**
     * Runs the no-op step, then always returns the shared Unit object.
     */
    override fun invoke(): Unit {
        perform()
        return Unit
    }

    // Has no effect.
    fun perform() {
    }

    companion object {
        @JvmField
        val INSTANCE = ReadOnceAction()
    }
}
