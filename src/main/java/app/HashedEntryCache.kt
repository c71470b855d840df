/*
 * Maps string keys onto an EntryStore by hashing each key with KeyBytes and passing the encoded
 * digest, so the store sees digest strings rather than raw keys. Store results come back wrapped
 * in ReceiverWrapper and ActionWrapper, which expose slot 0 as the primary file and slot 1 as the
 * secondary file. A snapshot can open an editor, and an editor can turn back into a snapshot, each
 * rewrapped on the way out.
 */
package app

import java.io.IOException

import kotlinx.coroutines.CoroutineDispatcher

internal class HashedEntryCache(
        @JvmField var timeout: Long,
        @JvmField var prompt: StoragePath,
        override val jsResult: FileStorage,
        workerDispatcher: CoroutineDispatcher) : EntryCache {
    /**
     * The store is built once from the constructor values, so later assignments to the timeout or
     * prompt fields do not reach it.
     */
    private val pageHide = EntryStore(jsResult, prompt, workerDispatcher, timeout)

    /**
     * Returns null when the store has no entry for the hashed key; get and edit hash the same way,
     * so the same string reaches the same entry.
     */
    override fun get(evalJS: String): EntryCache.Snapshot? =
            pageHide
                    .get(KeyBytes
                            .fromString(evalJS)
                            .digest().encoded())?.run { ReceiverWrapper(this) }

    @Throws(IOException::class)
    override fun edit(position: String): EntryCache.Editor? =
            pageHide
                    .edit(KeyBytes
                            .fromString(position)
                            .digest().encoded())?.run { ActionWrapper(this) }

    /**
     * Converts store snapshots to the EntryCache view, mapping the two named files to store slots
     * 0 and 1.
     */
    private class ReceiverWrapper(private val wrapped: EntryStore.Snapshot) : EntryCache.Snapshot {
        @Throws(IOException::class)
        override fun edit(): EntryCache.Editor? = wrapped.edit()?.run { ActionWrapper(this) }

        override fun primaryFile(): StoragePath = wrapped.file(0)

        override fun secondaryFile(): StoragePath = wrapped.file(1)

        override fun close() {
            wrapped.close()
        }
    }

    private class ActionWrapper(private val wrapped: EntryStore.Editor) : EntryCache.Editor {
        override fun toSnapshot(): EntryCache.Snapshot? =
                (wrapped.toSnapshot())?.run { ReceiverWrapper(this) }

        @Throws(IOException::class)
        override fun primaryFile(): StoragePath = wrapped.file(0)

        @Throws(IOException::class)
        override fun secondaryFile(): StoragePath = wrapped.file(1)

        /**
         * Ends the edit by passing false to the store's complete, the abort path.
         */
        override fun abort() {
            wrapped.complete(false)
        }
    }

    companion object
}
