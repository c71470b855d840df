package o;

import kotlin.coroutines.Continuation;

/**
 * The owner whose state o/TrimMemoryListener.kt loads: that compiled continuation resumes the owner's suspend
 * {@code loadState()}, written here in its compiled form (the owner rule, as o.IBigDataConsumerReadyCallback's
 * {@code read}). Nothing in the tree implements it yet.
 */
public interface value {
    Object loadState(Continuation<? super Object> continuation);

    /** The database that holds the owner's stored money requests (o/ValueEnsureViewModelStore.kt reads them all). */
    com.ixvoza.mpesa.core.storage.room.AppDatabase database();

    static com.ixvoza.mpesa.core.storage.room.AppDatabase getDelegate(value owner) {
        return owner.database();
    }

    /** Where the owner's saved customer profile is kept (o/PlaybackStateLoader.kt). */
    static ProfileStateOwner stateOwnerOf(value owner) {
        return ProfileStateOwner.of(owner);
    }
}
