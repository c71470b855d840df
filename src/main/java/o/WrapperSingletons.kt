package o


import kotlin.jvm.functions.Function2
public object WrapperSingletons {
    private var contentLambda: Function2<ComposeContext?, Int, Unit>

    init {
        val lambda = RecomposeLambda.instance
        val keyed = KeyedLambda(-1759434350, false)
        keyed.update(lambda)
        this.contentLambda = keyed as Function2<ComposeContext?, Int, Unit>
    }

    @JvmStatic
    public fun content(): Function2<ComposeContext?, Int, Unit> {
        return this.contentLambda
    }
}
