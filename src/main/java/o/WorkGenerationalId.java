/*
 * Value pairing a work spec id with a generation number. Two instances are equal only when both
 * the id string and the generation match, and hashCode combines the same two fields, so it agrees
 * with equals. The constructor rejects a null id.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class WorkGenerationalId {

    public final String workSpecId;
    public final int generation;

    public WorkGenerationalId(String str, int i) {
        Intrinsics.checkNotNull((Object) str, "");
        this.workSpecId = str;
        this.generation = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkGenerationalId)) {
            return false;
        }
        WorkGenerationalId workGenerationalId = (WorkGenerationalId) obj;
        if (!Intrinsics.areEqual((Object) this.workSpecId, (Object) workGenerationalId.workSpecId)) {
            return false;
        }
        return this.generation == workGenerationalId.generation;
    }

    @Override
    public final int hashCode() {
        // For an id hash of 10 and generation 2 this gives 10 * 31 + 2 = 312; the multiplication
        // may overflow and wrap.
        return (this.workSpecId.hashCode() * 31) + this.generation;
    }

    @Override
    public final String toString() {
        return "WorkGenerationalId(workSpecId=" + this.workSpecId + ", generation=" + this.generation + ')';
    }
}
