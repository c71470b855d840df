package o;

/**
 * An empty interface with no members, usable only as a marker type.
 */
public interface setOfflineMode {}
