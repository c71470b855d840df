/*
 * Gives function objects an arity fixed at construction and renders them as text through Kotlin's
 * lambda renderer; instances are also Serializable.
 */
package common

import java.io.Serializable
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class BaseArityFunction<R>(override val arity: Int) : FunctionBase<R>, Serializable {
        override fun toString(): String {
            val renderLambdaToString: String = Reflection.renderLambdaToString(this)
            return renderLambdaToString
        }
    }
