/*
 * Mutable map-backed subclass of getMaxCardElevation that is always backed by a new ArrayMap.
 * empty starts with no entries. from copies every key listed by read() together with its
 * write(name) value, so later puts on the copy leave the source map alone. putAll merges another
 * instance's map into this one.
 */
package o;

import android.util.ArrayMap;

import java.util.Map;

public final class onPause extends getMaxCardElevation {
    private onPause(Map<String, Object> map) {
        super(map);
    }

    public static onPause empty() {
        return new onPause(new ArrayMap<>());
    }

    public static onPause from(getMaxCardElevation map) {
        Map<String, Object> arrayMap = new ArrayMap<>();
        for (String name : map.read()) {
            arrayMap.put(name, map.write(name));
        }
        return new onPause(arrayMap);
    }

    public final void put(String str, Object obj) {
        this.MediaBrowserCompat$CustomActionResultReceiver.put(str, obj);
    }

    public final void putAll(getMaxCardElevation map) {
        // Nothing is merged when either map is null. Keys already present are overwritten by the
        // other map's values, as Map.putAll does.
        if (this.MediaBrowserCompat$CustomActionResultReceiver != null && map.MediaBrowserCompat$CustomActionResultReceiver != null) {
            this.MediaBrowserCompat$CustomActionResultReceiver.putAll(map.MediaBrowserCompat$CustomActionResultReceiver);
        }
    }
}
