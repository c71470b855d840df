/*
 * Presents the keys of an IndexedMap as a Set view. Size, emptiness, membership, clearing, removal
 * and iteration all go to the backing map, so changes made on either side show on the other. add
 * and addAll always throw UnsupportedOperationException, and the bulk removals throw when the
 * backing map is read-only.
 */
package core;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet<E> extends MutableSetBase<E> implements Set<E> {
   private final IndexedMap<E, ?> backing;

   public MapKeySet(IndexedMap<E, ?> map) {
      super();
      Intrinsics.checkNotNullParameter(map, "");
      this.backing = map;
   }

   @Override
   public final int getSize() {
      return this.backing.size();
   }

   @Override
   public final boolean isEmpty() {
      return this.backing.isEmpty();
   }

   @Override
   public final boolean contains(Object element) {
      return this.backing.containsKey(element);
   }

   @Override
   public final void clear() {
      this.backing.clear();
   }

   @Override
   public final boolean add(E element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean addAll(Collection<? extends E> elements) {
      Intrinsics.checkNotNullParameter(elements, "");
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean remove(Object element) {
      // A negative index from removeKey is reported as false, and any other index as true.
      return this.backing.removeKey((E) element) >= 0;
   }

   @Override
   public final Iterator<E> iterator() {
      // KeyIterator walks the backing map directly, so the set keeps no copy of the keys.
      Iterator keys = (Iterator)(new IndexedMap.KeyIterator(this.backing));
      return keys;
   }

   @Override
   public final boolean removeAll(Collection<? extends Object> elements) {
      Intrinsics.checkNotNullParameter(elements, "");
      // Because the readOnly check runs first, a read-only map fails even when nothing would be
      // removed.
      if (this.backing.readOnly) {
         throw new UnsupportedOperationException();
      } else {
         return super.removeAll(elements);
      }
   }

   @Override
   public final boolean retainAll(Collection<? extends Object> elements) {
      Intrinsics.checkNotNullParameter(elements, "");
      // Same read-only guard as removeAll, applied before any element is examined.
      if (this.backing.readOnly) {
         throw new UnsupportedOperationException();
      } else {
         return super.retainAll(elements);
      }
   }
}
