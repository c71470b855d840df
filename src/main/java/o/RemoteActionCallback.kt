package o


import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
internal class RemoteActionCallback(private val handler: HostActivity) : Lambda(0), Function0 {

    override fun invoke(): Any {
        this.finishActivity()
        return Unit
    }

    private fun finishActivity() {
        handler.setResult(1)
        handler.finish()
    }
}
