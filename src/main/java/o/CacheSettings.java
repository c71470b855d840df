/*
 * Holds package-visible cache options whose disk, memory and keep-alive flags start true; each
 * instance starts with the one static cached thread pool as executor, so tasks from all instances
 * share its threads unless executor is reassigned.
 */
package o;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CacheSettings {
  private static final ExecutorService CACHED_EXECUTOR =
      Executors.newCachedThreadPool();


  List<getMinimumFontSize> listeners;
  boolean cacheEnabled;
  boolean debug;
  boolean paused;
  getDatabasePath databasePath;
  getDatabaseEnabled databaseEnabled;
  boolean diskCache = true;
  boolean memoryCache = true;
  boolean useDiskCache = true;
  boolean useMemoryCache = true;
  boolean keepAlive = true;
  ExecutorService executor = CACHED_EXECUTOR;

  CacheSettings() {
  }
}
