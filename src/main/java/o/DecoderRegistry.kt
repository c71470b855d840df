package o


import kotlin.jvm.functions.Function3
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composer
object DecoderRegistry {

    private var cachedLambda: Function3<Scopes.ContentScope, Composer, Int, Unit>

    init {
        val step = composableLambdaInstance(1779839932, false, LazyDecoder)
        cachedLambda = step as Function3<Scopes.ContentScope, Composer, Int, Unit>
    }

    @JvmStatic
    fun content(): Function3<Scopes.ContentScope, Composer, Int, Unit> {
        return cachedLambda
    }
}
