/*
 * A Set view over the keys of the deleteIfCancelled map held in the superclass. Membership,
 * removal and traversal go straight to the map, and add and addAll throw
 * UnsupportedOperationException. Traversals walk the map's table array with addAssociatedThread,
 * V8NativePlugin or loadPlugins, given the table length, or 0 when the table is null. The stream
 * methods wrap the spliterator from SubPackageBridgeExtension$ResultDispatchFuture in a JSONWriter
 * with flags from checkTime; the last argument is true only in parallelStream.
 */
package o;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.stream.Stream;

public final class V8NativePlugin$PageStateStore extends scheduledExecutionTime implements Set,
        handleMsgFromJsWhenPageReady {
    V8NativePlugin$PageStateStore(deleteIfCancelled map) {
        super(map);
    }

    @Override
    public final Stream parallelStream() {
        initConfig spliterator = SubPackageBridgeExtension$ResultDispatchFuture.spliterator(this);
        JSONWriter pipeline = new JSONWriter(spliterator, checkTime.flagsOf(spliterator), true);
        return new checkDate(pipeline);
    }

    @Override
    public final Spliterator spliterator() {
        // A MultiThreadWorker$postMessageCallback is unwrapped to its delegate rather than wrapped
        // again. Any other base spliterator is adapted by
        // MultiThreadWorkerCallback$onMessageCallback, and a null one comes back as null.
        initConfig spliterator = baseSpliterator();
        if (spliterator == null) {
            return null;
        }
        if (spliterator instanceof MultiThreadWorker$postMessageCallback) {
            return ((MultiThreadWorker$postMessageCallback) spliterator).delegate;
        }
        return new MultiThreadWorkerCallback$onMessageCallback(spliterator);
    }

    @Override
    public final setDateFomrat baseStream() {
        initConfig spliterator = SubPackageBridgeExtension$ResultDispatchFuture.spliterator(this);
        return new JSONWriter(spliterator, checkTime.flagsOf(spliterator), false);
    }

    @Override
    public final Stream stream() {
        initConfig spliterator = SubPackageBridgeExtension$ResultDispatchFuture.spliterator(this);
        JSONWriter pipeline = new JSONWriter(spliterator, checkTime.flagsOf(spliterator), false);
        return new checkDate(pipeline);
    }

    @Override
    public final Object[] toArray(IntFunction generator) {
        // Asks the generator for a zero-length array and lets toArray(Object[]) size and fill the
        // result.
        return toArray((Object[]) shouldKeepTimer.fromIntFunction(generator).apply(0));
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Two sets are equal when each contains all of the other, and identity skips both
        // containsAll scans; a non-Set argument, null included, gives false.
        if (obj instanceof Set) {
            Set set = (Set) obj;
            if (set == this || containsAll(set) && set.containsAll(this)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void forEach(Consumer consumer) {
        forEach(fromJsApiArgs.fromConsumer(consumer));
    }

    @Override
    public final void forEach(isAppIdInList action) {
        // The table is read once, and a null table means there is nothing to visit; the traverser
        // spans indices 0 to table.length and hands each node's key to the action.
        getAllowCreatedWorkerMaxCount[] table = this.map.table;
        if (table != null) {
            addAssociatedThread traverser = new addAssociatedThread(table, table.length, 0, table.length);
            while (true) {
                getAllowCreatedWorkerMaxCount node = traverser.advance();
                if (node == null) {
                    return;
                }
                action.accept(node.key);
            }
        }
    }

    @Override
    public final int hashCode() {
        Iterator it = iterator();
        int i = 0;
        // Sums the hash codes of all elements. The iterator is cast to minimum for hasNext and to
        // V8NativePlugin for next, and the V8NativePlugin from iterator() is both.
        while (((minimum) it).hasNext()) {
            i += ((V8NativePlugin) it).next().hashCode();
        }
        return i;
    }

    @Override
    public final Iterator iterator() {
        deleteIfCancelled map = this.map;
        getAllowCreatedWorkerMaxCount[] table = map.table;
        int length = table == null ? 0 : table.length;
        // forValues 0 makes the iterator yield keys; the table length serves as both the size and
        // the limit.
        return new V8NativePlugin(table, length, length, map, 0);
    }

    @Override
    public final boolean remove(Object obj) {
        // True only when map.remove returns a previous value for the key.
        return this.map.remove(obj) != null;
    }

    @Override
    public final boolean removeIf(Predicate predicate) {
        return PluginRemover.removeIf(this, PredicateWrapper.fromPredicate(predicate));
    }

    @Override
    public final boolean removeIf(ComposablePredicate predicate) {
        return PluginRemover.removeIf(this, predicate);
    }

    @Override
    public final initConfig baseSpliterator() {
        deleteIfCancelled map = this.map;
        long mappingCount = map.mappingCount();
        getAllowCreatedWorkerMaxCount[] table = map.table;
        int length = table == null ? 0 : table.length;
        // A negative mappingCount becomes an estimate of 0, e.g. -1 gives 0.
        long estimate = mappingCount < 0L ? 0L : mappingCount;
        return new loadPlugins(table, length, 0, length, estimate, 0);
    }
}
