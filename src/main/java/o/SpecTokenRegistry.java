/*
 * Keeps one SpecToken per SpecKey in an insertion-ordered map and guards every read and write with
 * a single private lock. getOrCreate returns the stored token or creates and stores one, so
 * repeated calls with an equal key get the same instance. remove takes out one exact key, while
 * removeMatching takes out every key whose id matches, whatever its generation.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SpecTokenRegistry {
    private final Object lock = new Object();
    private final Map<SpecKey, SpecToken> nodes = new LinkedHashMap<>();

    public final SpecToken getOrCreateForSpec(Spec spec) {
        Intrinsics.checkNotNullParameter(spec, "");
        Intrinsics.checkNotNullParameter(spec, "");
        // The key is built only from the spec's id and generation, so other spec fields do not
        // affect which token is returned.
        return getOrCreate(new SpecKey(spec.id, spec.generation));
    }

    public final SpecToken getOrCreate(SpecKey key) {
        SpecToken token;
        Intrinsics.checkNotNullParameter(key, "");
        // Lookup and insert happen under one lock, so two threads asking for the same new key
        // cannot both create a token.
        synchronized (this.lock) {
            Map<SpecKey, SpecToken> map = this.nodes;
            SpecToken existing = map.get(key);
            if (existing == null) {
                existing = new SpecToken(key);
                map.put(key, existing);
            }
            token = existing;
        }
        return token;
    }

    public final SpecToken remove(SpecKey key) {
        SpecToken removed;
        Intrinsics.checkNotNullParameter(key, "");
        synchronized (this.lock) {
            // Returns null when no token was stored for the key.
            removed = this.nodes.remove(key);
        }
        return removed;
    }

    public final List<SpecToken> removeMatching(String id) {
        List removed;
        Intrinsics.checkNotNullParameter((Object) id, "");
        synchronized (this.lock) {
            Map<SpecKey, SpecToken> map = this.nodes;
            Map<SpecKey, SpecToken> matching = new LinkedHashMap<>();
            // Matches are gathered first and removed in a second pass, because removing from nodes
            // while iterating its entry set would throw ConcurrentModificationException.
            for (Map.Entry<SpecKey, SpecToken> entry : map.entrySet()) {
                // areEqual handles a null on either side.
                if (Intrinsics.areEqual((Object) entry.getKey().id, (Object) id)) {
                    matching.put(entry.getKey(), entry.getValue());
                }
            }
            for (SpecKey key : matching.keySet()) {
                this.nodes.remove(key);
            }
            // The matched tokens keep the insertion order of their keys, and with no match the
            // list is built from an empty collection.
            removed = CollectionHelpers.toList(matching.values());
        }
        return removed;
    }

    public final boolean contains(SpecKey key) {
        boolean containsKey;
        Intrinsics.checkNotNullParameter(key, "");
        synchronized (this.lock) {
            containsKey = this.nodes.containsKey(key);
        }
        return containsKey;
    }
}
