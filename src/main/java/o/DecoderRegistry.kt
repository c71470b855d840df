package o


import kotlin.jvm.functions.Function3
object DecoderRegistry {

    private var cachedLambda: Function3<Scopes.ContentScope, Cast, Int, Unit>

    init {
        val step = TrackedLambda(1779839932, false)
        step.update(LazyDecoder)
        cachedLambda = step as Function3<Scopes.ContentScope, Cast, Int, Unit>
    }

    @JvmStatic
    fun content(): Function3<Scopes.ContentScope, Cast, Int, Unit> {
        return cachedLambda
    }
}
