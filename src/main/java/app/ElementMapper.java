package app;

import java.util.List;

/**
 * Has a single method, so a lambda can implement it.
 */
public interface ElementMapper {
    ProcessResult map(int index, Object key, List<? extends Item> items);
}
