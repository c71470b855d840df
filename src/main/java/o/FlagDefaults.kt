/*
 * Shares one lazily computed Boolean, supplied by FalseValueSupplier, through a static accessor.
 */
package o

class FlagDefaults {
    companion object {
        private val falseValue: Lazy<Boolean> =
            lazy(FalseValueSupplier)

        @JvmStatic
        fun lazyFalse(): Lazy<Boolean> = falseValue
    }
}
