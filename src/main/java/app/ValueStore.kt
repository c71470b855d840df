/*
 * Sealed read-only lookup of values by typed keys.
 */
package app

@Suppress("ALL")
public sealed class ValueStore {
	/**
	 * The key's type parameter fixes the returned type.
	 */
	public abstract fun <T> get(key: TypedKey<T>): T

	public abstract fun contains(key: TypedKey<*>): Boolean
}
