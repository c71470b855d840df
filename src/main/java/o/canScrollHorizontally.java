/*
 * Identity map from objects to ints, kept as parallel keys and values arrays sorted by
 * System.identityHashCode. indexOf binary-searches by identity hash and returns the slot or
 * -(insertion point + 1); put uses that to overwrite a value in place or to shift the tail right
 * and insert, doubling both arrays when full. Keys match by ==, not equals, and size counts the
 * live slots at the front of the arrays.
 */
package o;

import kotlin.collections.ArraysKt;


import kotlin.jvm.internal.Intrinsics;
public final class canScrollHorizontally {
  public int size;
  public Object[] keys = new Object[4];
  public int[] values = new int[4];

  public final int put(Object key, int value) {
    int index;
    Intrinsics.checkNotNullParameter(key, "");
    // With an empty map the search is skipped and index -1 decodes to insertion point 0.
    if (size > 0) {
      index = indexOf(key);
      if (index >= 0) {
        int[] currentValues = values;
        int previous = currentValues[index];
        currentValues[index] = value;
        // put returns the replaced value, or -1 when the key was added.
        return previous;
      }
    } else {
      index = -1;
    }

    // A missing key comes back as -(insertion point + 1).
    int encoded = index + 1;
    index = encoded * -1;
    // When full, the head [0, index) and tail [index, size) are copied into arrays twice as long
    // with a one-slot gap at index; e.g. size 4 and index 1 move keys 1..3 to slots 2..4.
    if (size == keys.length) {
      Object[] grownKeys = new Object[keys.length << 1];
      int[] grownValues = new int[keys.length << 1];
      int target = index + 1;
      int count = size;
      Object[] currentKeys = keys;
      int keyTail = count - index;
      Intrinsics.checkNotNullParameter(currentKeys, "");
      Intrinsics.checkNotNullParameter(grownKeys, "");
      System.arraycopy(currentKeys, index, grownKeys, target, keyTail);
      int[] currentValues = values;
      count = size;
      int valueTail = count - index;
      Intrinsics.checkNotNullParameter(currentValues, "");
      Intrinsics.checkNotNullParameter(grownValues, "");
      System.arraycopy(currentValues, index, grownValues, target, valueTail);
      ArraysKt.copyInto(keys, grownKeys, 0, 0, index);
      int[] headValues = values;
      Intrinsics.checkNotNullParameter(headValues, "");
      Intrinsics.checkNotNullParameter(grownValues, "");
      System.arraycopy(headValues, 0, grownValues, 0, index);
      keys = grownKeys;
      values = grownValues;
    } else {
      // Otherwise the tail shifts right by one in place; System.arraycopy copies overlapping
      // ranges correctly.
      int target = index + 1;
      Object[] currentKeys = keys;
      int keyCount = size;
      int keyTail = keyCount - index;
      Intrinsics.checkNotNullParameter(currentKeys, "");
      Intrinsics.checkNotNullParameter(currentKeys, "");
      System.arraycopy(currentKeys, index, currentKeys, target, keyTail);
      int[] currentValues = values;
      int valueCount = size;
      int valueTail = valueCount - index;
      Intrinsics.checkNotNullParameter(currentValues, "");
      Intrinsics.checkNotNullParameter(currentValues, "");
      System.arraycopy(currentValues, index, currentValues, target, valueTail);
    }

    keys[index] = key;
    values[index] = value;
    ++size;
    return -1;
  }

  private final int indexOf(Object key) {
    int high = size - 1;
    int hash = System.identityHashCode(key);
    int low = 0;

    while (low <= high) {
      // This parses as (low + high) >>> 1, an unsigned halving that stays correct even if the sum
      // overflows.
      int mid = low + high >>> 1;
      Object candidate = keys[mid];
      int candidateHash = System.identityHashCode(candidate);
      if (candidateHash < hash) {
        low = mid + 1;
        continue;
      }

      if (candidateHash > hash) {
        high = mid - 1;
        continue;
      }

      if (candidate == key) {
        return mid;
      }

      // Several keys may share the hash: scan backwards, then forwards.
      for (int before = mid - 1; before >= 0; --before) {
        Object other = keys[before];
        if (other == key) {
          return before;
        }

        if (System.identityHashCode(other) != hash) {
          break;
        }
      }

      int after;
      for (after = mid + 1; after < size; ++after) {
        Object other = keys[after];
        if (other == key) {
          return after;
        }

        if (System.identityHashCode(other) != hash) {
          break;
        }
      }

      // When no identical key is among the hash ties, the slot just past the run is the insertion
      // point.
      return -(after + 1);
    }

    // E.g. keys hashed 10 and 20 and a key hashing 15: low ends at 1, giving -2.
    return -(low + 1);
  }
}
