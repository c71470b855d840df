/*
 * Holds an optional close callback that receives a value of type T.
 */
package o

import kotlin.jvm.functions.Function1 as CallbackFunction
import kotlin.Unit as CallbackResult

internal data class Callbacks<T>(
    val onClose: CallbackFunction<T, CallbackResult>? = null
)
