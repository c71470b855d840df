package o;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public abstract class SessionResponseData {

    private final Map<String, Object> values = new HashMap<>();
    private final Set<Closeable> closeables = new LinkedHashSet<>();
    private volatile boolean closed = false;

    /**
     * Clear this SessionResponse.
     * <p>
     * Clearing this will clean up all resources associated with it
     */
    final void clear() {
        closed = true;
        if (values != null) {
            synchronized (values) {
                for (Object value : values.values()) {
                    if (value instanceof Closeable) {
                        try {
                            ((Closeable) value).close();
                        } catch (IOException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }
            }
        }
        if (closeables != null) {
            synchronized (closeables) {
                for (Closeable closeable : closeables) {
                    if (closeable instanceof Closeable) {
                        try {
                            ((Closeable) closeable).close();
                        } catch (IOException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }
            }
        }
        onCleared();
    }

    /**
     * Sets an item with the specified key if none is stored yet and returns the stored item. Managed objects
     * that implement Closeable are closed when this object is cleared.
     */
    final <T> T getOrPutTag(String key, T value) {
        T result;
        synchronized (values) {
            result = (T) values.get(key);
            if (result == null) {
                values.put(key, value);
            }
        }
        result = result != null ? result : value;
        if (closed) {
            if (result instanceof Closeable) {
                try {
                    ((Closeable) result).close();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return result;
    }

    /**
     * Returns the tag associated with the given key.
     *
     * @param key The key to return.
     * @return The tagged value.
     */
    final <T> T getTag(String key) {
        if (values == null) {
            return null;
        }
        synchronized (values) {
            return (T) values.get(key);
        }
    }

    /**
     * This method will be called when this SessionResponse is no longer used and is being cleared.
     * <p>
     * It is called after all Closeable tagged objects have been closed.
     */
    public void onCleared() {
        // No op.
    }

}
