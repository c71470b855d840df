/*
 * Builds the loader's memory cache from options read off the builder's context. The reference
 * cache is either live or disabled. A strong cache is limited either by a percentage, when that is
 * positive, or by a fixed size. Both are wrapped in one CombinedMemoryCache, which shares the same
 * reference cache.
 */
package o

import coil.memory.MemoryCache
import kotlin.jvm.internal.Lambda

internal class MemoryCacheProvider(
    private val builder: RequestLoader.Builder,
) : Lambda<MemoryCache>(0), () -> MemoryCache {

    fun create(): MemoryCache {
        val option = MemoryCache.CustomActionResultReceiver(builder.context)
        val referenceCounter: ReferenceCache = when {
            option.IconCompatParcelizer -> PermissionUtil()
            else -> DisabledReferenceCache()
        }
        val strongMemoryCache: SizedCache = when {
            option.read -> {
                val maxSize = when {
                    // A positive percentage wins over the fixed size, so a percentage of 0.0 falls
                    // back to RemoteActionCompatParcelizer.
                    option.`MediaBrowserCompat$CustomActionResultReceiver` > 0.0 -> CacheSizing.forPercent(
                        option.write,
                        option.`MediaBrowserCompat$CustomActionResultReceiver`,
                    )
                    else -> option.RemoteActionCompatParcelizer
                }
                when {
                    (maxSize > 0) -> LimitedSizedCache(maxSize, referenceCounter)
                    else -> DisabledSizedCache(referenceCounter)
                }
            }
            else -> DisabledSizedCache(referenceCounter)
        }

        return CombinedMemoryCache(strongMemoryCache, referenceCounter)
    }

    override fun invoke(): MemoryCache {
        return create()
    }
}
