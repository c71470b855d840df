/*
 * Packs several small callbacks into one object: switchId picks the body that runs, and first and
 * second hold that body's values, cast to types that depend on switchId, so a mismatched pair
 * fails only at call time with ClassCastException. RemoteActionCompatParcelizer wraps a downstream
 * callback around this object the same way for every switchId.
 */
package o;

import java.util.concurrent.atomic.AtomicBoolean;

// One class for several lambdas; switchId selects which body runs.
public final class BranchingLambda implements isAppIdInList, V8Worker$22 {
    private Object second;
    private final Object first;
    private final int switchId;

    @Override
    public final void IconCompatParcelizer(final Object obj) {
        int id = this.switchId;
        if (id == 1) {
            final AtomicBoolean atomicBoolean = (AtomicBoolean) this.first;
            deleteIfCancelled seen = (deleteIfCancelled) this.second;
            int sessionValue = getSocketSession.MediaBrowserCompat$CustomActionResultReceiver;
            // A null is never put in the map; it only sets the flag, which thus records that some
            // null arrived.
            if (obj == null) {
                atomicBoolean.set(true);
                return;
            }
            seen.putIfAbsent(obj, Boolean.TRUE);
            return;
        }
        if (id == 5) {
            copyCollection collection = (copyCollection) this.first;
            int peekValue = peek.read;
            collection.read(this.second, obj);
            return;
        }
        nextToken token = (nextToken) this.first;
        isAppIdInList target = (isAppIdInList) this.second;
        // Nulls map to the shared key nextToken.write; the value is forwarded only when
        // putIfAbsent finds no earlier entry, so inputs a, a, null, null reach the target as a,
        // null.
        if (token.MediaBrowserCompat$CustomActionResultReceiver.putIfAbsent(obj != null ? obj : nextToken.write, Boolean.TRUE) == null) {
            target.IconCompatParcelizer(obj);
        }
    }

    public BranchingLambda(int switchId, Object first, Object second) {
        this.switchId = switchId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object MediaBrowserCompat$CustomActionResultReceiver() {
        // first is always an ExtHubMetaInfoParser$1; id 0 builds readMetaInfo, 2
        // ExtHubMetaInfoOperator, 3 ExtHubMetaInfoParser, and any other id readExtHubMetaInfo,
        // each around second.
        int id = this.switchId;
        if (id == 0) {
            ExtHubMetaInfoParser$1 info = (ExtHubMetaInfoParser$1) this.first;
            _dispatchPluginEvent event = (_dispatchPluginEvent) this.second;
            return new readMetaInfo(event, info);
        } else if (id != 2) {
            if (id != 3) {
                ExtHubMetaInfoParser$1 info = (ExtHubMetaInfoParser$1) this.first;
                getWorkerHandlerThread thread = (getWorkerHandlerThread) this.second;
                return new readExtHubMetaInfo(thread, info);
            }
            ExtHubMetaInfoParser$1 info = (ExtHubMetaInfoParser$1) this.first;
            access$3700 source = (access$3700) this.second;
            return new ExtHubMetaInfoParser(source, info);
        } else {
            ExtHubMetaInfoParser$1 info = (ExtHubMetaInfoParser$1) this.first;
            V8Worker$17 worker = (V8Worker$17) this.second;
            return new ExtHubMetaInfoOperator(worker, info);
        }
    }

    @Override
    public final isAppIdInList RemoteActionCompatParcelizer(final isAppIdInList downstream) {
        int id = this.switchId;
        if (id != 1) {
            if (id != 5) {
                return new isAppInList(0, this, downstream);
            }
            return new isAppInList(0, this, downstream);
        }
        return new isAppInList(0, this, downstream);
    }
}
