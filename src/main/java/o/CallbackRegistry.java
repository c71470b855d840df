/*
 * Maps integer keys to RegisteredCallback entries and keeps their insertion order for iteration.
 */
package o;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CallbackRegistry {
    public final Map<Integer, RegisteredCallback> callbacks = new LinkedHashMap();
}
