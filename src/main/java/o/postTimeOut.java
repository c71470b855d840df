/*
 * A name-keyed registry of getIgnorePermissionCheck entries. register stores each entry under its
 * own name field, and find returns the entry stored under a given name.
 */
package o;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
public final class postTimeOut implements getNativeApiUserAuth {
    /**
     * Keyed by each entry's name, so registering a second entry with the same name replaces the
     * first.
     */
    private final Map<String, getIgnorePermissionCheck> checks = new HashMap<>();

    @Override // o.getNativeApiUserAuth
    public final void register(getIgnorePermissionCheck check) {
        int seed = stateA + 103;
        stateB = seed % 128;
        int parity = seed % 2;
        // Both Kotlin null checks throw NullPointerException, so a null entry or an entry with a
        // null name stores nothing.
        Intrinsics.checkNotNullParameter(check, "");
        String name = check.name;
        Intrinsics.checkNotNullExpressionValue(name, "");
        this.checks.put(name, check);
        int next = stateB + 119;
        stateA = next % 128;
        int nextParity = next % 2;
    }

    @Override // o.getNativeApiUserAuth
    public final getIgnorePermissionCheck find(String str) {
        int seed = stateB + 109;
        stateA = seed % 128;
        int parity = seed % 2;
        Intrinsics.checkNotNullParameter((Object) str, "");
        // Returns null when no entry was registered under that name. A null name is rejected
        // before the lookup.
        getIgnorePermissionCheck check = this.checks.get(str);
        int next = stateA + 23;
        stateB = next % 128;
        int nextParity = next % 2;
        return check;
    }

    private static int stateA = 0;
    private static int stateB = 1;
}
