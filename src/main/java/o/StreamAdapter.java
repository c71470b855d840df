/*
 * Adapts a java.util.stream.Stream to the StreamFacade interface, so that facade callers can drive
 * a real JDK stream. Every method forwards to the one wrapped stream. Each callback argument is
 * converted first: null stays null, a wrapper object is unwrapped to the JDK function it holds,
 * and anything else is wrapped in a matching adapter. Results are converted back the same way.
 * Streams are unwrapped to the facade they carry or wrapped in a new adapter, and an Optional
 * becomes an OptionalResult.
 */
package o;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Optional;
import java.util.stream.BaseStream;
import java.util.stream.DoubleStream;
import java.util.stream.IntStream;
import java.util.stream.LongStream;
import java.util.stream.Stream;

/**
 * Holds no state beyond the wrapped stream, and every call delegates to it, so the usual stream
 * rules apply: one intermediate or terminal operation per instance, after which a further call on
 * the same adapter fails in the JDK with IllegalStateException.
 */
public final class StreamAdapter implements StreamFacade {

    /** Unwraps a StreamWrapper to its facade, otherwise wraps the stream in a new adapter. */
    public static StreamFacade wrap(final Stream source) {
        // A null stream maps to a null facade rather than to an adapter around null.
        if (source == null) {
            return null;
        }
        // If the stream is itself a wrapper around a facade, that facade is returned, so a facade
        // turned into a stream and back comes out as the same object instead of nesting two
        // layers.
        if (source instanceof StreamWrapper) {
            return ((StreamWrapper) source).facade;
        }
        return new StreamAdapter(source);
    }

    /**
     * Public and shared, not copied: any code that reaches this field and operates on it consumes
     * the same single-use stream the adapter uses.
     */
    public final Stream source;

    /**
     * Private, so instances are created only through wrap, which applies the null and unwrap
     * checks first.
     */
    private StreamAdapter(final Stream source) {
        this.source = source;
    }

    @Override
    public boolean allMatch(final JsPredicate predicate) {
        // Unwraps a PredicateWrapper to its JDK predicate and wraps any other facade predicate in
        // a PredicateAdapter; null is passed through so the JDK stream decides how to handle it.
        return source.allMatch(
            predicate == null ? null : predicate instanceof PredicateWrapper
            ? ((PredicateWrapper) predicate).predicate : new PredicateAdapter(predicate));
    }

    @Override
    public boolean anyMatch(final JsPredicate predicate) {
        return source.anyMatch(
            predicate == null ? null : predicate instanceof PredicateWrapper
            ? ((PredicateWrapper) predicate).predicate : new PredicateAdapter(predicate));
    }

    @Override
    public Object collect(final WorkerConfig supplier, final CollectorFacade accumulator,
        final CollectorFacade combiner) {
        // Each of the three arguments is converted on its own. A SupplierValueAdapter is unwrapped
        // to its supplier, and a CollectorWrapper is unwrapped to its collector for both the
        // accumulator and the combiner; anything else gets a fresh adapter.
        return source.collect(
            supplier == null ? null : supplier instanceof SupplierValueAdapter
            ? ((SupplierValueAdapter) supplier).supplier : new SupplierAdapter(supplier),
            accumulator == null ? null : accumulator instanceof CollectorWrapper
            ? ((CollectorWrapper) accumulator).collector : new CollectorAdapter(accumulator),
            combiner == null ? null : combiner instanceof CollectorWrapper
            ? ((CollectorWrapper) combiner).collector : new CollectorAdapter(combiner));
    }

    @Override
    public Object collect(final StreamCollector collector) {
        // Same unwrap-or-adapt step for a single collector, whose result is returned untouched as
        // Object.
        return source.collect(collector == null ? null : collector instanceof StreamCollectorWrapper
            ? ((StreamCollectorWrapper) collector).collector : new StreamCollectorAdapter(collector));
    }

    @Override
    public long count() {
        // Terminal: after this the wrapped stream cannot be reused.
        return source.count();
    }

    @Override
    public StreamFacade distinct() {
        // The new stream from distinct goes back through wrap, so it gets its own adapter.
        return StreamAdapter.wrap(source.distinct());
    }

    @Override
    public StreamFacade filter(final JsPredicate predicate) {
        return StreamAdapter.wrap(source.filter(
            predicate == null ? null : predicate instanceof PredicateWrapper
            ? ((PredicateWrapper) predicate).predicate : new PredicateAdapter(predicate)));
    }

    @Override
    public OptionalResult findAny() {
        // Maps the JDK Optional onto OptionalResult: a present value goes to OptionalResult.of and
        // an empty one to OptionalResult.empty. For example, an empty stream yields an empty
        // Optional and so OptionalResult.empty(). A null Optional gives null.
        final Optional result = source.findAny();
        return result == null ? null : result.isPresent() ? OptionalResult.of(result.get()) : OptionalResult.empty();
    }

    @Override
    public OptionalResult findFirst() {
        final Optional result = source.findFirst();
        return result == null ? null : result.isPresent() ? OptionalResult.of(result.get()) : OptionalResult.empty();
    }

    @Override
    public StreamFacade flatMap(final FlatMapper mapper) {
        // The mapper is converted with the FlatMapper pair of types, and the resulting stream is
        // wrapped again.
        return StreamAdapter.wrap(source.flatMap(
            mapper == null ? null : mapper instanceof FlatMapperWrapper
            ? ((FlatMapperWrapper) mapper).mapper : new FlatMapperAdapter(mapper)));
    }

    @Override
    public DoubleStreamFacade flatMapToDouble(final FlatMapper doubleMapper) {
        // Uses the same FlatMapper conversion as flatMap, but the resulting DoubleStream is
        // unwrapped or adapted inline. A DoubleStreamWrapper gives back its facade, any other
        // stream gets a new DoubleStreamAdapter, and null gives null.
        final DoubleStream stream = source.flatMapToDouble(
            doubleMapper == null ? null : doubleMapper instanceof FlatMapperWrapper
            ? ((FlatMapperWrapper) doubleMapper).mapper : new FlatMapperAdapter(doubleMapper));
        if (stream == null) {
            return null;
        }
        if (stream instanceof DoubleStreamWrapper) {
            return ((DoubleStreamWrapper) stream).facade;
        }
        return new DoubleStreamAdapter(stream);
    }

    @Override
    public IntStreamFacade flatMapToInt(final FlatMapper intMapper) {
        // Int variant of the pattern above, with IntStreamWrapper and IntStreamAdapter.
        final IntStream stream = source.flatMapToInt(
            intMapper == null ? null : intMapper instanceof FlatMapperWrapper
            ? ((FlatMapperWrapper) intMapper).mapper : new FlatMapperAdapter(intMapper));
        if (stream == null) {
            return null;
        }
        if (stream instanceof IntStreamWrapper) {
            return ((IntStreamWrapper) stream).facade;
        }
        return new IntStreamAdapter(stream);
    }

    @Override
    public LongStreamFacade flatMapToLong(final FlatMapper longMapper) {
        // Long variant of the pattern above, with LongStreamWrapper and LongStreamAdapter.
        final LongStream stream = source.flatMapToLong(
            longMapper == null ? null : longMapper instanceof FlatMapperWrapper
            ? ((FlatMapperWrapper) longMapper).mapper : new FlatMapperAdapter(longMapper));
        if (stream == null) {
            return null;
        }
        if (stream instanceof LongStreamWrapper) {
            return ((LongStreamWrapper) stream).facade;
        }
        return new LongStreamAdapter(stream);
    }

    @Override
    public void forEach(final StreamConsumer consumer) {
        // Terminal. The consumer is unwrapped from a StreamConsumerWrapper or adapted, and on a
        // parallel stream it may see elements in any order.
        source.forEach(consumer == null ? null : consumer instanceof StreamConsumerWrapper
            ? ((StreamConsumerWrapper) consumer).consumer : new StreamConsumerAdapter(consumer));
    }

    @Override
    public void forEachOrdered(final StreamConsumer consumer) {
        // Like forEach, but the JDK stream keeps encounter order, even when it runs in parallel.
        source.forEachOrdered(consumer == null ? null : consumer instanceof StreamConsumerWrapper
            ? ((StreamConsumerWrapper) consumer).consumer : new StreamConsumerAdapter(consumer));
    }

    @Override
    public StreamFacade limit(final long maxSize) {
        // A negative maxSize makes the JDK stream throw IllegalArgumentException.
        return StreamAdapter.wrap(source.limit(maxSize));
    }

    @Override
    public StreamFacade map(final FlatMapper mapper) {
        // Element mapping takes the same FlatMapper type and conversion as flatMap, and the mapped
        // stream is rewrapped.
        return StreamAdapter.wrap(source.map(
            mapper == null ? null : mapper instanceof FlatMapperWrapper
            ? ((FlatMapperWrapper) mapper).mapper : new FlatMapperAdapter(mapper)));
    }

    @Override
    public DoubleStreamFacade mapToDouble(final DoubleExtractor doubleMapper) {
        final DoubleStream stream = source.mapToDouble(
            doubleMapper == null ? null : doubleMapper instanceof ToDoubleAdapter
            ? ((ToDoubleAdapter) doubleMapper).extractor : new DoubleExtractorAdapter(doubleMapper));
        if (stream == null) {
            return null;
        }
        if (stream instanceof DoubleStreamWrapper) {
            return ((DoubleStreamWrapper) stream).facade;
        }
        return new DoubleStreamAdapter(stream);
    }

    @Override
    public IntStreamFacade mapToInt(final IntExtractor intMapper) {
        // Int extractor conversion, then the same IntStream unwrap-or-adapt step.
        final IntStream stream = source.mapToInt(
            intMapper == null ? null : intMapper instanceof IntExtractorWrapper
            ? ((IntExtractorWrapper) intMapper).extractor : new IntExtractorAdapter(intMapper));
        if (stream == null) {
            return null;
        }
        if (stream instanceof IntStreamWrapper) {
            return ((IntStreamWrapper) stream).facade;
        }
        return new IntStreamAdapter(stream);
    }

    @Override
    public LongStreamFacade mapToLong(final LongExtractor longMapper) {
        // Long extractor conversion, then the same LongStream unwrap-or-adapt step.
        final LongStream stream = source.mapToLong(
            longMapper == null ? null : longMapper instanceof LongExtractorWrapper
            ? ((LongExtractorWrapper) longMapper).extractor : new LongExtractorAdapter(longMapper));
        if (stream == null) {
            return null;
        }
        if (stream instanceof LongStreamWrapper) {
            return ((LongStreamWrapper) stream).facade;
        }
        return new LongStreamAdapter(stream);
    }

    @Override
    public OptionalResult max(final Comparator comparator) {
        // The comparator is a plain JDK Comparator and is passed through unconverted. The Optional
        // is mapped as in findAny.
        final Optional result = source.max(comparator);
        return result == null ? null : result.isPresent() ? OptionalResult.of(result.get()) : OptionalResult.empty();
    }

    @Override
    public OptionalResult min(final Comparator comparator) {
        final Optional result = source.min(comparator);
        return result == null ? null : result.isPresent() ? OptionalResult.of(result.get()) : OptionalResult.empty();
    }

    @Override
    public boolean noneMatch(final JsPredicate predicate) {
        // Uses the same predicate conversion as allMatch.
        return source.noneMatch(
            predicate == null ? null : predicate instanceof PredicateWrapper
            ? ((PredicateWrapper) predicate).predicate : new PredicateAdapter(predicate));
    }

    @Override
    public BaseStreamFacade onClose(final Runnable callback) {
        // Returns only a BaseStreamFacade, since the JDK result is typed as BaseStream. The
        // callback is handed over as is and runs when close is called.
        final BaseStream stream = source.onClose(callback);
        if (stream == null) {
            return null;
        }
        if (stream instanceof BaseStreamWrapper) {
            return ((BaseStreamWrapper) stream).facade;
        }
        return new BaseStreamAdapter(stream);
    }

    @Override
    public BaseStreamFacade parallel() {
        // The BaseStream result is unwrapped from a BaseStreamWrapper or put in a new
        // BaseStreamAdapter. Callers get a BaseStreamFacade, not a StreamFacade.
        final BaseStream stream = source.parallel();
        if (stream == null) {
            return null;
        }
        if (stream instanceof BaseStreamWrapper) {
            return ((BaseStreamWrapper) stream).facade;
        }
        return new BaseStreamAdapter(stream);
    }

    @Override
    public StreamFacade peek(final StreamConsumer action) {
        // The action runs lazily, as elements flow through a later terminal operation.
        return StreamAdapter.wrap(source.peek(
            action == null ? null : action instanceof StreamConsumerWrapper
            ? ((StreamConsumerWrapper) action).consumer : new StreamConsumerAdapter(action)));
    }

    @Override
    public OptionalResult reduce(final BinaryOperatorFacade accumulator) {
        // Without an identity the JDK returns an Optional, mapped as in findAny, so an empty
        // stream gives OptionalResult.empty().
        final Optional result = source.reduce(
            accumulator == null ? null : accumulator instanceof BinaryOperatorWrapper
            ? ((BinaryOperatorWrapper) accumulator).operator : new BinaryOperatorAdapter(accumulator));
        return result == null ? null : result.isPresent() ? OptionalResult.of(result.get()) : OptionalResult.empty();
    }

    @Override
    public Object reduce(final Object identity, final BinaryOperatorFacade accumulator) {
        // With an identity the result is returned unwrapped. For example, an identity of 0 on an
        // empty stream returns 0 without calling the accumulator.
        return source.reduce(identity, accumulator == null ? null
            : accumulator instanceof BinaryOperatorWrapper ? ((BinaryOperatorWrapper) accumulator).operator
            : new BinaryOperatorAdapter(accumulator));
    }

    @Override
    public Object reduce(final Object identity, final BiAccumulator accumulator,
        final BinaryOperatorFacade combiner) {
        // The accumulator is unwrapped from a BiAccumulatorWrapper or adapted, and the combiner
        // goes through the BinaryOperator conversion. The combiner is used to merge partial
        // results when the stream runs in parallel.
        return source.reduce(identity, accumulator == null ? null
            : accumulator instanceof BiAccumulatorWrapper ? ((BiAccumulatorWrapper) accumulator).accumulator
            : new BiAccumulatorAdapter(accumulator), combiner == null ? null
            : combiner instanceof BinaryOperatorWrapper ? ((BinaryOperatorWrapper) combiner).operator
            : new BinaryOperatorAdapter(combiner));
    }

    @Override
    public BaseStreamFacade sequential() {
        // Uses the same BaseStream unwrap-or-adapt step as parallel.
        final BaseStream stream = source.sequential();
        if (stream == null) {
            return null;
        }
        if (stream instanceof BaseStreamWrapper) {
            return ((BaseStreamWrapper) stream).facade;
        }
        return new BaseStreamAdapter(stream);
    }

    @Override
    public StreamFacade skip(final long n) {
        // As with limit, a negative n makes the JDK stream throw IllegalArgumentException.
        return StreamAdapter.wrap(source.skip(n));
    }

    @Override
    public StreamFacade sorted() {
        // Natural ordering: elements that are not Comparable cause a ClassCastException once a
        // terminal operation runs.
        return StreamAdapter.wrap(source.sorted());
    }

    @Override
    public StreamFacade sorted(final Comparator comparator) {
        // The JDK comparator is passed straight through.
        return StreamAdapter.wrap(source.sorted(comparator));
    }

    @Override
    public Object[] toArray(final IntArrayGenerator generator) {
        // The generator is unwrapped from an IntArrayGeneratorWrapper or adapted, and the JDK
        // stream calls it with the element count to allocate the array.
        return source.toArray(generator == null ? null : generator instanceof IntArrayGeneratorWrapper
            ? ((IntArrayGeneratorWrapper) generator).generator : new IntArrayGeneratorAdapter(generator));
    }

    @Override
    public BaseStreamFacade unordered() {
        // Uses the same BaseStream unwrap-or-adapt step as parallel.
        final BaseStream stream = source.unordered();
        if (stream == null) {
            return null;
        }
        if (stream instanceof BaseStreamWrapper) {
            return ((BaseStreamWrapper) stream).facade;
        }
        return new BaseStreamAdapter(stream);
    }

    @Override
    public Iterator iterator() {
        // The JDK iterator is returned directly, without a facade, and this counts as a terminal
        // operation on the stream.
        return source.iterator();
    }

    @Override
    public SpliteratorFacade spliterator() {
        // Spliterator conversion is delegated to SpliteratorAdapters.wrap.
        return SpliteratorAdapters.wrap(source.spliterator());
    }

    @Override
    public Object[] toArray() {
        // No generator is given, so the array's runtime type is Object[].
        return source.toArray();
    }

    @Override
    public boolean isParallel() {
        return source.isParallel();
    }

    @Override
    public void close() {
        // Runs any handlers registered through onClose on the wrapped stream.
        source.close();
    }
}
