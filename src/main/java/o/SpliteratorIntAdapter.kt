/*
 * Adapts a java.util.Spliterator.OfInt to the IntSpliterator interface by delegating every call.
 * Each consumer argument is unwrapped when it already wraps a platform consumer, and otherwise
 * wrapped in a sink adapter. Split results and values given to convert are unwrapped when they are
 * holders of an existing wrapper, so objects that crossed between the two APIs are not wrapped
 * twice.
 */
package o

import java.util.Comparator
import java.util.Spliterator

/**
 * The constructor is private, so outside code gets instances through convert; trySplit also
 * creates them.
 */
class SpliteratorIntAdapter private constructor(@JvmField val spliterator: Spliterator.OfInt) :
	IntSpliterator {
	override fun forEachRemaining(list: IntSink?) {
		// A null sink is passed on as null, so the delegate's own null handling applies.
		spliterator.forEachRemaining((if (list == null) null else if (list is WrappedIntConsumer) list.consumer else IntSinkAdapter(list)))
	}

	override fun forEachRemaining(file: ObjectSink?) {
		spliterator.forEachRemaining((if (file == null) null else if (file is WrappedConsumer) file.consumer else ObjectSinkAdapter(file)))
	}

	override fun tryAdvance(list: IntSink?): Boolean {
		return spliterator.tryAdvance(if (list == null) null else if (list is WrappedIntConsumer) list.consumer else IntSinkAdapter(list))
	}

	override fun tryAdvance(file: ObjectSink?): Boolean {
		return spliterator.tryAdvance(if (file == null) null else if (file is WrappedConsumer) file.consumer else ObjectSinkAdapter(file))
	}

	/**
	 * Returns null when the delegate cannot split. A holder half yields the wrapper it carries
	 * instead of a new adapter.
	 */
	override fun trySplit(): IntSpliterator? {
		val trySplit: Spliterator.OfInt = spliterator.trySplit() ?: return null
		if (trySplit is SpliteratorIntHolder) {
			return trySplit.wrapped
		}
		return SpliteratorIntAdapter(trySplit)
	}

	override fun trySplitPrimitive(): PrimitiveSpliterator? {
		// The cast always succeeds because Spliterator.OfInt extends Spliterator.OfPrimitive; only
		// the wrapper type of the result differs from trySplit.
		val trySplit = (spliterator as Spliterator.OfPrimitive<*, *, *>).trySplit() ?: return null
		if (trySplit is PrimitiveSpliteratorHolder) {
			return trySplit.wrapped
		}
		return PrimitiveSpliteratorAdapter(trySplit)
	}

	override fun trySplitAny(): GenericSpliterator? {
		val trySplit: Spliterator<*> = (spliterator as Spliterator<*>).trySplit() ?: return null
		if (trySplit is GenericSpliteratorHolder) {
			return trySplit.wrapped
		}
		return GenericSpliteratorAdapter(trySplit)
	}

	override fun getExactSizeIfKnown(): Long {
		return spliterator.getExactSizeIfKnown()
	}

	override fun getComparator(): Comparator<*>? {
		return spliterator.getComparator()
	}

	/**
	 * The generic overload casts away the action type, so the argument must match what the
	 * delegate expects at runtime.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun tryAdvance(obj: Any?): Boolean {
		return (spliterator as Spliterator.OfPrimitive<Any?, Any?, *>).tryAdvance(obj)
	}

	override fun characteristics(): Int {
		return spliterator.characteristics()
	}

	@Suppress("UNCHECKED_CAST")
	override fun forEachRemaining(obj: Any?) {
		(spliterator as Spliterator.OfPrimitive<Any?, Any?, *>).forEachRemaining(obj)
	}

	override fun hasCharacteristics(i: Int): Boolean {
		return spliterator.hasCharacteristics(i)
	}

	override fun estimateSize(): Long {
		return spliterator.estimateSize()
	}

	companion object {
		@JvmStatic
		fun convert(ofPrimitive: Spliterator.OfInt?): IntSpliterator? {
			return if (ofPrimitive == null) {
				null
			} else if (ofPrimitive is SpliteratorIntHolder) {
				(ofPrimitive as SpliteratorIntHolder).wrapped
			} else {
				SpliteratorIntAdapter(ofPrimitive)
			}
		}
	}
}
