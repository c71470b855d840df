/*
 * A singleton policy that never applies: canApply always returns false, and write always throws
 * IllegalStateException.
 */
package o

internal object setLockMode : setShadowDrawableRight(null) {
    override fun <R> write(function: setPanelSlideListener<R>): R {
        throw IllegalStateException(("").toString())
    }

    override fun canApply(function: setPanelSlideListener<*>): Boolean {
        return false
    }
}
