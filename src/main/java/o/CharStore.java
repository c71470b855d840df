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

    /** The names that hold a value (o/StorageHelper.java, through o.Binder). */
    public synchronized java.util.List<String> keys() {
        return new java.util.ArrayList<>(values.keySet());
    }

    /** Wipes and removes the value under a name. */
    public synchronized void delete(String name) {
        char[] old = values.remove(name);
        if (old != null) {
            clear(old);
        }
    }

    /** Wipes the value under a name and keeps the name with an empty value. */
    public synchronized void reset(String name) {
        char[] old = values.put(name, new char[0]);
        if (old != null) {
            clear(old);
        }
    }

    public void clear(char[] value) {
        Arrays.fill(value, '\0');
    }
}
