package o

object DecoderRegistry {

    private var cachedLambda: TriFunction<Scopes.ContentScope, Cast, Int, UnitValue>

    init {
        val step = TrackedLambda(1779839932, false)
        step.update(LazyDecoder)
        cachedLambda = step as TriFunction<Scopes.ContentScope, Cast, Int, UnitValue>
    }

    @JvmStatic
    fun content(): TriFunction<Scopes.ContentScope, Cast, Int, UnitValue> {
        return cachedLambda
    }
}
