package o;

/** A map that answers a default for a missing key itself (o/MapLookup.java). */
public interface DefaultingMap {
    Object getOrDefault(Object key, Object defaultValue);
}
