package o;

import java.util.Iterator;
import java.util.function.Consumer;

public abstract class DateCodec implements Iterator, LongCursor, IteratorMarker {
  @Override
  public Object next() {
    return nextLong();
  }
  
  @Override
  public void forEachRemaining(Consumer consumer) {
    forEachRemaining(ConsumerAdapter.wrap(consumer));
  }
  
  @Override
  public void forEachRemaining(ValueConsumer action) {
    while (hasNext())
      action.accept(next()); 
  }
  
  public abstract long nextLong();
  
  @Override
  public void remove() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }
}
