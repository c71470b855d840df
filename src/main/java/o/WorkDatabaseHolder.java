/*
 * Wraps one WorkDatabase; the Kotlin null check throws on null before the field is set.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class WorkDatabaseHolder {
    public final androidx.work.impl.WorkDatabase workDatabase;

    public WorkDatabaseHolder(androidx.work.impl.WorkDatabase workDatabase) {
        Intrinsics.checkNotNullParameter(workDatabase, "");
        this.workDatabase = workDatabase;
    }
}
