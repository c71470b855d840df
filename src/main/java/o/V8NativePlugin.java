/*
 * Iterates, as an Iterator or an Enumeration, over the table of a deleteIfCancelled map. It
 * returns node values when forValues is non-zero and node keys when it is zero. Traversal state
 * (nextNode, current and advance) comes from the superclass minimum. next records the returned
 * node as current before advancing, and throws NoSuchElementException once nextNode is null.
 */
package o;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.function.Consumer;

final class V8NativePlugin extends minimum implements Iterator, Enumeration, RemainingIterator {
    private int forValues;

    public V8NativePlugin(getAllowCreatedWorkerMaxCount[] table, int size, int limit, deleteIfCancelled map, int forValues) {
        super(table, size, limit, map);
        this.forValues = forValues;
    }

    @Override
    public final void forEachRemaining(Consumer consumer) {
        int mode = this.forValues;
        // Adapts the Consumer through fromJsApiArgs and hands it to the isAppIdInList overload.
        forEachRemaining(fromJsApiArgs.fromConsumer(consumer));
    }

    @Override
    public final void forEachRemaining(isAppIdInList action) {
        // Drains the remaining nodes through next(), so each element is a key or a value by
        // forValues.
        if (this.forValues != 0) {
            while (hasNext()) {
                action.accept(next());
            }
            return;
        }
        while (hasNext()) {
            action.accept(next());
        }
    }

    @Override
    public final Object next() {
        getAllowCreatedWorkerMaxCount node;
        Object result;
        if (this.forValues != 0) {
            node = this.nextNode;
            if (node == null) {
                throw new NoSuchElementException();
            }
            result = node.value;
        } else {
            node = this.nextNode;
            if (node == null) {
                throw new NoSuchElementException();
            }
            result = node.key;
        }
        // current keeps the node just returned while advance() moves nextNode on to the following
        // one.
        this.current = node;
        advance();
        return result;
    }

    @Override
    public final Object nextElement() {
        if (this.forValues != 0) {
            return next();
        }
        return next();
    }
}
