/*
 * Map entry whose setValue updates its own stored value and writes the new value through to the
 * backing map's delegate under the same key, then returns the previous value.
 */
package app;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

final class WritableEntry<K, V> extends BasicEntry<K, V> implements Map.Entry<K, V>, MutableMapMarker.Entry {
	private final MapBuilderIterator<K, V> map;
	private V value;

	public WritableEntry(MapBuilderIterator<K, V> map, K k, V v) {
		super(k, v);
		Intrinsics.checkNotNull(map, "");
		this.map = map;
		this.value = v;
	}

	@Override
	public final V getValue() {
		return this.value;
	}

	@Override
	public final V setValue(V v) {
		V value = getValue();
		this.value = v;
		this.map.delegate.setValue(getKey(), v);
		return value;
	}
}
