/*
 * Holds a Cache entry that is either supplied up front or opened lazily from DiskStorage using the
 * stored key. Both getEntry and close synchronize on the instance, so a lazy open and a close
 * cannot interleave. Once close runs, the object stays closed and every later getEntry call
 * throws.
 */
package o;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.Objects;

public final class LifecycleCallback extends Cache {

    private final File cacheDirectory;
    private final Cache.Factory factory;
    private boolean closed;
    private Key key;
    private Entry entry;

    /**
     * The entry may be null, in which case getEntry opens it on first use; a cacheDirectory that
     * is not an existing directory causes an IllegalArgumentException.
     */
    public LifecycleCallback(Entry entry, File cacheDirectory, Cache.Factory factory) {
        super(null);
        this.entry = entry;
        this.cacheDirectory = cacheDirectory;
        this.factory = factory;
        
        if (!cacheDirectory.isDirectory()) {
            throw new IllegalArgumentException("cacheDirectory must be a directory.".toString());
        }
    }

    @Override
    public final Cache.Factory getFactory() {
        return this.factory;
    }

    @Override
    public final Entry getEntry() {
        synchronized (this) {
            // The double negation means the call throws only when closed is true.
            if (!(!closed)) {
                throw new IllegalStateException("closed".toString());
            }
            
            Entry currentEntry = this.entry;
            if (currentEntry != null) {
                return currentEntry;
            } else {
                // Opens the entry from disk storage on first access.
                DiskStorage diskStorage = DiskStorage.INSTANCE;
                Key currentKey = this.key;
                // The key must be non-null whenever the entry is opened lazily, or a
                // NullPointerException is thrown before any disk access.
                Objects.requireNonNull(currentKey);
                
                Snapshot snapshot = diskStorage.open(currentKey);
                
                // The new entry is cached, so later calls return the same instance instead of
                // reopening the snapshot.
                Entry newEntry = (Entry) new Editor(snapshot);
                this.entry = newEntry;
                return newEntry;
            }
        }
    }

    @Override
    public final void close() throws IOException {
        synchronized (this) {
            // The flag is set before releasing anything, so a getEntry call waiting on the lock
            // fails instead of reopening.
            this.closed = true;
            
            Entry currentEntry = this.entry;
            if (currentEntry != null) {
                IoUtils.closeQuietly((Closeable) currentEntry);
            }
            
            Key currentKey = this.key;
            if (currentKey != null) {
                DiskStorage diskStorage = DiskStorage.INSTANCE;
                // This runs whether or not an entry was ever opened.
                diskStorage.finish(currentKey, false);
            }
        }
    }
}
