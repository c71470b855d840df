/*
 * Represents a property read from a receiver object. Each constructor sets up a getter and a
 * member lookup, both built on first use. Every read path (get, invoke and the getter's own
 * invoke) ends in the getter's call with the receiver. The getter keeps a back reference to its
 * property, so it can return the property itself when asked for its property view.
 */
package app

import java.lang.reflect.Member
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor

open class MemberPropertyImpl<T, V> : BasePropertyImpl<V>, MemberProperty<T, V> {
    private val lazyGetter: LazyValues.LazyValue<Getter<T, V>>
    private val member: Lazy<Member>

    constructor(mutableMap: DeclarationContainer, s: String, s1: String, any: Any?) : super(mutableMap, s, s1, any) {
        lazyGetter = LazyValues.LazyValue<Getter<T, V>> {
            Getter(this)
        }
        // PUBLICATION mode lets several threads run findMember at once, but only the first result
        // is kept and returned to all of them.
        member = lazy(LazyThreadSafetyMode.PUBLICATION) {
            findMember()
        }
    }

    constructor(mutableMap: DeclarationContainer, propertyDescriptor: PropertyDescriptor) : super(mutableMap, propertyDescriptor) {
        lazyGetter = LazyValues.LazyValue<Getter<T, V>> {
            Getter(this)
        }
        member = lazy(LazyThreadSafetyMode.PUBLICATION) {
            findMember()
        }
    }

    /**
     * All three getter accessors return what lazyGetter yields, each typed for a different
     * interface.
     */
    override fun getGetter(): ReflectProperty.Getter<V> {
        return lazyGetter.invoke()
    }

    final override fun getImplGetter(): BasePropertyImpl.Getter<V> {
        return lazyGetter.invoke()
    }

    final override fun getMemberGetter(): MemberProperty.Getter<T, V> {
        return lazyGetter.invoke()
    }

    final override fun get(receiver: T): V {
        return lazyGetter.invoke().call(receiver) as V
    }

    /**
     * The function-call form reads through get, so both paths share one implementation.
     */
    override fun invoke(receiver: T): V {
        return get(receiver)
    }

    class Getter<T, V> : BasePropertyImpl.Getter<V>, MemberProperty.Getter<T, V> {
        private val owner: MemberPropertyImpl<T, V>

        constructor(value: MemberPropertyImpl<T, out V>) : super() {
            // Widens the owner's out V to V so the getter can return the owner's values typed as
            // V.
            owner = value as MemberPropertyImpl<T, V>
        }

        override fun getProperty(): ReflectProperty<V> {
            return (owner as ReflectProperty<V>)
        }

        override fun getPropertyImpl(): BasePropertyImpl<V> {
            return (owner as BasePropertyImpl<V>)
        }

        override fun invoke(v: T): V {
            return owner.get(v)
        }
    }
}
