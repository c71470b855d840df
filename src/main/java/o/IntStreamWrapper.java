/*
 * Adapts a standard IntStream to IntStreamCompat by forwarding each call to the wrapped stream and
 * converting argument and result types at the boundary. Function arguments follow one rule: null
 * stays null, a FromJava adapter is unwrapped to the Java object it holds, and any other compat
 * object is wrapped in a ToJava adapter. Results follow the mirror rule: null stays null, a ToJava
 * result gives back the compat object inside it, and anything else gets a new FromJava wrapper or
 * IntStreamWrapper. Java optionals are rebuilt as compat optionals. The wrapped stream is the only
 * state, so the one-use rule of Java streams holds for each wrapper.
 */
package o;

import java.util.Iterator;
import java.util.OptionalDouble;
import java.util.OptionalInt;
import java.util.PrimitiveIterator;
import java.util.stream.BaseStream;
import java.util.stream.DoubleStream;
import java.util.stream.IntStream;
import java.util.stream.LongStream;

// Exposes a java.util.stream.IntStream as IntStreamCompat, unwrapping existing adapters instead of nesting them.
public final class IntStreamWrapper implements IntStreamCompat {
    /**
     * Never reassigned, and every method delegates to it, so this wrapper is used up once the
     * stream has been consumed or linked to a further stage.
     */
    public final IntStream intStream;

    @Override
    public final boolean allMatch(IntPredicateCompat predicate) {
        // Unwrapping an IntPredicateFromJava hands the original Java predicate straight back, so
        // repeated crossings do not stack wrappers; on an empty stream allMatch gives true.
        return intStream.allMatch(predicate == null ? null
                : (predicate instanceof IntPredicateFromJava ?
                ((IntPredicateFromJava) predicate).javaPredicate :
                new IntPredicateToJava(predicate)));
    }

    @Override
    public final boolean anyMatch(IntPredicateCompat predicate) {
        // Same conversion as allMatch; on an empty stream anyMatch gives false.
        return intStream.anyMatch(predicate == null ? null
                : (predicate instanceof IntPredicateFromJava ?
                ((IntPredicateFromJava) predicate).javaPredicate :
                new IntPredicateToJava(predicate)));
    }

    @Override
    public final DoubleStreamCompat asDoubleStream() {
        DoubleStream asDoubleStream = intStream.asDoubleStream();
        if (asDoubleStream == null) {
            return null;
        }
        // A DoubleStreamToJava is already a Java view of a compat stream, so its compat stream is
        // returned rather than wrapped a second time; any other Java stream gets a new
        // DoubleStreamFromJava.
        return asDoubleStream instanceof DoubleStreamToJava ?
                ((DoubleStreamToJava) asDoubleStream).compatDoubleStream :
                new DoubleStreamFromJava(asDoubleStream);
    }

    @Override
    public final LongStreamCompat asLongStream() {
        LongStream asLongStream = intStream.asLongStream();
        if (asLongStream == null) {
            return null;
        }
        // Same unwrap-or-wrap choice as asDoubleStream, using the LongStream adapters.
        return asLongStream instanceof LongStreamToJava ?
                ((LongStreamToJava) asLongStream).compatLongStream :
                new LongStreamFromJava(asLongStream);
    }

    @Override
    public final OptionalDoubleCompat average() {
        OptionalDouble average = intStream.average();
        if (average == null) {
            return null;
        }
        // For elements 1 and 2 the Java average is 1.5 and becomes OptionalDoubleCompat.of(1.5);
        // an empty stream gives OptionalDoubleCompat.empty().
        return average.isPresent() ? OptionalDoubleCompat.of(average.getAsDouble()) :
                OptionalDoubleCompat.empty();
    }

    @Override
    public final Object collect(SupplierCompat supplier, ObjIntConsumerCompat accumulator, BiConsumerCompat combiner) {
        // Each of the three functions is converted separately by the argument rule; the container
        // made by the supplier is returned as the Java stream produced it.
        return intStream.collect(supplier == null ? null
                : (supplier instanceof SupplierFromJava ? ((SupplierFromJava) supplier).javaSupplier : new SupplierToJava(supplier)),
                accumulator == null ? null
                        : (accumulator instanceof ObjIntConsumerFromJava ? ((ObjIntConsumerFromJava) accumulator).javaConsumer : new ObjIntConsumerToJava(accumulator)),
                combiner == null ? null
                        : (combiner instanceof BiConsumerFromJava ? ((BiConsumerFromJava) combiner).javaBiConsumer : new BiConsumerToJava(combiner)));
    }
    @Override
    public final IntStreamCompat distinct() {
        IntStream distinct = intStream.distinct();
        if (distinct == null) {
            return null;
        }
        // The returned wrapper holds the new pipeline stage; Java streams throw
        // IllegalStateException if this wrapper's stream is operated on again.
        return distinct instanceof IntStreamToJava ?
                ((IntStreamToJava) distinct).compatIntStream :
                new IntStreamWrapper(distinct);
    }

    @Override
    public final IntStreamCompat filter(IntPredicateCompat predicate) {
        // The predicate is converted before the call, so a compat predicate runs through an
        // IntPredicateToJava wrapper for each element.
        IntStream filter = intStream.filter(predicate == null ? null : (predicate instanceof IntPredicateFromJava ? ((IntPredicateFromJava) predicate).javaPredicate : new IntPredicateToJava(predicate)));
        if (filter == null) {
            return null;
        }
        return (filter instanceof IntStreamToJava ? ((IntStreamToJava) filter).compatIntStream : new IntStreamWrapper(filter));
    }

    @Override
    public final OptionalIntCompat findAny() {
        OptionalInt findAny = intStream.findAny();
        if (findAny == null) {
            return null;
        }
        // A present value is copied into OptionalIntCompat.of; an empty stream gives
        // OptionalIntCompat.empty().
        return findAny.isPresent() ? OptionalIntCompat.of(findAny.getAsInt()) :
                OptionalIntCompat.empty();
    }

    @Override
    public final OptionalIntCompat findFirst() {
        OptionalInt findFirst = intStream.findFirst();
        if (findFirst == null) {
            return null;
        }
        // Same conversion as findAny, but the Java call keeps encounter order.
        return findFirst.isPresent() ? OptionalIntCompat.of(findFirst.getAsInt()) :
                OptionalIntCompat.empty();
    }

    @Override
    public final IntStreamCompat flatMap(IntFunctionCompat mapper) {
        // The mapper returns a stream for each element; an IntFunctionFromJava is unwrapped to its
        // javaFunction, and any other mapper is wrapped in IntFunctionToJava.
        IntStream flatMap = intStream.flatMap(mapper == null ? null
                : (mapper instanceof IntFunctionFromJava ? ((IntFunctionFromJava) mapper).javaFunction : new IntFunctionToJava(mapper)));
        if (flatMap == null) {
            return null;
        }
        return flatMap instanceof IntStreamToJava ?
                ((IntStreamToJava) flatMap).compatIntStream :
                new IntStreamWrapper(flatMap);
    }

    @Override
    public final void forEach(IntConsumerCompat action) {
        intStream.forEach(action == null ? null : (action instanceof IntConsumerFromJava ? ((IntConsumerFromJava) action).javaIntConsumer : new IntConsumerToJava(action)));
    }

    @Override
    public final void forEachOrdered(IntConsumerCompat action) {
        intStream.forEachOrdered(action == null ? null
                : (action instanceof IntConsumerFromJava ? ((IntConsumerFromJava) action).javaIntConsumer : new IntConsumerToJava(action)));
    }

    @Override
    public final IntIteratorCompat iterator() {
        // A terminal operation, after which the stream cannot be reused; an IntIteratorToJava
        // result is unwrapped to its compat iterator.
        PrimitiveIterator.OfInt it = intStream.iterator();
        if (it == null) {
            return null;
        }
        return it instanceof IntIteratorToJava ? ((IntIteratorToJava) it).compatIterator :
                new IntIteratorFromJava(it);
    }

    @Override
    public final IntStreamCompat limit(long maxSize) {
        // maxSize is passed on unchecked; the Java stream throws IllegalArgumentException when it
        // is negative.
        IntStream limit = intStream.limit(maxSize);
        if (limit == null) {
            return null;
        }
        return limit instanceof IntStreamToJava ?
                ((IntStreamToJava) limit).compatIntStream :
                new IntStreamWrapper(limit);
    }

    @Override
    public final IntStreamCompat map(IntUnaryOperatorCompat mapper) {
        IntStream map = intStream.map(mapper == null ? null
                : (mapper instanceof IntUnaryOperatorFromJava ? ((IntUnaryOperatorFromJava) mapper).javaOperator : new IntUnaryOperatorToJava(mapper)));
        if (map == null) {
            return null;
        }
        return map instanceof IntStreamToJava ?
                ((IntStreamToJava) map).compatIntStream :
                new IntStreamWrapper(map);
    }

    @Override
    public final DoubleStreamCompat mapToDouble(IntToDoubleFunctionCompat mapper) {
        // The int-to-double mapper goes through the IntToDoubleFunction adapters, and the result
        // through the DoubleStream adapters.
        DoubleStream mapToDouble = intStream.mapToDouble(mapper == null ? null
                : (mapper instanceof IntToDoubleFunctionFromJava ? ((IntToDoubleFunctionFromJava) mapper).javaToDouble : new IntToDoubleFunctionToJava(mapper)));
        if (mapToDouble == null) {
            return null;
        }
        return mapToDouble instanceof DoubleStreamToJava ?
                ((DoubleStreamToJava) mapToDouble).compatDoubleStream :
                new DoubleStreamFromJava(mapToDouble);
    }

    @Override
    public final LongStreamCompat mapToLong(IntToLongFunctionCompat mapper) {
        // The int-to-long mapper goes through the IntToLongFunction adapters, and the result
        // through the LongStream adapters.
        LongStream mapToLong = intStream.mapToLong(mapper == null ? null
                : (mapper instanceof IntToLongFunctionFromJava ? ((IntToLongFunctionFromJava) mapper).javaToLong : new IntToLongFunctionToJava(mapper)));
        if (mapToLong == null) {
            return null;
        }
        return mapToLong instanceof LongStreamToJava ?
                ((LongStreamToJava) mapToLong).compatLongStream :
                new LongStreamFromJava(mapToLong);
    }

    @Override
    public final StreamCompat mapToObj(IntFunctionCompat mapper) {
        // The object stream result goes to StreamConverter.convert instead of the inline
        // unwrap-or-wrap used for primitive streams.
        return StreamConverter.convert(intStream.mapToObj(mapper == null ? null
                : (mapper instanceof IntFunctionFromJava ? ((IntFunctionFromJava) mapper).javaFunction : new IntFunctionToJava(mapper))));
    }

    @Override
    public final OptionalIntCompat max() {
        OptionalInt max = intStream.max();
        if (max == null) {
            return null;
        }
        // For elements 3, 7 and 5 the result is OptionalIntCompat.of(7); an empty stream gives
        // OptionalIntCompat.empty().
        return max.isPresent() ? OptionalIntCompat.of(max.getAsInt()) :
                OptionalIntCompat.empty();
    }

    @Override
    public final OptionalIntCompat min() {
        OptionalInt min = intStream.min();
        if (min == null) {
            return null;
        }
        // For elements 3, 7 and 5 the result is OptionalIntCompat.of(3).
        return min.isPresent() ? OptionalIntCompat.of(min.getAsInt()) :
                OptionalIntCompat.empty();
    }

    @Override
    public final boolean noneMatch(IntPredicateCompat predicate) {
        // Same conversion as allMatch; on an empty stream noneMatch gives true.
        return intStream.noneMatch(predicate == null ? null
                : (predicate instanceof IntPredicateFromJava ? ((IntPredicateFromJava) predicate).javaPredicate : new IntPredicateToJava(predicate)));
    }

    @Override
    public final BaseStreamCompat onClose(Runnable runnable) {
        // Runnable is the same type on both sides, so it is passed unchanged; the result is typed
        // as BaseStream, which is why the BaseStream adapters are used.
        BaseStream onClose = intStream.onClose(runnable);
        if (onClose == null) {
            return null;
        }
        return onClose instanceof BaseStreamToJava ?
                ((BaseStreamToJava) onClose).compatBaseStream :
                new BaseStreamFromJava(onClose);
    }

    @Override
    public final BaseStreamCompat baseParallel() {
        // The same Java parallel() call as parallel(), but its result goes out through the
        // BaseStream adapters for callers using the BaseStreamCompat view.
        BaseStream parallel = intStream.parallel();
        if (parallel == null) {
            return null;
        }
        return parallel instanceof BaseStreamToJava ?
                ((BaseStreamToJava) parallel).compatBaseStream :
                new BaseStreamFromJava(parallel);
    }

    @Override
    public final IntStreamCompat parallel() {
        IntStream parallel = intStream.parallel();
        if (parallel == null) {
            return null;
        }
        return parallel instanceof IntStreamToJava ?
                ((IntStreamToJava) parallel).compatIntStream :
                new IntStreamWrapper(parallel);
    }

    @Override
    public final IntStreamCompat peek(IntConsumerCompat action) {
        // The action is converted once here and then runs for each element as it passes this
        // stage.
        IntStream peek = intStream.peek(action == null ? null
                : (action instanceof IntConsumerFromJava ? ((IntConsumerFromJava) action).javaIntConsumer : new IntConsumerToJava(action)));
        if (peek == null) {
            return null;
        }
        return peek instanceof IntStreamToJava ?
                ((IntStreamToJava) peek).compatIntStream :
                new IntStreamWrapper(peek);
    }

    @Override
    public final int reduce(int i, IntBinaryOperatorCompat operator) {
        // The identity i is the result for an empty stream; with identity 0 and addition, elements
        // 1, 2 and 3 give 6, and no elements give 0.
        return intStream.reduce(i,
                operator == null ? null
                        : (operator instanceof IntBinaryOperatorFromJava ? ((IntBinaryOperatorFromJava) operator).javaBinaryOperator : new IntBinaryOperatorToJava(operator)));
    }

    @Override
    public final OptionalIntCompat reduce(IntBinaryOperatorCompat operator) {
        // With no identity, an empty stream gives OptionalIntCompat.empty(); elements 1, 2 and 3
        // with addition give OptionalIntCompat.of(6).
        OptionalInt reduce = intStream.reduce(operator == null ? null
                : (operator instanceof IntBinaryOperatorFromJava ? ((IntBinaryOperatorFromJava) operator).javaBinaryOperator : new IntBinaryOperatorToJava(operator)));
        if (reduce == null) {
            return null;
        }
        return reduce.isPresent() ? OptionalIntCompat.of(reduce.getAsInt()) :
                OptionalIntCompat.empty();
    }

    @Override
    public final BaseStreamCompat baseSequential() {
        // The BaseStream view of sequential(), kept apart from the IntStreamCompat version below
        // in the same way as baseParallel.
        BaseStream sequential = intStream.sequential();
        if (sequential == null) {
            return null;
        }
        return sequential instanceof BaseStreamToJava ?
                ((BaseStreamToJava) sequential).compatBaseStream :
                new BaseStreamFromJava(sequential);
    }

    @Override
    public final IntStreamCompat sequential() {
        IntStream sequential = intStream.sequential();
        if (sequential == null) {
            return null;
        }
        return sequential instanceof IntStreamToJava ?
                ((IntStreamToJava) sequential).compatIntStream :
                new IntStreamWrapper(sequential);
    }

    @Override
    public final IntStreamCompat skip(long n) {
        // n is passed on unchecked; the Java stream throws IllegalArgumentException when it is
        // negative.
        IntStream skip = intStream.skip(n);
        if (skip == null) {
            return null;
        }
        return skip instanceof IntStreamToJava ?
                ((IntStreamToJava) skip).compatIntStream :
                new IntStreamWrapper(skip);
    }

    @Override
    public final IntStreamCompat sorted() {
        IntStream sorted = intStream.sorted();
        if (sorted == null) {
            return null;
        }
        return sorted instanceof IntStreamToJava ?
                ((IntStreamToJava) sorted).compatIntStream :
                new IntStreamWrapper(sorted);
    }

    @Override
    public final BaseStreamCompat unordered() {
        // The result is typed as BaseStream here, so it goes out through the BaseStream adapters
        // rather than as an IntStreamCompat.
        BaseStream unordered = intStream.unordered();
        if (unordered == null) {
            return null;
        }
        return unordered instanceof BaseStreamToJava ?
                ((BaseStreamToJava) unordered).compatBaseStream :
                new BaseStreamFromJava(unordered);
    }

    public IntStreamWrapper(IntStream intStream) {
        this.intStream = intStream;
    }

    @Override
    public final Iterator baseIterator() {
        // The cast changes only the static type, so the plain Iterator from BaseStream is returned
        // as is, without conversion to IntIteratorCompat.
        return ((BaseStream) intStream).iterator();
    }

    @Override
    public final SpliteratorCompat baseSpliterator() {
        // Unlike spliterator(), this goes through the generic SpliteratorConverter, matching the
        // untyped base view.
        return SpliteratorConverter.convert(((BaseStream) intStream).spliterator());
    }
    @Override
    public final StreamCompat boxed() {
        // Boxing gives an object stream, which is converted by StreamConverter like mapToObj.
        return StreamConverter.convert(intStream.boxed());
    }
    @Override
    public final boolean isParallel() {
        return intStream.isParallel();
    }
    @Override
    public final long count() {
        return intStream.count();
    }
    @Override
    public final int[] toArray() {
        return intStream.toArray();
    }
    @Override
    public final IntSummaryStatisticsCompat summaryStatistics() {
        // The statistics are computed, which consumes the stream, and an Error is then always
        // thrown, because this result type has no conversion to IntSummaryStatisticsCompat.
        intStream.summaryStatistics();
        throw new Error("Java 8+ API desugaring (library desugaring) cannot convert from java.util.IntSummaryStatistics");
    }

    @Override
    public final IntSpliteratorCompat spliterator() {
        // The primitive spliterator goes through SpliteratorIntAdapter rather than the generic
        // converter used by baseSpliterator.
        return SpliteratorIntAdapter.convert(intStream.spliterator());
    }
    @Override
    public final int sum() {
        return intStream.sum();
    }

    @Override
    public final void close() {
        // Closing the wrapped stream runs any handlers registered on it through onClose.
        intStream.close();
    }
}
