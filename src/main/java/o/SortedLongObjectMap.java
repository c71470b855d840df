/*
 * Keeps keys in a long array in ascending order, with values in a parallel array where null marks
 * an unused slot. indexOfKey searches the keys by binary search. put builds a new, compacted
 * instance and leaves this one unchanged.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class SortedLongObjectMap {
   private final int size;
   private final long[] keys;
   public final Object[] values;

   public SortedLongObjectMap(int size, long[] keys, Object[] values) {
      Intrinsics.checkNotNull(keys, "");
      Intrinsics.checkNotNull(values, "");
      this.size = size;
      this.keys = keys;
      this.values = values;
   }

   public final int indexOfKey(long key) {
      int high = this.size - 1;
      // An empty map returns -1; a single key returns 0 on a match, -2 when it is below key, and
      // otherwise falls through to -1.
      if(high != -1) {
         if(high == 0) {
            long onlyKey = this.keys[0];
            if(onlyKey == key) {
               return 0;
            }

            if(onlyKey < key) {
               return -2;
            }
         } else {
            int low = 0;

            while(low <= high) {
               int mid = low + high >>> 1;
               long difference = this.keys[mid] - key;
               if(difference < 0L) {
                  low = mid + 1;
               } else {
                  if(difference <= 0L) {
                     return mid;
                  }

                  high = mid - 1;
               }
            }

            // A missing key encodes its insertion point p as -(p + 1); searching keys 1, 3, 5 for
            // 4 ends with low 2 and returns -3.
            return -(low + 1);
         }
      }

      return -1;
   }

   // Returns a copy without null entries and with the key inserted in sorted order.
   public final SortedLongObjectMap put(long key, Object value) {
      int count = this.size;
      Object[] currentValues = this.values;
      int length = currentValues.length;
      int present = 0;

      // Counts non-null values across the whole values array, not just the first size slots, and
      // sizes the result with one extra slot for the new entry.
      for(int index = 0; index < length; ++index) {
         if(currentValues[index] != null) {
            ++present;
         }
      }

      int newSize = present + 1;
      long[] newKeys = new long[newSize];
      Object[] newValues = new Object[newSize];
      if(newSize > 1) {
         int target = 0;
         int source;
         for(source = 0; target < newSize && source < count; ++source) {
            long existingKey = this.keys[source];
            Object existingValue = this.values[source];
            // The new entry goes right before the first larger key, and the loop stops with source
            // still on that key; an equal key does not stop it.
            if(existingKey > key) {
               newKeys[target] = key;
               newValues[target] = value;
               ++target;
               break;
            }

            if(existingValue != null) {
               newKeys[target] = existingKey;
               newValues[target] = existingValue;
               ++target;
            }
         }

         // No larger key was met, so the new entry takes the last slot; keys 1, 3 plus 7 give 1,
         // 3, 7.
         if(source == count) {
            int last = newSize - 1;
            newKeys[last] = key;
            newValues[last] = value;
         } else {
            // Copies the remaining non-null entries after the inserted one; keys 1, 3, 5 with a
            // null value at 3, given put 4, become 1, 4, 5.
            while(target < newSize) {
               long existingKey = this.keys[source];
               Object existingValue = this.values[source];
               if(existingValue != null) {
                  newKeys[target] = existingKey;
                  newValues[target] = existingValue;
                  ++target;
               }

               ++source;
            }
         }
      } else {
         newKeys[0] = key;
         newValues[0] = value;
      }

      return new SortedLongObjectMap(newSize, newKeys, newValues);
   }
}
