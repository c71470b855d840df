/*
 * Builds maps from key-value pairs and from existing maps. mapOfPairs and putAll work on arrays,
 * while putAllFrom and toMap work on iterables. toMap, copyOf and compact choose their result by
 * size: a shared empty map for zero entries, a singleton map for one, and an insertion-ordered map
 * otherwise. In putAll and putAllFrom, a later pair with an equal key replaces the earlier value,
 * because each insertion goes through Map.put.
 */
package core;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MapFactories extends MapFactoriesBase {
   public static final <K, V> Map<K, V> mapOfPairs(KeyValuePair<? extends K, ? extends V>... pairs) {
      Intrinsics.checkNotNullParameter(pairs, "");
      Map map;
      if (pairs.length > 0) {
         // The map is presized with mapCapacity so the pairs fit without rehashing; a single pair
         // still yields a mutable LinkedHashMap here.
         map = (Map)(new LinkedHashMap(MapsKt.mapCapacity(pairs.length)));
         Intrinsics.checkNotNullParameter(pairs, "");
         Intrinsics.checkNotNullParameter(map, "");
         putAll(map, pairs);
      } else {
         // With no pairs, the shared empty map is returned instead of a new instance.
         map = MapsKt.emptyMap();
         Intrinsics.checkNotNull((Map)map);
      }

      return map;
   }

   public static final <K, V> void putAll(Map<? super K, ? super V> map, KeyValuePair<? extends K, ? extends V>[] pairs) {
      Intrinsics.checkNotNullParameter(map, "");
      Intrinsics.checkNotNullParameter(pairs, "");

      // Pairs are inserted in array order, so (a,1) followed by (a,2) leaves a=2.
      for(KeyValuePair pair : pairs) {
         map.put((K) pair.key, (V) pair.value);
      }

   }

   public static final <K, V> void putAllFrom(Map<? super K, ? super V> map,
                                              Iterable<? extends KeyValuePair<? extends K, ? extends V>> pairs) {
      Intrinsics.checkNotNullParameter(map, "");
      Intrinsics.checkNotNullParameter(pairs, "");

      for(KeyValuePair<? extends K, ? extends V> pair : pairs) {
         map.put(pair.key, pair.value);
      }

   }

   public static final <K, V> Map<K, V> toMap(Iterable<? extends KeyValuePair<? extends K, ? extends V>> pairs) {
      Intrinsics.checkNotNullParameter(pairs, "");
      Map filled;
      label37: {
         Map result;
         // A Collection reports its size up front, so the result shape is chosen before iterating;
         // other iterables are filled first and then passed to compaction.
         if (pairs instanceof Collection) {
            switch(((Collection)pairs).size()) {
            case 0:
               result = MapsKt.emptyMap();
               Intrinsics.checkNotNull((Map)result);
               return result;
            case 1:
               KeyValuePair pair;
               if (pairs instanceof List) {
                  // A List is read by index, so no iterator is created for the single element.
                  pair = (KeyValuePair)((List)pairs).get(0);
               } else {
                  pair = (KeyValuePair)pairs.iterator().next();
               }

               Intrinsics.checkNotNullParameter(pair, "");
               // singletonMap is immutable, so the one-pair result rejects later put calls.
               Map single = Collections.singletonMap(pair.key, pair.value);
               Intrinsics.checkNotNullExpressionValue(single, "");
               return single;
            default:
               filled = (Map)(new LinkedHashMap(MapsKt.mapCapacity(((Collection)pairs).size())));
               Intrinsics.checkNotNullParameter(pairs, "");
               Intrinsics.checkNotNullParameter(filled, "");
               MapHelpers.putAllFrom(filled, pairs);
               // Breaking out of label37 skips compaction, so duplicate keys can leave a small
               // LinkedHashMap; for example, three pairs all keyed a return a one-entry
               // LinkedHashMap.
               break label37;
            }
         } else {
            filled = (Map)(new LinkedHashMap());
            Intrinsics.checkNotNullParameter(pairs, "");
            Intrinsics.checkNotNullParameter(filled, "");
            MapHelpers.putAllFrom(filled, pairs);
         }

         // The filled map goes through MapHelpers.compact because its final size is only known
         // after iteration.
         result = MapHelpers.compact(filled);
         return result;
      }

      return filled;
   }

   public static final <K, V> Map<K, V> copyOf(Map<? extends K, ? extends V> map) {
      Intrinsics.checkNotNullParameter(map, "");
      Map result;
      switch(map.size()) {
      case 0:
         result = MapsKt.emptyMap();
         Intrinsics.checkNotNull((Map)result);
         break;
      case 1:
         result = MapHelpers.toSingletonMap(map);
         break;
      default:
         Intrinsics.checkNotNullParameter(map, "");
         // The LinkedHashMap copy is independent of the source and keeps its iteration order.
         result = (Map)(new LinkedHashMap(map));
      }

      return result;
   }

   public static final <K, V> Map<K, V> compact(Map<K, ? extends V> map) {
      Intrinsics.checkNotNullParameter(map, "");
      switch(map.size()) {
      case 0:
         Map empty = MapsKt.emptyMap();
         Intrinsics.checkNotNull((Map)empty);
         return empty;
      case 1:
         return MapHelpers.toSingletonMap(map);
      default:
         // With two or more entries the same instance is returned, so later changes to the
         // argument stay visible through the result.
         return (Map<K, V>) map;
      }
   }
}
