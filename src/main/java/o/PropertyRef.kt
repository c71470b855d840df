/*
 * A property reference whose getter links back to it through config.
 */
package o

interface PropertyRef<V> : CallableRef<V> {

    interface ConfigOwner<V> {
        val config: PropertyRef<V>
    }

    interface Getter<V> : ConfigOwner<V>, FunctionRef<V>

    fun getGetter(): Getter<V>
}
