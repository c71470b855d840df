/*
 * Supplies string lists by key and accepts one callback registration.
 */
package core;

import java.util.List;

public interface ListProvider {
    List<String> getList(String key);

    void register(ListCallback callback);
}
