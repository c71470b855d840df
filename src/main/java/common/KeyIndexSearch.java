package common;

import kotlin.jvm.internal.Intrinsics;

public final class KeyIndexSearch {
	// Binary search over keys[start, end); returns the index, or -(insertion point) - 1.
	private static int search(int[] keys, int target, int start, int end) {
		Intrinsics.checkNotNullParameter(keys, "");
		int low = start;
		int high = end - 1;

		while (low <= high) {
			int middle = low + high >>> 1;
			int current = keys[middle];
			if (current < target) {
				low = middle + 1;
			} else if (current > target) {
				high = middle - 1;
			} else {
				return middle;
			}
		}

		return -low - 1;
	}

	// Index of the first key greater than the given one.
	public static final int find(IntKeyedArray array, int key) {
		Intrinsics.checkNotNullParameter((Object) array, "");
		int index = search(array.keys, key + 1, 0, ((Object[]) array.values).length);
		if (index < 0) {
			index = ~index;
		}

		return index;
	}
}
