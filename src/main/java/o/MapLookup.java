package o;

import java.util.Map;
import java.util.concurrent.ConcurrentMap;

public final class MapLookup {
    public static Object getOrDefault(Map map, Object key, Object defaultValue) {
        if (map instanceof DefaultingMap) {
            return ((DefaultingMap) map).getOrDefault(key, defaultValue);
        }
        if (map instanceof ConcurrentMap) {
            // a ConcurrentMap holds no null values, so null means absent
            Object found = map.get(key);
            return found != null ? found : defaultValue;
        }
        Object stored = map.get(key);
        return (stored != null || map.containsKey(key)) ? stored : defaultValue;
    }
}
