/*
 * Packs a non-empty Bundle and its owner into a new extras map under three fixed keys: the bundle
 * as arguments, and the owner twice, once as owner and once as scheduler. The building runs in a
 * Kotlin Result-style try block, so any throwable becomes a failure value and the caller gets
 * null. An empty bundle also gives null.
 */
package o;

import kotlin.Result;
import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

public final class BundleTimeReader {
    public static final ExtrasMap read(final Bundle bundle, final ExtrasOwner owner) {
        Intrinsics.checkNotNull(bundle, "");
        Intrinsics.checkNotNull(owner, "");
        ExtrasMap extras = null;
        // An empty key set skips building entirely, so extras stays null.
        if (!bundle.keySet().isEmpty()) {
            Object outcome;
            try {
                Result.Companion outcomeCompanion = Result.Companion;
                // The map is only handed back when all three puts below succeed; a throw part-way
                // discards it.
                ExtrasMap created = new MutableExtrasMap(null, 1, null);
                ExtrasMap.Key<Bundle> argumentsKey = ExtraKeys.ARGUMENTS_KEY;
                Intrinsics.checkNotNull(argumentsKey, "");
                created.values.put(argumentsKey, bundle);
                ExtrasMap.Key<ExtrasOwner> ownerKey = ExtraKeys.OWNER_KEY;
                Intrinsics.checkNotNull(ownerKey, "");
                created.values.put(ownerKey, owner);
                ExtrasMap.Key<SingleThreadFutureScheduler> schedulerKey = ExtraKeys.SCHEDULER_KEY;
                // The owner must also be a SingleThreadFutureScheduler; otherwise this cast throws
                // ClassCastException, which the catch turns into a failure and so a null return.
                SingleThreadFutureScheduler scheduler = (SingleThreadFutureScheduler) owner;
                Intrinsics.checkNotNull(schedulerKey, "");
                created.values.put(schedulerKey, scheduler);
                outcome = created;
            } catch (Throwable e) {
                Result.Companion outcomeCompanion = Result.Companion;
                Intrinsics.checkNotNull(e, "");
                outcome = ResultKt.createFailure(e);
            }
            // A failed attempt yields null instead of the extras.
            Object value = null;
            if (!(outcome instanceof Result.Failure)) {
                value = outcome;
            }
            extras = (ExtrasMap) value;
        }
        return extras;
    }
}
