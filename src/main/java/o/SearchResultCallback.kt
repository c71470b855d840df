package o

internal class SearchResultCallback(private val sandbox: Sandbox, private val handler: HostActivity) : ArityLambda(0), NoArgFunction {

    override fun invoke(): Any {
        this.finishSearch()
        return UnitValue.INSTANCE
    }

    private fun finishSearch() {
        sandbox.commit()
        handler.setResult(-1)
        handler.finish()
    }
}
