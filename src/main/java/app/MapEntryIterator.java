/*
 * Walks a flat buffer that stores keys and values in alternating slots, returning each pair as a
 * WritableEntry tied to the map so writes reach it.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public final class MapEntryIterator<K, V> extends BufferIterator {
	private final MapBuilderIterator<K, V> map;

	public MapEntryIterator(MapBuilderIterator<K, V> map) {
		Intrinsics.checkNotNull(map, "");
		this.map = map;
	}

	@Override
	public final Object next() {
		int i = this.index;
		// Each call moves two slots: the key is at i and the value at i + 1.
		this.index = i + 2;
		return new WritableEntry(this.map, this.buffer[i], this.buffer[i + 1]);
	}
}
