package o;

/** The database path setting that o/CacheSettings.java keeps. */
public interface getDatabasePath {
}
