/*
 * Declares a zero-argument callable returning R, extending Kotlin's FunctionBase.
 */
package o

import kotlin.jvm.internal.FunctionBase

interface FieldInfo<R> : FunctionBase<R> {
    operator fun invoke(): R
}
