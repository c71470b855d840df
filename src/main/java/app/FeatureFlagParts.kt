@file:Suppress("FunctionName")

package app

import o.ActivityCallbacks
import o.ByteBufferPoolDelegate
import o.FlagDelegate
import o.RVByteBufferPool
import o.getInt
import o.delegatePool

/**
 * What app/FeatureFlags.kt stands on besides the flags interface (written from it): its base class, the market
 * test that picks its pool, and the pools under the names it makes them by.
 */
abstract class BaseFeatureFlags {
    /**
     * The hook the flags object calls before it asks a wallet's P2P lending (addOnTrimMemoryListener). The tree
     * shows no body for it; the base keeps none.
     */
    open fun onRetainCustomNonConfigurationInstance() {
    }
}

/**
 * The pool choice: the market flags (o.getInt) that o/SecurityExtensionInvoker.kt asks in the same order, to the
 * same effect (the first one's form also in the fall-back).
 */
object PoolVariant {
    @JvmStatic
    fun usesDefaultPool(): Boolean = getInt.`MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver`()

    @JvmStatic
    fun usesSecondaryPool(): Boolean = getInt.`MediaBrowserCompat$MediaItem`()

    @JvmStatic
    fun usesExtendedPool(): Boolean = getInt.MediaMetadataCompat()

    @JvmStatic
    fun read(): Boolean = getInt.read()

    @JvmStatic
    fun usesImmutablePool(): Boolean = getInt.RemoteActionCompatParcelizer()
}

/** The default pool: o/ComponentActivityDelegate.java's (o.DelegatePool, package-private; made by o.delegatePool()). */
fun ImmutableList(): RVByteBufferPool = delegatePool()

typealias SecondaryPool = FlagDelegate

typealias ExtendedPool = ActivityCallbacks

typealias AlternatePool = ByteBufferPoolDelegate
