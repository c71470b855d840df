/*
 * Read-only iterator over primitive longs: subclasses supply hasNext and nextLong, next() boxes
 * each value, and remove() always throws.
 */
package o;

import java.util.Iterator;
import java.util.function.Consumer;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class DateCodec implements Iterator, KMappedMarker {
  @Override
  public Object next() {
    return nextLong();
  }
  
  @Override
  public void forEachRemaining(Consumer action) {
    // Drains the rest through next(), so each element reaches the action boxed as a Long.
    while (hasNext())
      action.accept(next()); 
  }
  
  public abstract long nextLong();
  
  @Override
  public void remove() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }
}
