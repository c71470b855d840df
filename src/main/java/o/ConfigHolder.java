/*
 * Wraps a configuration value of type T; a Factory builds holders for one config class, and get
 * may throw IOException.
 */
package o;

import java.io.IOException;

public interface ConfigHolder<T> {

    interface Factory<T> {
        ConfigHolder<T> create(T config);

        Class<T> type();
    }

    T get() throws IOException;

    void release();
}
