package common

import java.io.Serializable

abstract class BaseArityFunction<R>(override val arity: Int) : FunctionWithArity<R>, Serializable {
        override fun toString(): String {
            val renderLambdaToString: String = FunctionRenderer.render(this)
            return renderLambdaToString
        }
    }
