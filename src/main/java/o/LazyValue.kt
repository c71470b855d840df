package o

/**
 * A lazily made value held without its type (build/library-names.md's `LazyValue` rows: `kotlin.Lazy`), as
 * o/MultiInstanceUtils.kt holds its lazily found views and reads them with `get()`.
 */
typealias LazyValue = Lazy<Any?>

/** The value, made on the first read (`Lazy.value`). */
fun <T> Lazy<T>.get(): T = value
