package o

internal class RemoteActionCallback(private val handler: HostActivity) : ArityLambda(0), NoArgFunction {

    override fun invoke(): Any {
        this.finishActivity()
        return UnitValue.INSTANCE
    }

    private fun finishActivity() {
        handler.setResult(1)
        handler.finish()
    }
}
