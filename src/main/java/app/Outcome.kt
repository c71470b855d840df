/*
 * Holds either a success value or a Failure wrapping a throwable in one untyped field. Whether an
 * outcome failed depends only on whether that field is a Failure instance, so isSuccess,
 * isFailure, exceptionOrNull and toString all branch on that one check.
 */
package app

import java.io.Serializable

@JvmInline
public value class Outcome<out T> @PublishedApi internal constructor(
    private val value: Any?
) : Serializable {

    public val isSuccess: Boolean get() = value !is Failure

    public val isFailure: Boolean get() = value is Failure

    public fun exceptionOrNull(): Throwable? {
        return when (value) {
            is Failure -> value.exception
            else -> null
        }
    }

    public override fun toString(): String =
        when (value) {
            is Failure -> value.toString() // "Failure($exception)"
            else -> "Success($value)"
        }

    /**
     * Equality and hash come from the wrapped exception, so two failures holding equal exceptions
     * compare equal.
     */
    internal class Failure(
        @JvmField val exception: Throwable
    ) : Serializable {
        override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception
        override fun hashCode(): Int = exception.hashCode()
        override fun toString(): String = "Failure($exception)"
    }

    public companion object
}
