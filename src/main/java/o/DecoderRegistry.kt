/*
 * Builds the composable row content once, on first use of the object, by wrapping LazyDecoder
 * under a fixed group key, then returns that same instance on every call.
 */
package o


import kotlin.jvm.functions.Function3
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope
object DecoderRegistry {

    private var cachedLambda: Function3<RowScope, Composer, Int, Unit>

    init {
        val step = composableLambdaInstance(1779839932, false, LazyDecoder)
        cachedLambda = step as Function3<RowScope, Composer, Int, Unit>
    }

    @JvmStatic
    fun content(): Function3<RowScope, Composer, Int, Unit> {
        return cachedLambda
    }
}
