/*
 * Sealed base that stores a Function0 supplier, exposed to Java as a plain public field.
 */
package o


import kotlin.jvm.functions.Function0
sealed class SupplierHolder<T>(
    @JvmField val supplier: Function0<T>
)
