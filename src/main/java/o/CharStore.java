package o;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Secret values kept as char arrays (so a caller can wipe its copy), by name. A name with no
 * value reads as an empty array. Written from its callers (o/RemoteReplyHandler.java).
 */
public final class CharStore {
    private final Map<String, char[]> values = new HashMap<>();

    public synchronized char[] getChars(String name) {
        char[] value = values.get(name);
        return value == null ? new char[0] : value.clone();
    }

    /** The value under a name as text; null when none is kept (o/SecurityCredential.kt). */
    public synchronized String getString(String name) {
        char[] value = values.get(name);
        return value == null ? null : new String(value);
    }

    public synchronized void write(String name, char[] value) {
        char[] old = values.put(name, value.clone());
        if (old != null) {
            clear(old);
        }
    }

    public void clear(char[] value) {
        Arrays.fill(value, '\0');
    }
}
