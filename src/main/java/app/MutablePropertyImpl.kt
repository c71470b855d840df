/*
 * A property with two receivers that can also be written. Both constructors hand their arguments
 * to TwoReceiverPropertyImpl and then install a lazy holder whose factory builds a Setter bound to
 * this instance. mutableSetter() and setter() both read that one holder and differ only in the
 * interface type they return. The Setter reaches back through its owner for the property views it
 * reports.
 */
package app

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
class MutablePropertyImpl<T, V> : TwoReceiverPropertyImpl<T, V>, MutableTwoReceiverProperty<T, V> {
    constructor(container: MemberContainer, descriptor: PropertyDescriptor) : super(container, descriptor) {
        // The anonymous factory captures this@MutablePropertyImpl, so the Setter's owner is the
        // property being constructed; no Setter exists until the holder is first invoked.
        this.setterHolder = Lazies.LazyValue(object : Lambda<Setter<T, V>>(0), Function0<Setter<T, V>> {
            override fun invoke(): Setter<T, V> {
                return Setter(this@MutablePropertyImpl)
            }
        })
    }

    constructor(container: MemberContainer, name: String, signature: String, boundReceiver: Any?) : super(container, name, signature, boundReceiver) {
        this.setterHolder = Lazies.LazyValue(object : Lambda<Setter<T, V>>(0), Function0<Setter<T, V>> {
            override fun invoke(): Setter<T, V> {
                return Setter(this@MutablePropertyImpl)
            }
        })
    }

    /**
     * Assigned in each constructor before any accessor can run, so setter() and mutableSetter()
     * always find a holder.
     */
    internal val setterHolder: Lazies.LazyValue<Setter<T, V>>

    override fun mutableSetter(): MutableProperty.Setter {
        return setterHolder.invoke() as MutableProperty.Setter
    }

    override fun setter(): MutableTwoReceiverProperty.Setter {
        return this.setterHolder.invoke()
    }

    /**
     * property() and propertyImpl() both return the owning property, cast to the view each caller
     * asks for.
     */
    class Setter<T, V>(private val owner: MutablePropertyImpl<T, V>) : BasePropertyImpl.BaseSetter<V>(), MutableTwoReceiverProperty.Setter {
        override fun property(): ReflectedProperty {
            return owner as ReflectedProperty
        }

        override fun propertyImpl(): BasePropertyImpl {
            return owner as BasePropertyImpl
        }

        override fun invoke(o1: Any?, o2: Any?): Any? {
            owner.setterHolder.invoke().call(o1, o2)
            return Unit
        }
    }
}
