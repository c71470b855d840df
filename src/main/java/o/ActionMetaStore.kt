package o

import android.content.Context

/**
 * The store that a reversal's reader sends its request through (o/CustomActionReader.kt:
 * `BridgeExtension.insert(meta.database(), REVERSE_TRANSACTION, …)`): the context its requests go
 * out from. Written from that caller (DEVELOPERS.md step 3).
 */
interface ActionMetaStore {
    fun database(): Context
}
