/*
 * Declares a chainable set of operations over double values. These include element callbacks, a
 * reduction from an identity with an operator, three condition checks, and limits and filters that
 * return another SocketConnection. Terminal results include an array, a count, a total and stats.
 */
package o;

import java.util.function.DoubleConsumer;

public interface SocketConnection extends DefaultRVWebSocketClient {
    void addListener(DoubleConsumer consumer);

    void forEachValue(DoubleConsumer consumer);

    ExtHubPage open(ProjectionFunction function);

    ExtHubProxy proxyFor(ConversionFunction function);

    double reduce(double identity, DoubleOperator operator);

    boolean check(DoubleCondition condition);

    boolean contains(DoubleCondition condition);

    boolean matches(DoubleCondition condition);

    SocketConnection withTimeout(long j);

    double[] values();

    long size();

    double total();

    ValueSequence rating();

    ValueSequence lookup(DoubleMapper mapper);

    SocketConnection filter(DoubleTransform transform);

    DoubleStats runtimeApp();

    SocketConnection copy();

    SocketConnection reset();

    ValueSummary menu();

    Android5xNativeLibs iterator();

    TemplateBridgeExtension extraBinder();

    TemplateBridgeExtension findResult();

    TemplateBridgeExtension findAnyResult();

    TemplateBridgeExtension aggregateResult();

    TemplateBridgeExtension apply(DoubleOperator operator);

    TemplateBridgeExtension result();

    /**
     * Takes a supplier, a per-double accumulator and a pair combiner, the same interfaces
     * ReducerFactory implements, so ReducerFactory instances can fill each role.
     */
    Object invoke(ValueSupplier supplier, ObjectDoubleConsumer accumulator, PairConsumer combiner);

    SocketConnection link(DoubleConsumer consumer);

    SocketConnection with(DoubleCondition condition);

    SocketConnection map(DoubleMapper mapper);

    SocketConnection limit(long j);

    SocketConnection next();

    SocketConnection customAction();
}
