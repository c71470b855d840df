/*
 * Iterates over the entries of an onAnchorReady map by passing every Iterator call to an
 * onLayoutCompleted delegate. The delegate is built with the map and eight getSpeedPerPixel
 * objects, each holding this iterator.
 */
package o;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;
import java.util.Map;
import java.util.function.Consumer;

import kotlin.jvm.internal.Intrinsics;
public final class prepareForDrop<K, V> implements Iterator, KMappedMarker
{
    final onLayoutCompleted<K, V, Map.Entry<K, V>> delegate;
    
    public prepareForDrop(final onAnchorReady<K, V> map) {
        Intrinsics.checkNotNullParameter(map, "");
        // The array has exactly eight slots, and each slot gets its own getSpeedPerPixel bound to
        // this iterator before the array reaches the delegate.
        final validateChildOrder[] array = new validateChildOrder[8];
        int i = 0;
        while (i < 8) {
            array[i] = (validateChildOrder)new getSpeedPerPixel<>(this);
            ++i;
        }
        this.delegate = new onLayoutCompleted<K, V, Map.Entry<K, V>>(map, array);
    }
    
    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }
    
    @Override
    public final void remove() {
        this.delegate.remove();
    }
    
    @Override
    public final Object next() {
        return this.delegate.next();
    }
    
    @Override
    public final void forEachRemaining(final Consumer list) {
        // Going through this object's own hasNext and next keeps the traversal on the delegate's
        // cursor, so entries already consumed are not visited again.
        while (this.hasNext()) {
            list.accept(this.next());
        }
    }
}
