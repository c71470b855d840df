package o;

import kotlin.coroutines.Continuation;

/**
 * The owner whose state o/TrimMemoryListener.kt loads: that compiled continuation resumes the owner's suspend
 * {@code loadState()}, written here in its compiled form (the owner rule, as o.IBigDataConsumerReadyCallback's
 * {@code read}). Nothing in the tree implements it yet.
 */
public interface value {
    Object loadState(Continuation<? super Object> continuation);

    /** Where the owner's saved customer profile is kept (o/PlaybackStateLoader.kt). */
    static ProfileStateOwner stateOwnerOf(value owner) {
        return ProfileStateOwner.of(owner);
    }
}
