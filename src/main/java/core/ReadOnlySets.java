/*
 * Normalizes a set by size: an empty set becomes Kotlin's shared EmptySet, a one-element set
 * becomes an immutable Collections.singleton, and larger sets are returned unchanged.
 */
package core;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collections;
import java.util.Set;

public class ReadOnlySets extends ReadOnlySetsBase {
   public static final <T> Set<T> compact(Set<? extends T> set) {
      Intrinsics.checkNotNullParameter(set, "");
      switch(set.size()) {
      case 0:
         Set empty = (Set)kotlin.collections.EmptySet.INSTANCE;
         return empty;
      case 1:
         Set single = Collections.singleton(set.iterator().next());
         Intrinsics.checkNotNullExpressionValue(single, "");
         return (Set)single;
      default:
         // No copy is made, so the caller's set and the result remain the same object.
         return (Set)set;
      }
   }
}
