/*
 * Static helpers that build new Object arrays with key/value pairs in adjacent slots, growing or
 * shrinking them by whole pairs or by single slots. Each method allocates a fresh array and fills
 * it with ArraysKt.copyInto or System.arraycopy, so the input array is never written to. Indices
 * are not checked here, and out-of-range values show up as exceptions from the copy calls.
 */
package o;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class ArrayPairUtils {
    /**
     * Requires 0 <= i <= length; for example, [a, b] with i = 1 becomes [a, k, v, b].
     */
    static final <K, V> Object[] insertPair(Object[] newOne, int i, K k, V v) {
        Object[] copyOfPre = new Object[newOne.length + 2];
        ArraysKt.copyInto(newOne, copyOfPre, 0, 0, i);
        int oldLength = newOne.length;

        // Shift remaining elements
        Intrinsics.checkNotNullParameter(newOne, "");
        Intrinsics.checkNotNullParameter(copyOfPre, "");
        System.arraycopy(newOne, i, copyOfPre, i + 2, oldLength - i);

        copyOfPre[i] = k;
        copyOfPre[i + 1] = v;

        return copyOfPre;
    }

    /**
     * Needs j <= i: the old element at i is lost, the pair lands at j, and the array grows by one.
     * Example: [a, b, c, d] with i = 2 and j = 0 becomes [a, b, c, d, d] after the first shift,
     * [a, b, a, b, d] after the second, then [k, v, a, b, d].
     */
    static final <K, V> Object[] insertPairAt(Object[] oldArray, int i, int j, K k, V v) {
        // Drops the element at i and inserts the pair at j
        Object[] allMembers = Arrays.copyOf(oldArray, oldArray.length + 1);
        Intrinsics.checkNotNullParameter(allMembers, "");

        // Move the elements after i up by one
        int oldLength = oldArray.length;
        Intrinsics.checkNotNullParameter(allMembers, "");
        Intrinsics.checkNotNullParameter(allMembers, "");
        System.arraycopy(allMembers, i + 1, allMembers, i + 2, oldLength - (i + 1));

        // Move the elements from j up to i by two
        Intrinsics.checkNotNullParameter(allMembers, "");
        Intrinsics.checkNotNullParameter(allMembers, "");
        System.arraycopy(allMembers, j, allMembers, j + 2, i - j);

        // Set the new pair into the array
        allMembers[j] = k;
        allMembers[j + 1] = v;
        return allMembers;
    }

    /**
     * Removes slots n and n + 1, so [a, k, v, b] with n = 1 gives [a, b]; n + 2 must not exceed
     * the length.
     */
    static final Object[] removePair(Object[] oldArray, int n) {
        Object[] result = new Object[oldArray.length - 2];
        ArraysKt.copyInto(oldArray, result, 0, 0, n);

        int from = n + 2;

        int oldLength = oldArray.length;
        Intrinsics.checkNotNullParameter(oldArray, "");
        Intrinsics.checkNotNullParameter(result, "");
        System.arraycopy(oldArray, from, result, n, oldLength - from);
        return result;
    }

    /**
     * Works like removePair but drops only slot n, so the result is one slot shorter.
     */
    static final Object[] removeOne(Object[] oldArray, int n) {
        Object[] result = new Object[oldArray.length - 1];
        ArraysKt.copyInto(oldArray, result, 0, 0, n);

        int from = n + 1;

        int oldLength = oldArray.length;
        Intrinsics.checkNotNullParameter(oldArray, "");
        Intrinsics.checkNotNullParameter(result, "");
        System.arraycopy(oldArray, from, result, n, oldLength - from);
        return result;
    }
}
