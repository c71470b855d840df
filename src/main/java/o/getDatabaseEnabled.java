package o;

/** The database switch that o/CacheSettings.java keeps. */
public interface getDatabaseEnabled {
}
