/*
 * Read-only List over PinnedItem entries, backed by a StateList unless another list is passed to
 * the private constructor. Lookups, size, get, iteration and sublists go straight to the backing
 * list. Add, remove, clear, set, sort, retainAll and replaceAll throw
 * UnsupportedOperationException, while removeIf is handed to CollectionDefaults. The stream and
 * spliterator methods convert between java.util types and the Compat types, unwrapping an adapter
 * when it only wraps the other kind.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;
import java.util.stream.Stream;
import kotlin.jvm.internal.CollectionToArray;

public final class PinnedItemList implements List, CompatList, CompatCollection {
    /**
     * Package-visible, so code in app can reach the list that every read in this class delegates
     * to.
     */
    final List<PinnedItem> items;

    public interface PinnedItem {
        int position();

        Object itemKey();
    }

    /**
     * Stores the given list as is, with no copy, so the view reflects later changes to it.
     */
    private PinnedItemList(List<PinnedItem> list) {
        this.items = list;
    }

    public PinnedItemList() {
        this((List) new StateList());
    }

    @Override
    public final int indexOf(Object obj) {
        // Null or any non-PinnedItem argument answers -1 without consulting the backing list.
        if (!(obj instanceof PinnedItem)) {
            return -1;
        }
        PinnedItem item = (PinnedItem) obj;
        Intrinsics.checkNotNull(item, "");
        return this.items.indexOf(item);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        // Same type guard as indexOf, so a foreign element is never passed to the backing list.
        if (!(obj instanceof PinnedItem)) {
            return -1;
        }
        PinnedItem item = (PinnedItem) obj;
        Intrinsics.checkNotNull(item, "");
        return this.items.lastIndexOf(item);
    }

    @Override
    public final boolean contains(Object obj) {
        // Null or a foreign type is reported absent.
        if (!(obj instanceof PinnedItem)) {
            return false;
        }
        PinnedItem item = (PinnedItem) obj;
        // Intrinsics.checkNotNull throws NullPointerException on null, but the instanceof check
        // above has already excluded null.
        Intrinsics.checkNotNull(item, "");
        return this.items.contains(item);
    }

    @Override
    public final void add(int i, Object obj) {
        // Each add, addAll, clear, remove, removeAll, retainAll, set, sort and replaceAll overload
        // throws this same exception instead of touching items.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object get(int i) {
        return this.items.get(i);
    }

    @Override
    public final boolean isEmpty() {
        return this.items.isEmpty();
    }

    @Override
    public final int size() {
        return this.items.size();
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Intrinsics.checkNotNull(collection, "");
        // A null collection fails in checkNotNull; otherwise elements of any type are compared by
        // the backing list.
        return this.items.containsAll(collection);
    }

    @Override
    public final void forEach(Consumer consumer) {
        // The Java Consumer is converted to the compat form, so both overloads end in
        // IterableDefaults.forEach.
        forEach(ConsumerConverter.toCompat(consumer));
    }

    @Override
    public final void forEach(CompatConsumer consumer) {
        IterableDefaults.forEach(this, consumer);
    }

    @Override
    public final Iterator<PinnedItem> iterator() {
        // Iterators and list iterators are the backing list's own objects, not wrappers from this
        // view.
        return this.items.iterator();
    }

    @Override
    public final ListIterator<PinnedItem> listIterator() {
        return this.items.listIterator();
    }

    @Override
    public final ListIterator<PinnedItem> listIterator(int i) {
        return this.items.listIterator(i);
    }

    @Override
    public final Object remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeIf(Predicate predicate) {
        // The Java predicate is wrapped, and CollectionDefaults.removeIf handles it rather than
        // this class throwing directly.
        return removeIf(PredicateWrapper.wrap(predicate));
    }

    @Override
    public final boolean removeIf(ComposablePredicate composablePredicate) {
        return CollectionDefaults.removeIf(this, composablePredicate);
    }

    @Override
    public final void replaceAll(UnaryOperator unaryOperator) {
        // The operator is converted before the compat overload throws, so both replaceAll forms
        // end in the same exception.
        replaceAll(UnaryOperatorConverter.toCompat(unaryOperator));
    }

    @Override
    public final void replaceAll(CompatUnaryOperator operator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void sort(Comparator comparator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final List<PinnedItem> subList(int i, int i2) {
        // Returns the backing list's sublist view, not a PinnedItemList.
        return this.items.subList(i, i2);
    }

    @Override
    public final Object[] toArray() {
        // Kotlin's CollectionToArray builds the array from this list's size and iterator.
        return CollectionToArray.toArray((Collection) this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        Intrinsics.checkNotNull(array, "");
        return CollectionToArray.toArray((Collection) this, array);
    }

    @Override
    public final CompatSpliterator compatSpliterator() {
        // 16 is the ORDERED characteristic
        return new CollectionSpliterator(16, this);
    }

    @Override
    public final Spliterator spliterator() {
        // A null spliterator stays null; one that only wraps a Java spliterator is unwrapped to
        // its delegate; anything else gets a Java adapter.
        CompatSpliterator spliterator = compatSpliterator();
        if (spliterator == null) {
            return null;
        }
        if (spliterator instanceof WrappedJavaSpliterator) {
            return ((WrappedJavaSpliterator) spliterator).delegate;
        }
        return new WrappedCompatSpliterator(spliterator);
    }

    @Override
    public final Stream parallelStream() {
        CompatSpliterator spliterator = SpliteratorSupport.spliteratorOf(this);
        // Same pipeline as compatStream except for the parallel flag, which is true here, and the
        // Java stream wrapper around it.
        return new WrappedCompatStream(new PipelineStream(spliterator, StreamFlags.fromSpliterator(spliterator), true));
    }

    @Override
    public final CompatStream compatStream() {
        CompatSpliterator spliterator = SpliteratorSupport.spliteratorOf(this);
        return new PipelineStream(spliterator, StreamFlags.fromSpliterator(spliterator), false);
    }

    @Override
    public final Stream stream() {
        // Null stays null; a compat stream that only wraps a Java stream returns that delegate,
        // otherwise it is adapted.
        CompatStream stream = compatStream();
        if (stream == null) {
            return null;
        }
        if (stream instanceof WrappedJavaStream) {
            return ((WrappedJavaStream) stream).delegate;
        }
        return new WrappedCompatStream(stream);
    }

    @Override
    public final Object[] toArray(IntFunction intFunction) {
        // The generator is asked for a length-0 array, whose runtime type the array overload then
        // uses for the result.
        return toArray((Object[]) IntFunctionConverter.toCompat(intFunction).apply(0));
    }
}
