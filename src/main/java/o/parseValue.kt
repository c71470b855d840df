/*
 * Pairs a property-like object with a Setter, built from that object and supplied through
 * valueProvider, that takes two receivers and a value. write returns that Setter cast to
 * GriverAppConfigAccessor.Writer, and the Setter reaches back to its owner through owner and read.
 */
package o

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor

class parseValue<D, E, V> : GriverMenuExtension<D, E, V>, getPreReqRate<D, E, V>  {

    private val valueProvider: pageExit.LazyValue<Setter<D, E, V>>
    override fun write(): GriverAppConfigAccessor.Writer<D, E, V> = valueProvider.invoke() as GriverAppConfigAccessor.Writer<D, E, V>;

    constructor(listener: GRVMPMoreMenuItemChangeListener, descriptor: PropertyDescriptor) : super(listener, descriptor) {
        // The lambda captures this, so whatever Setter valueProvider supplies points back to this
        // instance.
        valueProvider = pageExit.LazyValue<Setter<D, E, V>> { Setter(this) };
    }

    class Setter<D, E, V> : onFetchSuccess.read<V>, GriverAppConfigInner<D, E, V> {

        constructor(read: parseValue<D, E, V>) {
            this.read = read
        }

        private val read: parseValue<D, E, V>
        override fun owner(): getSectionConfig {
            return read as getSectionConfig
        }

        override fun invoke(first: D, second: E, value: V): Unit {
            // Passes the three arguments, in the same order, to call on the Setter obtained from
            // the owner's valueProvider.
            read.valueProvider.invoke().call(first, second, value)
            return Unit
        }

        override fun read(): onFetchSuccess {
            return read as onFetchSuccess
        }
    }
}
