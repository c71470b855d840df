/*
 * Exposes the values of the ContainsHelper handle's ArrayElement table as a set whose add
 * operations always throw, while removal goes through an ArrayStateIterator bound to the same
 * handle. Membership checks are delegated to the handle. Traversal, spliterators and streams read
 * the table directly, and a null table counts as empty. The three stream methods share one path:
 * StreamSupportHelper builds a SpliteratorConfig from this set, and a StreamIteratorState is
 * created with a flag that is true only for the parallel stream.
 */
package o;

import java.util.Collection;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.stream.Stream;

// Read-only view of the values held in a CancelableHandle's table.
final class ArrayBackedSet extends AbstractSetBase implements SetContract {
   ArrayBackedSet(CancelableHandle handle) {
      super(handle);
   }

   @Override
   public final boolean add(Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean addAll(Collection elements) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean contains(Object element) {
      return ContainsHelper.containsValue(element);
   }

   @Override
   public final void forEach(Consumer action) {
      // Adapts the plain Consumer so both overloads share the table walk below.
      this.forEach(ConsumerAdapter.wrap(action));
   }

   @Override
   public final void forEach(ElementConsumer action) {
      ArrayElement[] table = ContainsHelper.table;
      if(table != null) {
         // Covers the whole table from index 0; a null from next() is taken as the end of the
         // walk.
         ArrayIterator tableIterator = new ArrayIterator(table, table.length, 0, table.length);

         while(true) {
            ArrayElement element = tableIterator.next();
            if(element == null) {
               break;
            }

            action.accept(element.value);
         }
      }

   }

   @Override
   public final Iterator iterator() {
      // Passing the handle lets the returned iterator remove entries from it; a null table gives
      // length 0, so the iterator has nothing to visit.
      CancelableHandle handle = ContainsHelper;
      ArrayElement[] table = handle.table;
      int length;
      if(table == null) {
         length = 0;
      } else {
         length = table.length;
      }

      return new ArrayStateIterator(table, length, length, handle, 1);
   }

   @Override
   public final Stream parallelStream() {
      SpliteratorConfig config = StreamSupportHelper.spliteratorOf(this);
      // The true flag marks this state as parallel; stream and sequentialStream pass false.
      StreamIteratorState state = new StreamIteratorState(config, StreamStateReader.read(config), true);
      return new StreamAdapter(state);
   }

   @Override
   public final boolean remove(Object element) {
      // A null element is never searched for and gives false at once.
      if(element != null) {
         Iterator elements = this.iterator();

         ArrayMinimum cursor;
         do {
            // Relies on the iterator from iterator() being both an ArrayMinimum and an
            // ArrayStateIterator; only the first equal value is removed, through the iterator's
            // own remove.
            cursor = (ArrayMinimum)elements;
            if(!cursor.hasNext()) {
               return false;
            }
         } while(!element.equals(((ArrayStateIterator)elements).next()));

         cursor.remove();
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final boolean removeIf(Predicate filter) {
      return PluginRemover.removeIf(this, PredicateWrapper.wrap(filter));
   }

   @Override
   public final boolean removeIf(ComposablePredicate filter) {
      return PluginRemover.removeIf(this, filter);
   }

   @Override
   public final Object[] toArray(IntFunction generator) {
      // Asks the generator for a zero-length array and hands it to toArray(Object[]) for the
      // actual copy.
      return this.toArray((Object[])ArrayFactory.wrap(generator).read(0));
   }

   @Override
   public final SpliteratorConfig spliteratorFromArray() {
      CancelableHandle handle = ContainsHelper;
      long size = handle.size();
      ArrayElement[] table = handle.table;
      int length;
      if(table == null) {
         length = 0;
      } else {
         length = table.length;
      }

      long estimatedSize;
      // A negative size from the handle becomes an estimate of 0, so -1 gives 0 and the
      // spliterator never reports a negative size.
      if(size < 0L) {
         estimatedSize = 0L;
      } else {
         estimatedSize = size;
      }

      return new ArraySpliterator(table, length, 0, length, estimatedSize, 1);
   }

   @Override
   public final Spliterator spliterator() {
      SpliteratorConfig config = this.spliteratorFromArray();
      if(config == null) {
         return null;
      } else {
         // A SpliteratorWrapper already carries a java.util.Spliterator and is unwrapped; any
         // other config is adapted.
         return (Spliterator)(config instanceof SpliteratorWrapper?((SpliteratorWrapper)config).spliterator:new SpliteratorAdapter(config));
      }
   }

   @Override
   public final Stream stream() {
      SpliteratorConfig config = StreamSupportHelper.spliteratorOf(this);
      StreamIteratorState state = new StreamIteratorState(config, StreamStateReader.read(config), false);
      return new StreamAdapter(state);
   }

   @Override
   public final ParallelStateHolder sequentialStream() {
      SpliteratorConfig config = StreamSupportHelper.spliteratorOf(this);
      return new StreamIteratorState(config, StreamStateReader.read(config), false);
   }
}
