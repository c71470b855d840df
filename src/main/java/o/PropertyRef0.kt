/*
 * A zero-argument property reference whose getter is itself callable.
 */
package o

interface PropertyRef0<V> : PropertyRef<V>, () -> V {

    interface Listener<V> : PropertyRef.Getter<V>, () -> V

    fun get(): V
    override fun getGetter(): Listener<V>
}
