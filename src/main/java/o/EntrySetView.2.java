/*
 * Presents the entries of a NodeMap, held in the inherited map field, as a Set of Map.Entry
 * values. Membership, insertion and removal go straight to the map through get, read and remove.
 * Iteration, forEach, hashCode and the spliterator walk the map's table array of MapNode buckets.
 * Standard java.util.function and Spliterator types are converted to and from the library's Compat
 * types by small adapter classes before delegating.
 */
package o;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.stream.Stream;

final class EntrySetView extends CollectionView implements Set, ExtendedSet {
    @Override
    public final Spliterator spliterator() {
        CompatSpliterator spliterator = spliteratorImpl();
        // A spliterator that is already a SpliteratorWrapper is unwrapped to the one it holds
        // rather than wrapped again. Any other is put in a SpliteratorAdapter, and a null from
        // spliteratorImpl stays null.
        return spliterator != null ? spliterator instanceof SpliteratorWrapper ? ((SpliteratorWrapper) spliterator).wrapped : new SpliteratorAdapter(spliterator) : null;
    }

    @Override
    public final Object[] toArray(IntFunction intFunction) {
        IntFunctionAdapter adapter = IntFunctionAdapter.convert(intFunction);
        // The generator is called with size 0, and the array it returns is passed on to
        // toArray(Object[]).
        return toArray((Object[]) adapter.read(0));
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Acts as a changed flag: it becomes 1 once any insertion reports a null result and is
        // never reset.
        int i = 0;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            // Every element must be a Map.Entry; anything else fails with ClassCastException
            // partway through, after earlier entries were already handed to the map.
            Map.Entry entry = (Map.Entry) it.next();
            // A null result from read is what this class counts as a new mapping, the same test
            // add uses.
            if (map.read(entry.getKey(), entry.getValue(), false) == null) {
                i = 1;
            }
        }
        return i != 0;
    }

    @Override
    public final void forEach(Consumer consumer) {
        forEach(ConsumerAdapter.convert(consumer));
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            // Entries with a null key or null value never match and just yield false.
            if (key != null) {
                Object value = entry.getValue();
                // The two-argument remove drops the mapping only when the stored value matches, so
                // an entry carrying a different value leaves the map unchanged.
                if (value != null && map.remove(key, value)) {
                    return true;
                }
            }
        }
        return false;
    }

    EntrySetView(NodeMap map) {
        super(map);
    }

    @Override
    public final CompatSpliterator spliteratorImpl() {
        NodeMap source = map;
        // A negative size estimate is clamped to 0 below, so the spliterator never reports a
        // negative size.
        long size = source.estimatedSize();
        MapNode[] table = source.table;
        // A table not yet allocated gives length 0, so the spliterator covers an empty index
        // range.
        int length = table == null ? 0 : table.length;
        long estimate = size >= 0L ? size : 0L;
        return new EntrySpliterator(table, length, 0, length, estimate, source);
    }

    @Override
    public final Liberator streamImpl() {
        CompatSpliterator spliterator = SpliteratorFactory.create(this);
        // The false flag marks this stream as sequential; parallelStream passes true instead.
        return new JSONWriter(spliterator, StreamFlags.read(spliterator), false);
    }

    @Override
    public final boolean removeIf(ComposablePredicate composablePredicate) {
        return PluginRemover.removeIf(this, composablePredicate);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Set) {
            Set set = (Set) obj;
            // Equality is mutual containment, with a same-reference shortcut; anything that is not
            // a Set is unequal.
            if (set == this || containsAll(set) && set.containsAll(this)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Stream parallelStream() {
        CompatSpliterator spliterator = SpliteratorFactory.create(this);
        return new StreamAdapter(new JSONWriter(spliterator, StreamFlags.read(spliterator), true));
    }

    @Override
    public final void forEach(CompatConsumer consumer) {
        // A null table means an empty map, so the consumer is never called.
        MapNode[] table = map.table;
        if (table != null) {
            Traverser traverser = new Traverser(table, table.length, 0, table.length);
            while (true) {
                MapNode node = traverser.advance();
                if (node != null) {
                    // Each visited node is handed out as a fresh MapEntry bound to the map rather
                    // than as the node itself.
                    MapEntry mapEntry = new MapEntry(node.key, node.value, map);
                    consumer.accept(mapEntry);
                } else {
                    // advance returns null once every bucket has been visited, which ends the
                    // walk.
                    return;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        MapNode[] table = map.table;
        if (table != null) {
            Traverser traverser = new Traverser(table, table.length, 0, table.length);
            while (true) {
                MapNode node = traverser.advance();
                if (node == null) {
                    break;
                }
                // Summing makes the result independent of traversal order; int overflow simply
                // wraps, and an empty or unallocated table gives 0.
                hash += node.hashCode();
            }
        }
        return hash;
    }

    @Override
    public final boolean add(Object obj) {
        // A non-entry fails with ClassCastException; the result is true only when read returns
        // null.
        Map.Entry entry = (Map.Entry) obj;
        return map.read(entry.getKey(), entry.getValue(), false) == null;
    }

    @Override
    public final Iterator iterator() {
        NodeMap source = map;
        MapNode[] table = source.table;
        int length = table == null ? 0 : table.length;
        // The table length is passed twice, so the iterator spans every bucket; a null table gives
        // length 0.
        return new TimerTask(table, length, length, source);
    }

    @Override
    public final boolean removeIf(Predicate predicate) {
        // Both removeIf overloads end in PluginRemover.removeIf, this one after wrapping the
        // standard Predicate.
        return PluginRemover.removeIf(this, PredicateWrapper.convert(predicate));
    }

    @Override
    public final Stream stream() {
        CompatSpliterator spliterator = SpliteratorFactory.create(this);
        return new StreamAdapter(new JSONWriter(spliterator, StreamFlags.read(spliterator), false));
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            if (key != null) {
                // A missing key makes get return null and thus false, as do a null entry key or
                // value.
                Object stored = map.get(key);
                if (stored != null) {
                    Object value = entry.getValue();
                    if (value != null) {
                        // Identity is checked before equals. Example: entry k="a" against a stored
                        // "a" gives true, against "b" gives false.
                        if (value != stored) {
                            if (!value.equals(stored)) {
                                return false;
                            }
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
