/*
 * Maps classes to bindings through a list of entries, each pairing a type with its binding. Lookup
 * returns the binding of the first entry whose type equals the requested class or is a supertype
 * of it.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class BindingRegistry {

    public final List<Entry<?>> entries = new ArrayList<>();

    public final <T> Binding<T> find(Class<T> cls) {
        synchronized (this) {
            // Scans in list order while holding this object's lock, so an earlier, broader type
            // shadows a later exact one. Returns null when nothing matches or the list is empty.
            for (Entry next : entries) {
                if (next.type.isAssignableFrom(cls)) {
                    return next.binding;
                }
            }
            return null;
        }
    }

    public static final class Entry<T> {
        final Class<T> type;
        final Binding<T> binding;

        public Entry(Class<T> cls, Binding<T> binding) {
            this.type = cls;
            this.binding = binding;
        }
    }
}
