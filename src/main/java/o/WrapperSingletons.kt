package o

public object WrapperSingletons {
    private var contentLambda: TwoArgFunction<ComposeContext?, Int, UnitValue>

    init {
        val lambda = RecomposeLambda.instance
        val keyed = KeyedLambda(-1759434350, false)
        keyed.update(lambda)
        this.contentLambda = keyed as TwoArgFunction<ComposeContext?, Int, UnitValue>
    }

    @JvmStatic
    public fun content(): TwoArgFunction<ComposeContext?, Int, UnitValue> {
        return this.contentLambda
    }
}
