/*
 * Groups four persisted settings values. The secondary constructor builds each from the
 * application context and the same StorageOwner, so callers supply only those two.
 */
package o

import android.content.Context

internal class StoredSettings private constructor(
    context: Context,
    storageOwner: StorageOwner,
    val enabled: StoredValue<Boolean>,
    val initialized: InitializationStore,
    val instance: StoredValue<InstanceType>,
    val flag: StoredValue<Boolean>
) {
    constructor(
        context: Context,
        storageOwner: StorageOwner
    ) : this(
        context,
        storageOwner,
        BooleanStoredValue(context.applicationContext, storageOwner),
        InitializationStore(context.applicationContext, storageOwner),
        InstanceTypeValues.create(context.applicationContext, storageOwner),
        FlagStoredValue(context.applicationContext, storageOwner)
    )
}
