/*
 * Covariant read-only holder; isPresent reports whether read has a value.
 */
package app

interface OptionalHolder<out T> {
    fun isPresent(): Boolean
    fun read(): T
}
