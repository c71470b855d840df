/*
 * Abstract collection whose size always reports the count supplied by subclasses, which also
 * provide iteration.
 */
package o;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class SizedCollection<E> extends AbstractCollection<E> implements Collection<E>, GriverBridgeCallPreInterceptEvent {
    public abstract int count();

    @Override // java.util.AbstractCollection, java.util.Collection
    public final int size() {
        return count();
    }
}
